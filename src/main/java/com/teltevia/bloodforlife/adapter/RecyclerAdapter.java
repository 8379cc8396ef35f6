/*
 * Binds a list of emergency contacts to RecyclerView rows. onCreateViewHolder inflates a row and
 * gives it the one click listener passed in, and onBindViewHolder fills the holder's two text
 * views from the contact at that position. Every row shares that listener, which gets only the
 * row's view, so it has to find out which contact was tapped from the view.
 */
package com.teltevia.bloodforlife.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.teltevia.bloodforlife.R;
import com.teltevia.bloodforlife.models.ResponseModels.ContactsList;

import java.util.List;

/**
 * Emergency contacts in the two-text row layout: the name above the number.
 */
public class RecyclerAdapter extends RecyclerView.Adapter<RecyclerAdapter.MyViewHolder> {

    /**
     * The caller's list is read at each count and bind; a null list throws in getItemCount.
     */
    private List<ContactsList> contactsList;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView contactName;
        public TextView contactNumber;

        public MyViewHolder(View view) {
            super(view);
            contactName = (TextView) view.findViewById(R.id.text_view_1);
            contactNumber = (TextView) view.findViewById(R.id.text_view_2);
        }
    }

    private Context context;
    View.OnClickListener clickListener;

    public RecyclerAdapter(List<ContactsList> contactsList, Context context, View.OnClickListener clickListener) {
        this.contactsList = contactsList;
        this.context = context;
        this.clickListener = clickListener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false lets the row take the parent's layout params while RecyclerView attaches
        // it itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_view_item_row, parent, false);
        // This runs only when a row view is created, not on each rebind, so reused rows keep the
        // listener.
        itemView.setOnClickListener(clickListener);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        ContactsList contact = contactsList.get(position);
        holder.contactName.setText(contact.getContactName());
        holder.contactNumber.setText(contact.getContactNumber());
    }

    @Override
    public int getItemCount() {
        return contactsList.size();
    }
}

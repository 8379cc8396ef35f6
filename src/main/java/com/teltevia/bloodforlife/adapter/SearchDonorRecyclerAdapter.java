/*
 * Lists donors found by a search in a RecyclerView, each row showing the member's first name and
 * mobile number. It uses the same two-text row layout as the blood bank list. The click listener
 * passed in is set on every row view when it is inflated, so one handler serves all rows and
 * receives the tapped row's view.
 */
package com.teltevia.bloodforlife.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.teltevia.bloodforlife.R;
import com.teltevia.bloodforlife.models.ResponseModels.DonorsList;

import java.util.List;

public class SearchDonorRecyclerAdapter extends RecyclerView.Adapter<SearchDonorRecyclerAdapter.MyViewHolder> {

    /**
     * Kept by reference from the constructor and there is no update method, so a new result set
     * needs a new adapter, or a change to this same list followed by a notify call.
     */
    private List<DonorsList> donorsList;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView donorName;
        public TextView donorNumber;

        public MyViewHolder(View view) {
            super(view);
            donorName = (TextView) view.findViewById(R.id.text_view_1);
            donorNumber = (TextView) view.findViewById(R.id.text_view_2);
        }
    }

    private Context context;
    View.OnClickListener clickListener;
    public SearchDonorRecyclerAdapter(List<DonorsList> donorsList, Context context,View.OnClickListener clickListener) {
        this.donorsList = donorsList;
        this.context = context;
        this.clickListener=clickListener;
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_view_item_row, parent, false);
        itemView.setOnClickListener(clickListener);
        return new MyViewHolder(itemView);
    }


    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        DonorsList donor = donorsList.get(position);
        holder.donorName.setText(donor.getMemberFirstName());
        holder.donorNumber.setText(donor.getMemberMobile());


    }

    @Override
    public int getItemCount() {
        return donorsList.size();
    }
}

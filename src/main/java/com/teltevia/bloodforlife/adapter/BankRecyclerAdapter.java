/*
 * Feeds a RecyclerView with blood banks, one row per list entry, showing each bank's name and
 * contact in the row layout's two text views. The list is held by reference and can be swapped
 * through updateList, which redraws every row. The single click listener given at construction is
 * attached to every row view as it is created, so one handler serves all rows.
 */
package com.teltevia.bloodforlife.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.teltevia.bloodforlife.R;
import com.teltevia.bloodforlife.models.ResponseModels.BloodBankList;

import java.util.List;

public class BankRecyclerAdapter extends RecyclerView.Adapter<BankRecyclerAdapter.MyViewHolder>
{

    /**
     * Must not be null, since getItemCount and onBindViewHolder read it directly.
     */
    private List<BloodBankList> bloodbankList;


    /**
     * Replaces the whole list and redraws all rows, so callers need not work out which items
     * changed.
     */
    public void updateList(List<BloodBankList> bloodbankList)
    {
        this.bloodbankList=bloodbankList;
        notifyDataSetChanged();
    }
    View.OnClickListener clickListener;

    public class MyViewHolder extends RecyclerView.ViewHolder
    {
        public TextView bankName;
        public TextView bankNumber;

        public MyViewHolder(View view)
        {
            super(view);
            bankName = (TextView) view.findViewById(R.id.text_view_1);
            bankNumber = (TextView) view.findViewById(R.id.text_view_2);
        }
    }
    public BankRecyclerAdapter(List<BloodBankList> bloodbankList, View.OnClickListener clickListener)
    {
        this.bloodbankList = bloodbankList;
        this.clickListener=clickListener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_view_item_row, parent, false);
        itemView.setOnClickListener(clickListener);
        return new MyViewHolder(itemView);
    }


    @Override
    public void onBindViewHolder(MyViewHolder holder, int position)
    {
        BloodBankList bank = bloodbankList.get(position);
        holder.bankName.setText(bank.getBankName());
        holder.bankNumber.setText(bank.getBankContact());
    }

    @Override
    public int getItemCount() {
        return bloodbankList.size();
    }
}

/*
 * Shows ratings in a RecyclerView, one row per entry with who rated, the remarks and a star bar.
 * Rows come from the advanced row layout. The holder looks up the two text views and the rating
 * bar once per inflated view, and onBindViewHolder fills them for each position. Rows get no click
 * listener.
 */
package com.teltevia.bloodforlife.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import com.teltevia.bloodforlife.R;
import com.teltevia.bloodforlife.models.ResponseModels.RatingList;

import java.util.List;

public class RatingRecyclerAdapter extends RecyclerView.Adapter<RatingRecyclerAdapter.MyViewHolder> {

    /**
     * Held by reference and never replaced here, so changes made to it elsewhere show only once
     * the adapter is notified.
     */
    private List<RatingList> ratingList;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView ratingBy;
        public TextView ratingRemarks;
        public RatingBar ratingStar;


        public MyViewHolder(View view) {
            super(view);
            ratingBy = (TextView) view.findViewById(R.id.text_view_1);
            ratingRemarks = (TextView) view.findViewById(R.id.text_view_2);
            ratingStar = (RatingBar) view.findViewById(R.id.rating_bar_1);

        }
    }

    private Context context;

    public RatingRecyclerAdapter(List<RatingList> ratingList, Context context) {
        this.ratingList = ratingList;
        this.context = context;

    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_view_item_advanced_row, parent, false);
        return new MyViewHolder(itemView);
    }


    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        RatingList rating = ratingList.get(position);
        holder.ratingBy.setText(rating.getRateBy());
        holder.ratingRemarks.setText(rating.getRateRemarks());
        // The status goes through intValue(), so the bar always gets a whole number of stars.
        holder.ratingStar.setRating(rating.getRateStatus().intValue());

    }

    @Override
    public int getItemCount() {
        return ratingList.size();
    }
}

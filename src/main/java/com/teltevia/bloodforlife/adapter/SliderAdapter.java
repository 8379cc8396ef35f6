/*
 * Backs an image slider ViewPager: each page is inflated from the slider item layout, and Picasso
 * loads its image from the entry's image URL. The page view itself is returned as the key object,
 * which isViewFromObject checks by identity.
 */
package com.teltevia.bloodforlife.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;
import com.teltevia.bloodforlife.R;
import com.teltevia.bloodforlife.models.SliderModels.SliderList;

import java.util.ArrayList;
import java.util.List;

public class SliderAdapter extends PagerAdapter {

    private Context mContext;
    private List<SliderList> sliderLists = new ArrayList<>();

    public SliderAdapter(Context context, List<SliderList> sliderLists) {
        mContext = context;
        this.sliderLists = sliderLists;
    }

    @Override
    public Object instantiateItem(ViewGroup collection, int position) {
        LayoutInflater inflater = LayoutInflater.from(mContext);

        View layout = inflater.inflate(R.layout.slider_view_item, collection, false);
        SliderList value = sliderLists.get(position);
        ImageView imageView = (ImageView) layout.findViewById(R.id.slider_image_view_item);
        // NO_CACHE makes Picasso skip its disk cache, so a network request is made whenever the
        // image is not already in memory. fit() waits until the view is measured and scales the
        // image to its bounds.
        Picasso.with(mContext).load(value.getSliderImage()).networkPolicy(NetworkPolicy.NO_CACHE).fit().into(imageView);
        collection.addView(layout, 0);
        return layout;
    }

    @Override
    public void destroyItem(ViewGroup collection, int position, Object view) {

    }

    @Override
    public int getCount() {
        return sliderLists.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;

    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the ViewPager recreate every page whenever the data set changes.
        return POSITION_NONE;
    }


}

/*
 * Shapes pages as a ViewPager swipes. With zoom on, pages shrink to 85% and fade toward 0.7 alpha
 * as they leave the center, and are shifted inward so that shrunk neighbours stay close. With zoom
 * off the scale stays 1 and the margins are zero.
 */
package com.teltevia.bloodforlife.controller;

import android.support.v4.view.ViewPager;
import android.view.View;

public class ZoomOutPageTransformer implements ViewPager.PageTransformer {
    private static final float MIN_ALPHA = 0.7f;
    /**
     * Static, so the scale chosen by the most recently constructed transformer applies to every
     * instance.
     */
    private static float MIN_SCALE = 1.0f;


    public ZoomOutPageTransformer(boolean isZoomEnable){
        if (isZoomEnable){
            MIN_SCALE = 0.85f;
        }else {
            MIN_SCALE = 1.0f;
        }
    }



    @Override
    public void transformPage(View view, float position)
    {


        int pageWidth = view.getWidth();
        int pageHeight = view.getHeight();
        float vMargin = pageHeight * (1 - MIN_SCALE) / 2;
        float hMargin = pageWidth * (1 - MIN_SCALE) / 2;
        view.setScaleX(MIN_SCALE);
        view.setScaleY(MIN_SCALE);

        if (position < -1) { // [-Infinity,-1)

            view.setAlpha(MIN_ALPHA);
            // These margins use MIN_SCALE. With width 1000 and height 500 at 0.85, hMargin is 75
            // and vMargin is 37.5, giving a shift of 56.25 px.
            view.setTranslationX(hMargin - vMargin / 2);
        }
        else if (position <= 1) { // [-1,1]

            // With zoom on, pages reach the minimum once |position| passes 0.15. At position 0.1
            // the scale is 0.9, and alpha is 0.7 + 0.05/0.15 * 0.3 = 0.8.
            float scaleFactor = Math.max(MIN_SCALE, 1 - Math.abs(position));
            vMargin = pageHeight * (1 - scaleFactor) / 2;
            hMargin = pageWidth * (1 - scaleFactor) / 2;


            if (position < 0) {
                view.setTranslationX(hMargin - vMargin / 2);
            } else {
                view.setTranslationX(-hMargin + vMargin / 2);
            }

            // Scale the page down (between MIN_SCALE and 1)
            view.setScaleX(scaleFactor);
            view.setScaleY(scaleFactor);

            // Fade the page relative to its size. With zoom off every page here keeps full size and
            // stays opaque.
            view.setAlpha(MIN_SCALE == 1.0f ? 1.0f : MIN_ALPHA+
                    (scaleFactor - MIN_SCALE) /
                            (1 - MIN_SCALE) * (1-MIN_ALPHA));
        }
        else { // (1,+Infinity]
            // This page is way off-screen to the right.
            view.setAlpha(MIN_ALPHA);
            view.setTranslationX(-hMargin + vMargin / 2);


        }
    }



}

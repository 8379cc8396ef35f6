/*
 * Stand-in for the ads SDK's banner view (com.google.android.gms.ads.AdView), which no package
 * registry serves. A plain, empty View that layouts can inflate; it shows no ad.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest adRequest) {
    }
}

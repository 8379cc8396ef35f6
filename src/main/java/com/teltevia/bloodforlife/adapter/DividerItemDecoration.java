package com.teltevia.bloodforlife.adapter;

import android.content.Context;

/**
 * The list divider between rows, as the support library draws it, for the given orientation
 * (LinearLayoutManager.VERTICAL or HORIZONTAL).
 */
public class DividerItemDecoration extends android.support.v7.widget.DividerItemDecoration {

    public DividerItemDecoration(Context context, int orientation) {
        super(context, orientation);
    }
}

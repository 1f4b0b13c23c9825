/*
 * Binds each row map through SimpleAdapter with a fixed row layout, then gives the rows
 * alternating background colours.
 */
package com.dalrador;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SimpleAdapter;

import java.util.List;

final class StripedAdapter extends SimpleAdapter {
	final MyPoiButton button;

    public StripedAdapter(MyPoiButton mypb, Context context, List list, String as[], int ai[]) {
        super(context, list, 0x7f03004f, as, ai);
        button = mypb;
        stripeColors = (new int[] {
            0x7f070003, 0x7f070004
        });
    }

    private int stripeColors[];

    // Alternate row backgrounds
    public final View getView(int i, View view, ViewGroup viewgroup) {
        View view1 = super.getView(i, view, viewgroup);
        // Positions are non-negative, so i % 2 is 0 or 1: rows 0, 2 and 4 get the first colour,
        // and rows 1, 3 and 5 get the second.
        view1.setBackgroundResource(stripeColors[i % 2]);
        return view1;
    }
}

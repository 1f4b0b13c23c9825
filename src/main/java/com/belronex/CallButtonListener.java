/*
 * Dials the phone value of the driver row at the given index through DirversAll.dialNumber; a
 * missing phone or any other failure ends in the empty catch.
 */
package com.belronex;

import android.view.View;

import java.util.HashMap;

/**
 * 拨打电话
 */
final class CallButtonListener implements View.OnClickListener {

    final DriverListAdapter adapter;
    private final int index;

    CallButtonListener(DriverListAdapter a, int i) {
        this.adapter = a;
        this.index = i;
    }

    @Override
    public void onClick(View arg0) {
        try {
            DirversAll.dialNumber(adapter.activity,
                    ((HashMap) adapter.items.get(index)).get("phone").toString());
        } catch (Exception e) {
        }
    }
}

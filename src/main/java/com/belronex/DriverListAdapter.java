/*
 * Adapts the driver list maps to driver_item rows. Each row shows the distance with an "m" suffix
 * and a fixed driver label. A call button appears only when a phone is present, and the call and
 * map buttons are wired to the row's position.
 */
package com.belronex;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;

final class DriverListAdapter extends BaseAdapter {
    final DirversAll activity;
    ArrayList items = new ArrayList();
    View convertView;

    public DriverListAdapter(DirversAll a,
                             ArrayList<HashMap<String, String>> arraylist) {
        super();
        this.activity = a;
        items = arraylist;
    }

    public int getCount() {

        return items.size();
    }

    @Override
    public Object getItem(int position) {

        return items.get(position);
    }

    @Override
    public long getItemId(int position) {

        return position;
    }

    @Override
    public View getView(int position, View arg1, ViewGroup arg2) {
        convertView = arg1;
        // Rows are recycled: driver_call and driver_detail are hidden only when a row is first
        // inflated, and a reused row keeps that state.
        if (convertView == null) {
            convertView = LayoutInflater.from(activity).inflate(
                    R.layout.driver_item, null);
            convertView.findViewById(R.id.driver_call).setVisibility(View.GONE);
            convertView.findViewById(R.id.driver_detail).setVisibility(View.GONE);
        }
        ImageButton callBtn = (ImageButton) convertView
                .findViewById(R.id.call_btn);
        ImageButton mapBtn = (ImageButton) convertView
                .findViewById(R.id.map_btn);
        TextView nameTv = (TextView) convertView
                .findViewById(R.id.driver_name);
        TextView disTv = (TextView) convertView.findViewById(R.id.distance);
        TextView msgTv = (TextView) convertView.findViewById(R.id.msg);
        // For example distance "250" shows as "250m"; a map without distance throws here.
        disTv.setText(((HashMap) items.get(position)).get("distance").toString() + "m");
        msgTv.setVisibility(View.GONE);
        nameTv.setText("司机");
        // The call button appears only when phone is non-null, not empty and not the text "null".
        if ((((HashMap) items.get(position)).get("phone") != null)
                && (!"".equals(((HashMap) items.get(position)).get("phone")))
                && (!"null".equals(((HashMap) items.get(position)).get("phone")))) {
            callBtn.setVisibility(View.VISIBLE);
        } else {
            callBtn.setVisibility(View.GONE);
        }

        // Listeners are set on every bind so that a recycled row acts on its current position.
        callBtn.setOnClickListener(new CallButtonListener(this, position));
        mapBtn.setOnClickListener(new DetailButtonListener(this, position));
        return convertView;
    }

}

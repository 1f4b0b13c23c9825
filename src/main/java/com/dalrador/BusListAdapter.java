/*
 * Adapts the vehicle rows built in QueryResultHandler into spinner rows, each showing a name and a
 * coloured marker chosen from the row's "image" value.
 */
package com.dalrador;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

final class BusListAdapter extends BaseAdapter {
    final Cljk activity;
    List<HashMap<String, Object>> items = new ArrayList();

    public BusListAdapter(Cljk routeSelectActivity, List<HashMap<String, Object>> busData) {
        this.activity = routeSelectActivity;
        this.items = busData;
    }

    @Override
    public final int getCount() {
        return this.items.size();
    }

    @Override
    public final Object getItem(int position) {
        return null;
    }

    @Override
    public final long getItemId(int id) {
        return (long) id;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        // A row is inflated only when the list hands over no recycled view to reuse.
        if (convertView == null) {
            convertView = LayoutInflater.from(this.activity).inflate(R.layout.spinnercljk_item, null);
        }
        ((TextView) convertView.findViewById(R.id.textView)).setText(((HashMap) this.items.get(position)).get("busname").toString());
        ImageView imageView = (ImageView) convertView.findViewById(R.id.imageView);
        // Visibility is reset first because a recycled view may still be hidden from an earlier
        // row.
        imageView.setVisibility(View.VISIBLE);
        // An "image" of "0" picks the green drawable, "1" the red one, and anything else,
        // including a missing key as in the first row, hides the marker; an upstream entry "A1|1"
        // gives image "1", so red.
        if (((HashMap) this.items.get(position)).get("image") == null || !"0".equals(((HashMap) this.items.get(position)).get("image").toString())) {
            if (((HashMap) this.items.get(position)).get("image") == null || !"1".equals(((HashMap) this.items.get(position)).get("image").toString())) {
                imageView.setVisibility(View.GONE);
            } else {
                imageView.setBackgroundResource(R.drawable.belronex_red);
            }
        } else {
            imageView.setBackgroundResource(R.drawable.belronex_green);
        }
        return convertView;
    }
}

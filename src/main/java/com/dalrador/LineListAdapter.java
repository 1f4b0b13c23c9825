/*
 * Turns a list of HashMap rows into list items that show a line name and its direction. Each row
 * must carry linename and direction keys, as the rows NearbyLinesHandler builds do; a missing key
 * fails at toString.
 */
package com.dalrador;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;

final class LineListAdapter extends BaseAdapter {
    final EnterStation_Button button;
    ArrayList items = new ArrayList();

    public LineListAdapter(EnterStation_Button b, ArrayList arrayList) {
        button = b;
        items = arrayList;
    }

    @Override
    public final int getCount() {
        return items.size();
    }

    @Override
    public final Object getItem(int position) {
        return null;
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final View getView(int position, View view, ViewGroup arg2) {
        // A recycled row view is reused and only its two texts are replaced; a new one is inflated
        // without a parent.
        if (view == null) {
            view = LayoutInflater.from(button).inflate(R.layout.direction_item, null);
        }
        ((TextView) view.findViewById(R.id.tv_inttitle)).setText(new StringBuilder(String.valueOf(((HashMap) items.get(position)).get("linename").toString())).append("   ").toString());
        ((TextView) view.findViewById(R.id.tv_intupanddown)).setText(((HashMap) items.get(position)).get("direction").toString());
        return view;
    }
}

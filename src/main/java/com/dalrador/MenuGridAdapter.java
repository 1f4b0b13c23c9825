package com.dalrador;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;

/**
 * GridPopupMenu's cells: each item is a LabelViewBuilder that builds its own view.
 */
final class MenuGridAdapter extends BaseAdapter {

    private final ArrayList items;

    MenuGridAdapter(ArrayList items) {
        this.items = items;
    }

    public final int getCount() {
        return this.items.size();
    }

    public final Object getItem(int position) {
        return this.items.get(position);
    }

    public final long getItemId(int position) {
        return position;
    }

    public final View getView(int position, View convertView, ViewGroup parent) {
        return ((LabelViewBuilder) this.items.get(position)).createView();
    }
}

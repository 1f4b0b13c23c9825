/*
 * Backs a draggable grid with item maps: swap exchanges two entries in place and raises the shared
 * dragging flag, and each grid cell is drawn from the map at its position.
 */
package com.dalrador;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;

public final class DragAdapter extends BaseAdapter {
    /**
     * Static, so it is shared by every adapter instance; swap sets it and nothing here clears it.
     */
    static boolean dragging = false;
    private Context context;
    ArrayList<HashMap<String, Object>> items = new ArrayList();

    public DragAdapter(Context context, ArrayList<HashMap<String, Object>> items) {
        this.context = context;
        this.items = items;
    }

    /**
     * Each add-then-remove pair replaces one slot. For [X,Y,Z], swap(0,2) goes [Z,X,Y,Z], [Z,Y,Z],
     * [Z,Y,X,Z], then [Z,Y,X]. Both items are read before any change, so neither is lost.
     */
    public final void swap(int a, int b) {
        dragging = true;
        Object b2 = getItem(b);
        Object a2 = getItem(a);
        this.items.add(a, (HashMap) b2);
        this.items.remove(a + 1);
        this.items.add(b, (HashMap) a2);
        this.items.remove(b + 1);
    }

    @Override
    public final int getCount() {
        return this.items.size();
    }

    @Override
    public final Object getItem(int position) {
        return this.items.get(position);
    }

    @Override
    public final long getItemId(int id) {
        return (long) id;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        // convertView is ignored, so a new cell is inflated on every call.
        View view = LayoutInflater.from(this.context).inflate(R.layout.night_item, null);
        TextView textView = (TextView) view.findViewById(R.id.ItemTextGRID);
        ImageView imageView = (ImageView) view.findViewById(R.id.ItemImageGRID);
        StringBuffer stringBuffer = new StringBuffer();
        // Every item needs an Integer "index", and the item at this position also needs an Integer
        // "ItemImage" and a String "ItemText", or the casts and unboxing here throw.
        for (int i = 0; i < this.items.size(); i++) {
            if (position == i) {
                imageView.setImageResource(((Integer) ((HashMap) this.items.get(i)).get("ItemImage")).intValue());
                textView.setText((String) ((HashMap) this.items.get(i)).get("ItemText"));
            }
            stringBuffer.append(((Integer) ((HashMap) this.items.get(i)).get("index")).intValue()).append("|");
        }
        return view;
    }
}

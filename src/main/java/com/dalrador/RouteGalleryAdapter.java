/*
 * Supplies the stop gallery for RouteSelectListener2, one item per name in the station's
 * spareList2. Each call inflates a fresh item view and ignores the recycled one. The stop equal to
 * startStation gets the green dot and every other stop gets the plain icon.
 */
package com.dalrador;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

final class RouteGalleryAdapter extends BaseAdapter {
    final RouteSelectListener2 owner;

    RouteGalleryAdapter(RouteSelectListener2 listener) {
        super();
        owner = listener;
    }

    @Override
    public final int getCount() {
        return owner.station.spareList2.size();
    }

    @Override
    public final Object getItem(int i) {
        return null;
    }

    @Override
    public final long getItemId(int i) {
        return 0;
    }

    @Override
    public final View getView(int count, View view, ViewGroup parent) {
        ItemHolder itemHolder = new ItemHolder(owner.station, (byte) 0);
        View itemView = LayoutInflater.from(owner.station.getBaseContext()).inflate(R.layout.item, (ViewGroup) null);
        itemHolder.icon = (ImageView) itemView.findViewById(R.id.item_icon);
        itemHolder.icon.setBackgroundColor(Color.alpha(1));
        itemHolder.label = (TextViewVertical) itemView.findViewById(R.id.item_label);
        itemHolder.label.setBackgroundColor(Color.alpha(1));
        itemView.setTag(itemHolder);
        // The loop only acts where i equals the requested position, so it labels just that item;
        // if several names equal startStation, each one gets the green dot. With spareList2 A, B,
        // C and startStation B, position 1 shows B with the green dot.
        for (int i = 0; i < owner.station.spareList2.size(); i++) {
            if (owner.station.startStation.equals(owner.station.spareList2.get(i))) {
                if (count == i) {
                    itemHolder.icon.setImageResource(R.drawable.greendot);
                    itemHolder.label.setText((String) owner.station.spareList2.get(i));
                }
            } else if (count == i) {
                itemHolder.icon.setImageResource(R.drawable.icon);
                itemHolder.label.setText((String) owner.station.spareList2.get(i));
            }
        }
        return itemView;
    }
}

/*
 * Builds the stop gallery that StationMessageHandler installs for code 6, one item per entry of
 * spareList2 on the handler's station. getItem returns null and every id is 0, so the gallery
 * works from positions only.
 */
package com.dalrador;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

final class StationGalleryAdapter extends BaseAdapter {
    final StationMessageHandler handler;

    StationGalleryAdapter(StationMessageHandler messageHandler) {
        handler = messageHandler;
    }

    @Override
    public final int getCount() {
        return handler.station.spareList2.size();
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
        // A new holder and view are made on every call, so the recycled view argument is never
        // used.
        ItemHolder itemHolder = new ItemHolder(handler.station, (byte) 0);
        View itemView = LayoutInflater.from(handler.station.getBaseContext()).inflate(R.layout.item, (ViewGroup) null);

        itemHolder.icon = (ImageView) itemView.findViewById(R.id.item_icon);

        itemHolder.icon.setBackgroundColor(Color.alpha(1));
        itemHolder.label = (TextViewVertical) itemView.findViewById(R.id.item_label);
        itemHolder.label.setBackgroundColor(Color.alpha(1));
        itemView.setTag(itemHolder);
        // Only the iteration where i equals count changes the view: the green dot if that name
        // matches startStation, the plain icon otherwise. For spareList2 X, Y and startStation X,
        // item 0 is X with the green dot and item 1 is Y with the icon.
        for (int i = 0; i < handler.station.spareList2.size(); i++) {
            if (handler.station.startStation.equals(handler.station.spareList2.get(i))) {
                if (count == i) {
                    itemHolder.icon.setImageResource(R.drawable.greendot);
                    itemHolder.label.setText((String) handler.station.spareList2.get(i));
                }
            } else if (count == i) {
                itemHolder.icon.setImageResource(R.drawable.icon);
                itemHolder.label.setText((String) handler.station.spareList2.get(i));
            }
        }
        return itemView;
    }
}

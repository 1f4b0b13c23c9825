/*
 * Binds each map's "text" entry into the poi_item layout and alternates two background colors from
 * row to row.
 */
package com.dalrador;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SimpleAdapter;

import java.util.List;
import java.util.Map;

final class GridPoiAdapter extends SimpleAdapter {
    final GridPoiButton button;
    private int[] rowBackgrounds;

    /**
     * The layout is always poi_item, whatever the caller passes, and the button argument is only
     * stored.
     */
    public GridPoiAdapter(GridPoiButton button, Context context, List<? extends Map<String, ?>> data, String[] from, int[] to) {
        super(context, data, R.layout.poi_item, from, to);
        this.rowBackgrounds = new int[]{R.color.poi_01, R.color.poi_02};
        this.button = button;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = super.getView(position, convertView, parent);
        // Even positions get poi_01 and odd ones get poi_02; for example, position 3 gives 3 % 2 =
        // 1. Setting the color on every call keeps a recycled view from keeping its previous row's
        // color.
        int colorPos = position % this.rowBackgrounds.length;
        view.setBackgroundResource(this.rowBackgrounds[colorPos]);
        return view;
    }
}

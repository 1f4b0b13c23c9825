package com.dalrador;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

/**
 * Gallery adapter in which each station and each gap between two stations gets its own row, so 5
 * stations give 9 rows.
 */
final class CarQueueAdapter extends BaseAdapter {

    final CarQueueHandler handler;

    CarQueueAdapter(CarQueueHandler handler) {
	this.handler = handler;
    }

    public final int getCount() {
	return handler.activity.stations.size() * 2 - 1;
    }

    public final Object getItem(int position) {
	return position;
    }

    public final long getItemId(int position) {
	return position;
    }

    /**
     * The chosen station wins over the vehicle marker. The vehicle is drawn on its station row for
     * c7 and on the following track row for c8.
     */
    public final View getView(int position, View convertView, ViewGroup parent) {
	View row = LayoutInflater.from(handler.activity.getBaseContext()).inflate(R.layout.info, null);
	ImageView marker = (ImageView) row.findViewById(R.id.marker);
	// Color.alpha(1) is 0, which gives a fully transparent background.
	marker.setBackgroundColor(Color.alpha(1));
	ImageView divider = (ImageView) row.findViewById(R.id.divider);
	divider.setBackgroundColor(Color.alpha(1));
	TextViewVertical text = (TextViewVertical) row.findViewById(R.id.textshow);
	text.setBackgroundColor(Color.alpha(1));
	// Even rows are stations, odd rows the track between them
	if (position == handler.activity.stationIndex * 2) {
	    marker.setImageResource(R.drawable.signpoint_alert);
	    divider.setImageResource(R.drawable.layoutline_dot);
	    divider.setPadding(13, 4, 0, 0);
	    text.setText((String) handler.activity.stations.get(handler.activity.stationIndex));
	    text.useRedText();
	} else if (position == handler.activity.cachedCount * 2 && "c7".equals(handler.activity.statusText)) {
	    marker.setImageResource(R.drawable.bus);
	    divider.setImageResource(R.drawable.layoutline_dot);
	    text.setText((String) handler.activity.stations.get(handler.activity.cachedCount));
	} else if (position == handler.activity.cachedCount * 2 + 1 && "c8".equals(handler.activity.statusText)) {
	    marker.setImageResource(R.drawable.bus);
	    divider.setImageResource(R.drawable.layoutline_line);
	    text.setText(" ");
	} else if (position % 2 == 0) {
	    divider.setImageResource(R.drawable.layoutline_dot);
	    divider.setPadding(13, 42, 0, 0);
	    text.setText((String) handler.activity.stations.get(position / 2));
	} else if (position % 2 == 1) {
	    divider.setImageResource(R.drawable.layoutline_line);
	    divider.setPadding(13, 42, 0, 0);
	    text.setText(" ");
	}
	return row;
    }

}

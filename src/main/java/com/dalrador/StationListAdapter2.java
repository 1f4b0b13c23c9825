package com.dalrador;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

/**
 * One row per station. The row at stationIndex gets the alert marker and red text.
 */
final class StationListAdapter2 extends BaseAdapter {

    final Zjcl activity;

    StationListAdapter2(Zjcl activity) {
	this.activity = activity;
    }

    public final int getCount() {
	return activity.stations.size();
    }

    public final Object getItem(int position) {
	// getItem and getItemId carry no data, so callers have to work from the position.
	return null;
    }

    public final long getItemId(int position) {
	return 0;
    }

    public final View getView(int position, View convertView, ViewGroup parent) {
	// convertView is ignored, and a new row is inflated on every call.
	View row = LayoutInflater.from(activity.getBaseContext()).inflate(R.layout.info, null);
	ImageView divider = (ImageView) row.findViewById(R.id.divider);
	divider.setBackgroundColor(Color.alpha(1));
	TextViewVertical text = (TextViewVertical) row.findViewById(R.id.textshow);
	text.setBackgroundColor(Color.alpha(1));
	if (position == activity.stationIndex) {
	    divider.setImageResource(R.drawable.signpoint_alert);
	    divider.setPadding(13, 40, 0, 0);
	    text.setText((String) activity.stations.get(position));
	    text.useRedText();
	} else {
	    divider.setImageResource(R.drawable.layoutline_dot);
	    divider.setPadding(13, 40, 0, 0);
	    text.setText((String) activity.stations.get(position));
	}
	return row;
    }

}

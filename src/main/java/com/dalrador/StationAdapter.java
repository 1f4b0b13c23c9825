/*
 * Supplies the stop list rows for EnterStation_StationName, one per RouteStop in items, each
 * showing the stop's name beside a marker. The marker is chosen from station.nearestIndex,
 * station.lineType and station.targetIndex. StopConfirmListener builds a new adapter after a stop
 * is chosen so the list redraws with the target highlighted.
 */
package com.dalrador;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import app.net.query.RouteStop;

import java.util.ArrayList;

final class StationAdapter extends BaseAdapter {
	final EnterStation_StationName station;
	/**
	 * The constructor replaces this with the stops list itself rather than a copy, so the row
	 * count and names follow that list.
	 */
	ArrayList items = new ArrayList();

	public StationAdapter(EnterStation_StationName name, ArrayList stops) {
		super();
		station = name;
		items = stops;
	}

	public final int getCount() {
		return items.size();
	}

	public final Object getItem(int position) {
		return null;
	}

	public final long getItemId(int position) {
		return position;
	}

	public final View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LayoutInflater.from(station).inflate(
					R.layout.station_item_layout, null);
		}
		
		ImageView leftImage = (ImageView) convertView
				.findViewById(R.id.routeStationLeft);
		ImageView rightImage = (ImageView) convertView
				.findViewById(R.id.routeStationCenter);
		TextView tv = (TextView) convertView.findViewById(R.id.routeStationName);
		leftImage.setBackgroundDrawable(null);
		tv.setTextSize(18);
		// Branches are tried in order, so row 0 always gets route_stop on the right, even when it
		// is also the target, and row 0 gets the start-left icon only when nearestIndex is 0 and
		// lineType is set.
		if (position==0&&station.nearestIndex==0&&station.lineType!=null) {
			leftImage.setBackgroundDrawable(station.getResources().getDrawable(R.drawable.ic_start_left));
			rightImage.setBackgroundDrawable(station.getResources().getDrawable(R.drawable.route_stop));
		} else if (position==0&&station.nearestIndex==0&&station.lineType==null) {
			rightImage.setBackgroundDrawable(station.getResources().getDrawable(R.drawable.route_stop));
		} else if (position==0&&station.nearestIndex!=0) {
			rightImage.setBackgroundDrawable(station.getResources().getDrawable(R.drawable.route_stop));
		} else if (position==station.nearestIndex&&station.lineType!=null) {
			leftImage.setBackgroundDrawable(station.getResources().getDrawable(R.drawable.ic_start_left));
			rightImage.setBackgroundDrawable(station.getResources().getDrawable(R.drawable.bus_route_red_dot));
		} else if (station.targetIndex!=-1 &&position == station.targetIndex-station.offsetIndex){
			rightImage.setBackgroundDrawable(station.getResources().getDrawable(R.drawable.bus_route_red_dot));
			tv.setTextSize(30);
		} else {
			// The left image and text size are reset before the branches, so a recycled view
			// starts clean.
			leftImage.setBackgroundDrawable(null);
			rightImage.setBackgroundDrawable(station.getResources().getDrawable(R.drawable.bus_route_red_dot));
			tv.setTextSize(18);
		}
		
		
		tv.setText(((RouteStop) items.get(position)).getName());
		return convertView;
	}
}

/*
 * Feeds the vehicle list rows. Each row shows an entry's "busname" and an icon chosen by its
 * "image" flag.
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

final class BusListAdapter2 extends BaseAdapter {
	final MapCljk activity;
	List<HashMap<String, Object>> items = new ArrayList<HashMap<String, Object>>();

	public BusListAdapter2(MapCljk mapMcljk, List<HashMap<String, Object>> stationNames) {
		activity = mapMcljk;
		// The list reference is kept, not copied, so assigning a new list to activity.stationNames
		// does not change what this adapter shows.
		items = stationNames;
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			// Inflates only when no recycled row is offered.
			convertView = LayoutInflater.from(activity)
					.inflate(R.layout.busfirmlist, null);
		}
		TextView lineTextView = (TextView) convertView.findViewById(R.id.busfirm_name);
		// Every entry needs "busname". The placeholder row built by RouteMessageHandler2 has it
		// but has no "image" key.
		lineTextView.setText(items.get(position).get("busname").toString());
		ImageView imageView = (ImageView) convertView.findViewById(R.id.busfirm_line);
		imageView.setVisibility(View.VISIBLE);
		// "0" shows the station icon and "1" shows the dot. Anything else, including a missing key
		// as on the placeholder row, hides the icon.
		if (items.get(position).get("image") != null
				&& "0".equals(items.get(position).get("image").toString())) {
			imageView.setBackgroundResource(R.drawable.station);
		} else if (items.get(position).get("image") != null
				&& "1".equals(items.get(position).get("image").toString())) {
			imageView.setBackgroundResource(R.drawable.dot);
		} else {
			imageView.setVisibility(View.GONE);
		}
		return convertView;
	}
}

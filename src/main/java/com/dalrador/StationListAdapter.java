/*
 * Shows each entry of a list of maps as a row with its "busname" text and an icon chosen from its
 * "image" value. It matches the shape of the pathList that MapMessageHandler builds, whose
 * placeholder entry has no image.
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

final class StationListAdapter extends BaseAdapter{
	/**
	 * MapCljk_GaoDe对象（高德）.
	 */
	final MapCljk_GaoDe activity;
	List items = new ArrayList();

	public StationListAdapter(final  MapCljk_GaoDe activity,
			final  List data) {
		super();
		this.activity = activity;
		items = data;
	}

	@Override
	public final int getCount() {
		return items.size();
	}

	@Override
	public final Object getItem(final int position) {
		// getItem returns null for every position, so callers must read entries from the data list
		// themselves.
		return null;
	}

	@Override
	public final long getItemId(final int position) {
		return position;
	}

	@Override
	public final View getView(final int position, final View convertView,
			final ViewGroup parent) {
		View view = convertView;
		if (view == null) {
			LayoutInflater li = LayoutInflater.from(activity);
			view = li.inflate(R.layout.autocomplete_itemsearch, null);
		}
		
		((TextView) view.findViewById(R.id.line_name)).setText(((HashMap)items
				.get(position)).get("busname").toString());
		ImageView imageView=(ImageView) view.findViewById(R.id.routeIcon);
		// Visibility is reset first because convertView may be a recycled row whose icon an
		// earlier call hid.
		imageView.setVisibility(View.VISIBLE);
		// A missing image key, as in the placeholder entry, hides the icon; "0" shows city, "1"
		// shows up, and any other value hides it.
		if(!(((HashMap)items
				.get(position)).get("image")==null)){
		if("0".equals(((HashMap)items
				.get(position)).get("image").toString())){
			imageView.setBackgroundResource(R.drawable.city);
		}else if("1".equals(((HashMap)items
				.get(position)).get("image").toString())){
			imageView.setBackgroundResource(R.drawable.up);
		}else{
			imageView.setVisibility(View.GONE);
		}
		}else{
			imageView.setVisibility(View.GONE);
		}
		return view;
	}

}

package com.belronex;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Rows come from HashMaps that need address, distance, destination, tip and people keys, since
 * toString on a missing value throws. Phone may be absent.
 */
final class NearbyTaxiAdapter extends BaseAdapter {
	final PassengerAll owner;

	public NearbyTaxiAdapter(PassengerAll me, ArrayList items) {
		this.owner = me;
		this.items = items;
	}

	/**
	 * This initializer runs before the constructor body, so the list passed in replaces this empty
	 * one.
	 */
	ArrayList items=new ArrayList();
	@Override
	public final int getCount() {
		return items.size();
	}

	@Override
	public final Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public final long getItemId(int position) {
		return position;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		// Recycled rows are reused; driver_item is inflated only for a new row.
		if (convertView == null) {
			LayoutInflater reader = LayoutInflater.from(owner);
			convertView = reader.inflate(R.layout.driver_item, null);
			convertView.findViewById(R.id.call_btn).setVisibility(View.GONE);
			convertView.findViewById(R.id.map_btn).setVisibility(View.GONE);
		}
		final ImageButton callButton = (ImageButton) convertView.findViewById(R.id.driver_call);
		final ImageButton detailButton = (ImageButton) convertView.findViewById(R.id.driver_detail);
		TextView addressText = (TextView)convertView.findViewById(R.id.driver_address);
		TextView distance = (TextView)convertView.findViewById(R.id.distance);
		TextView driverdestination = (TextView)convertView.findViewById(R.id.driver_destination);
		TextView people_number = (TextView)convertView.findViewById(R.id.people_number);
		TextView description = (TextView)convertView.findViewById(R.id.description);

		addressText.setText(((HashMap) items.get(position)).get("address").toString());
		distance.setText(((HashMap) items.get(position)).get("distance")
				.toString()+"m");
		// A null value, the text "null" or an empty string all count as no phone, and the call
		// button is hidden then.
		if((((HashMap) items.get(position)).get("phone")==null)||("null".equals(((HashMap) items.get(position)).get("phone")))||("".equals(((HashMap) items.get(position)).get("phone")))){
			callButton.setVisibility(View.GONE);
		}else{
			callButton.setVisibility(View.VISIBLE);
		}
		driverdestination.setText("目的地："+((HashMap) items.get(position)).get("destination").toString());
		description.setText(((HashMap) items.get(position)).get("tip").toString());
		people_number.setText(((HashMap) items.get(position)).get("people").toString());
		// Listeners are set again on every bind, so a recycled row always acts on its current
		// position.
		callButton.setOnClickListener(new CallDriverListener(this, position));
		detailButton.setOnClickListener(new DriverDetailListener(this, position));
		return convertView;
	}
}

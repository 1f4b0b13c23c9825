/*
 * SimpleAdapter that binds rows into R.layout.list_item and alternates each row's background by
 * position parity.
 */
package com.dalrador;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SimpleAdapter;

import java.util.List;

final class PoiButtonAdapter extends SimpleAdapter {
	final PoiButton button;

	public PoiButtonAdapter(PoiButton poibutton2, Context context, List list, String[] strings,
			int[] is) {
		super(context, list, R.layout.list_item, strings, is);		
		this.button = poibutton2;
	}

	private int[] rowBackgrounds = {R.drawable.item_background_single, R.drawable.item_background};

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
	     View view = super.getView(position, convertView, parent);  
	     // Set on every call, so a recycled convertView never keeps the other background;
	     // positions 0, 2 and 4 get item_background_single, positions 1 and 3 item_background.
	     view.setBackgroundResource(rowBackgrounds[position % 2]);
	     return view;   
	} 
}

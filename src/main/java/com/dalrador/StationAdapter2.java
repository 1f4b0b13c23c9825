/*
 * List adapter that draws one row for each entry in the chosen station's transferList. The row at
 * index position-1 gets the destination marker and red text; every other row gets the bulletin
 * image and its own name.
 */
package com.dalrador;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

final class StationAdapter2 extends BaseAdapter {
	ChooseStation station;

	/**
	 * One-based index of the destination entry. Example: a value of 3 marks row 2.
	 */
	private final int position;

	StationAdapter2(ChooseStation station, int position) {
		this.station = station;
		this.position = position;
	}

	@Override
	public final int getCount() {
		return station.transferList.size();
	}

	@Override
	public final Object getItem(int position) {
		return null;
	}

	@Override
	public final long getItemId(int position) {
		return 0;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		convertView = LayoutInflater.from(station.getBaseContext()).inflate(
				R.layout.search_result_station, null);
		ImageView iv=(ImageView)convertView.findViewById(R.id.stationImg);
		// Color.alpha(1) is the top byte of the int 1, which is 0, so the background colour is
		// transparent.
		iv.setBackgroundColor(Color.alpha(1));
		TextViewVertical stationText=(TextViewVertical)convertView.findViewById(R.id.stationText);
		stationText.setBackgroundColor(Color.alpha(1));
		
		for(int i=0;i<station.transferList.size();i++)
		{
			// Each pass of the loop that matches sets the same values again, so the result equals
			// a single check. convertView is ignored and a new row is inflated on every call.
			if(position==this.position-1){
					
				iv.setImageResource(R.drawable.destination_marker);
				stationText.setText((String) station.transferList.get(this.position-1));
				stationText.useRedText();
			}else if(position==i)
			{
				iv.setImageResource(R.drawable.bulletin_img);
				stationText.setText((String) station.transferList.get(i));
			}
		}

		return convertView;
	}

}

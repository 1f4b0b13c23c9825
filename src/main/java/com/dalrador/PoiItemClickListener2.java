package com.dalrador;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

final class PoiItemClickListener2 implements AdapterView.OnItemClickListener {
	final CarcaptainInfoHandler owner;
	
	PoiItemClickListener2(CarcaptainInfoHandler l_out) {
		this.owner=l_out;
	}
	/**
	 * The clicked position indexes owner.activity.cars. That element must be a String, and it is
	 * sent as "listitem".
	 */
	public void onItemClick(AdapterView arg0, View arg1, int arg2, long arg3) {
		Intent i = new Intent(owner.activity,
				CaptainOnMap.class);
		i.putExtra("listitem", (String) owner.activity.cars
				.get(arg2));
		owner.activity.startActivity(i);
	}

}

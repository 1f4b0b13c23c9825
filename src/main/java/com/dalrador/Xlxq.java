/*
 * Activity that lists stations and picks its data source by whether the "gjxqIntent" extra is
 * present. Without that extra, the "address" extra is split on semicolons into rows. With it, a
 * serialized list from the "can" extra supplies them. Each branch attaches a different click
 * listener that receives the same rows the adapter shows.
 */
package com.dalrador;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;

public class Xlxq extends Activity {
	private ListView resultList;
	private ArrayAdapter resultAdapter;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.gjcx);
		AppUtil.readAwakenScreen(this);
		resultList = (ListView) findViewById(R.id.stationListView);
		Intent intent = getIntent();
		String gjxqIntent = intent.getStringExtra("gjxqIntent");
		String addressText = intent.getStringExtra("address");
		// This branch requires the "address" extra; if it is also absent, calling split on null
		// throws NullPointerException.
		if(gjxqIntent == null){
			// "A;B;C" becomes three rows; a string without semicolons becomes one row.
			String[] addresses = addressText.split("\\;");
			resultAdapter = new ArrayAdapter(this,R.layout.station_list_row, addresses);
			resultList.setAdapter(resultAdapter);
			resultList.setOnItemClickListener(new StationItemClickListener2(this, addresses));
		}else{
			// The "can" extra must hold a serialized ArrayList, or the cast throws
			// ClassCastException.
			ArrayList stations = (ArrayList) intent
					.getSerializableExtra("can");
			resultAdapter = new ArrayAdapter(this,
					R.layout.station_list_row, stations);
			resultList.setAdapter(resultAdapter);
			resultList
					.setOnItemClickListener(new StationListItemClickListener(this,
							stations));
		}
	}
}

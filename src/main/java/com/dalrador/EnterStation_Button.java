package com.dalrador;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ListView;

import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Lines near the user (grid tile 15): a location fix asks the server for the lines with a stop
 * nearby, and a tap opens EnterStation_StationName on that line and direction.
 */
public class EnterStation_Button extends Activity {
	/** Latitude and longitude of the fix, as text. */
	String stationName;
	String direction;
	String lineNumber;
	String latitude;
	String longitude;
	ArrayList<HashMap<String, Object>> stationItems = new ArrayList<HashMap<String, Object>>();
	LineListAdapter stationAdapter;
	ListView stationListView;
	Handler uiHandler;
	LocationClient locationClient;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.enterstation_button);
		stationListView = (ListView) findViewById(R.id.enterstation_listview);
		stationAdapter = new LineListAdapter(this, stationItems);
		stationListView.setAdapter(stationAdapter);
		stationListView.setOnItemClickListener(new NearbyLineClickListener(this));
		uiHandler = new NearbyLinesHandler(this);
		AppUtil.showProgress(this);
		locationClient = new LocationClient(this);
		LocationClientOption option = new LocationClientOption();
		option.a(5000);
		locationClient.setLocOption(option);
		locationClient.b(new NearbyLocationListener(this));
		locationClient.start();
	}

	void stopLocation() {
		locationClient.stop();
	}

	@Override
	protected void onDestroy() {
		stopLocation();
		super.onDestroy();
	}
}

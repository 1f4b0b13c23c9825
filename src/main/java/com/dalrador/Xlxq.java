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
		Intent localIntent = getIntent();
		String str1 = localIntent.getStringExtra("gjxqIntent");
		String txxx = localIntent.getStringExtra("address");
		if(str1 == null){
			String[] fs = txxx.split("\\;");
			resultAdapter = new ArrayAdapter(this,R.layout.station_list_row, fs);
			resultList.setAdapter(resultAdapter);
			resultList.setOnItemClickListener(new StationItemClickListener2(this, fs));
		}else{
			ArrayList str = (ArrayList) localIntent
					.getSerializableExtra("can");
			resultAdapter = new ArrayAdapter(this,
					R.layout.station_list_row, str);
			resultList.setAdapter(resultAdapter);
			resultList
					.setOnItemClickListener(new StationListItemClickListener(this,
							str));
		}
	}
}

package com.dalrador;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;

// 经纬度获取工具: 定位后把位置作为签到点提交
public class LocationTool extends Activity {

	TextView statusText;
	EditText pointNameEdit;
	EditText departmentIdEdit;
	Button locateButton;
	Button submitButton;
	LocationClient locationClient;
	double latitude;
	double longitude;
	ProgressDialog progressDialog;
	Handler handler = new LocationResultHandler(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.locationtool);
		AppUtil.readAwakenScreen(this);

		statusText = (TextView) findViewById(R.id.loctext);
		pointNameEdit = (EditText) findViewById(R.id.loccashedit);
		departmentIdEdit = (EditText) findViewById(R.id.loccashedit1);
		locateButton = (Button) findViewById(R.id.locbutton);
		submitButton = (Button) findViewById(R.id.locbutton1);
		submitButton.setEnabled(false);

		locationClient = new LocationClient(this);
		LocationClientOption option = new LocationClientOption();
		option.a("bd09ll");
		option.a(5000);
		locationClient.setLocOption(option);
		locationClient.b(new LocationFixListener(this));

		locateButton.setOnClickListener(new LocateToggleListener(this));
		submitButton.setOnClickListener(new SubmitClickListener(this));
	}

	static void showProgress(LocationTool tool) {
		tool.runOnUiThread(new ShowProgressTask2(tool, tool));
	}

	static void hideProgress(LocationTool tool) {
		tool.runOnUiThread(new DismissProgressTask2(tool));
	}

	@Override
	protected void onDestroy() {
		locationClient.d();
		super.onDestroy();
	}
}

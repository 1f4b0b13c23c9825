/*
 * Lets the user pick a line name from an auto-complete box and hands the query to background work.
 * onCreate fills lineList and lineExtras from the launching intent, feeds lineList to the
 * suggestion adapter, and attaches the watcher, item-click and button listeners. Each listener is
 * given this activity so it can read and write the activity's package-visible fields, and loadLine
 * starts a query thread on the same activity.
 */
package com.dalrador;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ProgressBar;

import java.util.ArrayList;

public class GisLine extends Activity {

	private Button confirmButton;// 提交按钮

	String keyword = "";
	private Intent intent;
	AutoCompleteTextView searchBox;
	ProgressBar progressBar;
	String startName;
	String endName;
	ArrayList stationNames = new ArrayList();
	ArrayList stationIds = new ArrayList();
	ArrayList stationLines = new ArrayList();
	ArrayList stationAddresses = new ArrayList();
	String lineType = "1";

	int selectedIndex;
	ArrayList lineList = new ArrayList();
	ArrayList lineExtras = new ArrayList();
	String query = "";
	Handler handler = new RouteMessageHandler(this);

	// 显示进度并在后台线程中加载
	static void loadLine(GisLine activity) {
		// The indicator goes up before the thread starts, so it is already visible while the query
		// runs off the UI thread.
		AppUtil.showProgress(activity);
		new GisLineQueryThread(activity).start();
	}

	// 程序入口
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE); // 隐去标题
		setContentView(R.layout.gis_line);
		AppUtil.readAwakenScreen(this);
		keyword = AppUtil.readCityIp();

		searchBox = (AutoCompleteTextView) findViewById(R.id.gisedittextt);
		progressBar = (ProgressBar) findViewById(R.id.gisprogressbar);
		confirmButton = (Button) findViewById(R.id.gisbutton1);

		intent = this.getIntent();
		// Both lists come from the intent's "list1" and "list4" extras. If an extra is absent the
		// field becomes null, replacing the empty list it started with.
		lineList = intent.getStringArrayListExtra("list1");
		lineExtras = intent.getStringArrayListExtra("list4");

		searchBox.addTextChangedListener(new GisLineTextWatcher(this));
		searchBox
				.setOnItemClickListener(new GisLineItemClickListener(this));

		SuggestAdapter suggestAdapter = new SuggestAdapter(this, lineList);

		searchBox.setAdapter(suggestAdapter);

		confirmButton
				.setOnClickListener(new GisLineSearchClickListener(this));
	}

}

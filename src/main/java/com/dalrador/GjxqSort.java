/*
 * Loads a list of addresses as soon as it opens and shows them numbered in a list view. onCreate
 * reads only the "address" extra, shows progress and starts a load thread bound to the activity.
 * showList later dismisses progress, turns the addresses into rows and hooks item clicks. The two
 * static helpers start further threads for a chosen position or name.
 */
package com.dalrador;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;

public class GjxqSort extends Activity {
	String query = "";
	ArrayList items = new ArrayList();
	String startName;
	String endName;
	String keyword = "";

	ArrayList names = new ArrayList();
	ArrayList rows = new ArrayList();
	ArrayList addresses = new ArrayList();
	ArrayList lines = new ArrayList();
	ArrayList extras = new ArrayList();
	String number = "1";

	TextView titleView;
	TextView addressView;
	String address;
	int count;
	ListView listView;
	String sortKey;

	Handler handler = new GjxqSortHandler(this);

	static void loadItem(GjxqSort activity, int position) {
		AppUtil.showProgress(activity);
		new OpenDetailThread(activity, position).start();
	}

	static void searchByName(GjxqSort activity, String name) {
		AppUtil.showProgress(activity);
		new LoadStationThread(activity, name).start();
	}

	// 将加载结果编号后显示在列表中
	static void showList(GjxqSort activity) {
		AppUtil.dismissProgress(activity);
		// Appends to names and rows without clearing them and numbers from 1, so the third address
		// becomes a row with text 3.
		for (int i = 0; i < activity.addresses.size(); i++) {
			activity.names.add((String) activity.addresses.get(i));
			HashMap map = new HashMap();
			map.put("text", i + 1);
			map.put("content", activity.addresses.get(i));
			activity.rows.add(map);
		}
		// Keys and ids pair in order, so "text" fills main_item_text and "content" fills
		// text_cell.
		SimpleAdapter adapter = new SimpleAdapter(activity.getApplicationContext(), activity.rows, R.layout.gjxq_item,
				new String[] { "text", "content" }, new int[] { R.id.main_item_text, R.id.text_cell });
		activity.listView.setAdapter(adapter);
		activity.listView.setOnItemClickListener(new SortItemClickListener(activity));
	}

	// 程序入口
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE); // 隐去标题
		setContentView(R.layout.gjxq_sort);
		AppUtil.readAwakenScreen(this);
		titleView = (TextView) findViewById(R.id.jieshao);
		addressView = (TextView) findViewById(R.id.address);
		listView = (ListView) findViewById(R.id.sortlist);
		
		Intent intent = this.getIntent();
		address = intent.getStringExtra("address");
		// Loading begins only after the views are found, so listView and both text views are
		// already assigned when the thread starts.
		AppUtil.showProgress(GjxqSort.this);
		new SortLoadThread(GjxqSort.this).start();
	}

}

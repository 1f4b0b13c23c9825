/*
 * Shows details for a selected name and a numbered list of loaded addresses. onCreate reads from
 * the intent an address, two parallel lists, a third list, a mode flag and a number, then builds
 * suggestions from nameList and attaches listeners; mode 3 starts loading at once. Each static
 * helper shows progress and starts a worker thread bound to the activity. showList dismisses
 * progress and turns the addresses collected so far into numbered rows.
 */
package com.dalrador;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;

public class Gjxq extends Activity {
	String query = "";
	AutoCompleteTextView searchBox;
	ProgressBar progressBar;
	ArrayList items = new ArrayList();
	String startName;
	String endName;
	String keyword = "";

	ArrayList names = new ArrayList();
	ArrayList rows = new ArrayList();
	ArrayList addresses = new ArrayList();
	ArrayList lines = new ArrayList();
	ArrayList extras = new ArrayList();
	ArrayList numbers = new ArrayList();
	
	String address;
	String number = "1";

	TextView titleView;
	TextView addressView;
	int count;
	
	/**
	 * Read from the "biaoji" extra with a default of 0; only the value 3 triggers an immediate
	 * detail load in onCreate.
	 */
	int mode;
	
	private Button navButton;
	ArrayList nameList = new ArrayList();
	ArrayList valueList = new ArrayList();
	String selectedName;
	private Button confirmButton;// 提交按钮
	ListView listView;
	Handler handler = new GjxqHandler(this);
	
	// 程序入口
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE); // 隐去标题
		setContentView(R.layout.gjxq);
		AppUtil.readAwakenScreen(this);
		
		searchBox = (AutoCompleteTextView) findViewById(R.id.keywords);
		progressBar = (ProgressBar) findViewById(R.id.progress);
		titleView = (TextView) findViewById(R.id.jieshao);
		addressView = (TextView) findViewById(R.id.address);
		confirmButton = (Button) findViewById(R.id.btn_search);
		navButton = (Button) findViewById(R.id.gongjiao);
		Intent intent = this.getIntent();
		address = intent.getStringExtra("address");
		nameList = intent.getStringArrayListExtra("list1");
		valueList = intent.getStringArrayListExtra("list4");
		extras = intent.getStringArrayListExtra("list3");
		mode = intent.getIntExtra("biaoji", 0);
		// This replaces the default "1", and it becomes null if the extra is absent.
		number = intent.getStringExtra("number");
		searchBox.addTextChangedListener(new GjxqTextWatcher(this));
		searchBox
				.setOnItemClickListener(new GjxqItemClickListener(this));

		SuggestAdapter suggestAdapter = new SuggestAdapter(this, nameList);

		searchBox.setAdapter(suggestAdapter);
		
		listView = (ListView) findViewById(R.id.sortlist);
		confirmButton
				.setOnClickListener(new GjxqStationSearchListener(this));
		navButton.setOnClickListener(new GjxqSearchClickListener(this));
		
		// 带有地址进入时直接加载详情
		if(mode==3){			
			// nameList and valueList are read as parallel lists: the value at the address's
			// position in nameList becomes selectedName. So address must be present in nameList
			// for this lookup.
			selectedName = (String) valueList.get(nameList.indexOf(address));
			loadDetails();
		}
	}
	
	final void loadDetails (){
		AppUtil.showProgress(this);
		new GjxqLoadThread(this).start();		
	}

	static void loadItem(Gjxq activity, int position) {
		AppUtil.showProgress(activity);
		new GjxqStartThread(activity, position).start();
	}

	// 将加载结果编号后显示在列表中
	static void showList(Gjxq activity) {
		AppUtil.dismissProgress(activity);
		// names and rows are appended to and never cleared, so each call adds to whatever earlier
		// calls left. For example, addresses ["A", "B"] yields rows {text: 1, content: A} and
		// {text: 2, content: B}.
		for (int i = 0; i < activity.addresses.size(); i++) {
			activity.names.add((String) activity.addresses.get(i));
			HashMap map = new HashMap();
			map.put("text", i + 1);
			map.put("content", activity.addresses.get(i));
			activity.rows.add(map);
		}
		// Keys and ids pair in order, so the 1-based number goes into main_item_text and the
		// address into text_cell.
		SimpleAdapter adapter = new SimpleAdapter(activity.getApplicationContext(), activity.rows, R.layout.gjxq_item,
				new String[] { "text", "content" }, new int[] { R.id.main_item_text, R.id.text_cell });
		activity.listView.setAdapter(adapter);
		activity.listView.setOnItemClickListener(new GjxqItemClickDialog(activity));
	}

	static void searchByName(Gjxq activity, String name) {
		AppUtil.showProgress(activity);
		new GjxqDetailThread(activity, name).start();
	}

	static void refresh(Gjxq activity) {
		AppUtil.showProgress(activity);
		new GjxqRouteThread(activity).start();
	}
		
}

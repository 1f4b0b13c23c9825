package com.dalrador;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.widget.GridView;
import android.widget.RadioButton;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Shows the places passed in the "can" extra ten to a page, up to five pages (names0..4 with the
 * maps0..4 they stand for); a pull at the end or the start of the list turns the page through
 * PoiLoadTask, and a tap hands the place back to the calling map.
 */
public class PoiButton extends Activity {

	PullToRefreshGridView scrollView;
	GridView listView;
	PoiButtonAdapter adapter;
	RadioButton checkOnButton;
	RadioButton checkOffButton;
	boolean checked;
	Intent resultIntent;
	ArrayList allItems = new ArrayList();
	ArrayList<String> names0 = new ArrayList<String>();
	ArrayList<String> names1 = new ArrayList<String>();
	ArrayList<String> names2 = new ArrayList<String>();
	ArrayList<String> names3 = new ArrayList<String>();
	ArrayList<String> names4 = new ArrayList<String>();
	ArrayList<HashMap> maps0 = new ArrayList<HashMap>();
	ArrayList<HashMap> maps1 = new ArrayList<HashMap>();
	ArrayList<HashMap> maps2 = new ArrayList<HashMap>();
	ArrayList<HashMap> maps3 = new ArrayList<HashMap>();
	ArrayList<HashMap> maps4 = new ArrayList<HashMap>();
	ArrayList<String> displayTexts = new ArrayList<String>();
	ArrayList<HashMap> resultItems = new ArrayList<HashMap>();
	List<HashMap<String, String>> displayData = new ArrayList<HashMap<String, String>>();
	HashMap currentMap = new HashMap();
	int currentPage = 1;
	int maxPage;
	String[] loadedData = {};

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.poi_result_list);

		resultIntent = getIntent();
		allItems = (ArrayList) resultIntent.getSerializableExtra("can");
		ArrayList[] names = { names0, names1, names2, names3, names4 };
		ArrayList[] maps = { maps0, maps1, maps2, maps3, maps4 };
		// Entry m goes to page m / 10 + 1, and everything from 40 on to page 5.
		for (int m = 0; m < allItems.size(); m++) {
			HashMap item = (HashMap) allItems.get(m);
			maxPage = Math.min(m / 10, 4) + 1;
			names[maxPage - 1].add(item.get("name") + "\n" + item.get("address"));
			maps[maxPage - 1].add(item);
		}
		for (int m = 0; m < names0.size(); m++) {
			currentMap = new HashMap();
			displayTexts.add(names0.get(m));
			currentMap.put("text", names0.get(m));
			displayData.add(currentMap);
			resultItems.add(maps0.get(m));
		}
		if (allItems.size() > 10) {
			displayTexts.add("按住向上滑动翻页");
			currentMap = new HashMap();
			currentMap.put("text", "\n按住向上滑动翻页\n");
			displayData.add(currentMap);
		}

		checkOnButton = (RadioButton) findViewById(R.id.poi_check_on);
		checkOffButton = (RadioButton) findViewById(R.id.poi_check_off);
		checkOnButton.setOnCheckedChangeListener(new CheckOnListener(this));
		checkOffButton.setOnCheckedChangeListener(new CheckOffListener(this));
		scrollView = (PullToRefreshGridView) findViewById(R.id.poi_result_grid);
		listView = scrollView.getRefreshableView();
		scrollView.setOnRefreshListener(new PoiRefreshCallback(this));
		listView.setOnItemClickListener(new PoiItemClickListener4(this));
		adapter = new PoiButtonAdapter(this, this, displayData, new String[] { "text" }, new int[] { R.id.textview1 });
		listView.setAdapter(adapter);
	}
}

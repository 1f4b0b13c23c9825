/*
 * Shows points of interest from the intent's "can" extra in a pull-to-refresh grid. onCreate
 * splits the entries into pages of ten and puts only the first page into the grid, plus a paging
 * hint cell when more entries exist. Later pages are kept in separate lists for the refresh and
 * radio-button listeners, which receive this activity. The back key returns to GirdViewStart with
 * the back stack cleared above it.
 */
package com.dalrador;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.RadioButton;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;

public class GridPoiButton extends Activity {
	HashMap poiMap;
	ArrayList poiData = new ArrayList();
	PullToRefreshGridView refreshGrid;
	GridView gridView;
	ArrayAdapter arrayAdapter;
	LinkedList page1Texts = new LinkedList();
	LinkedList page2Texts = new LinkedList();
	LinkedList page3Texts = new LinkedList();
	LinkedList page4Texts = new LinkedList();
	LinkedList page5Texts = new LinkedList();
	ArrayList page1Items = new ArrayList();
	ArrayList page2Items = new ArrayList();
	ArrayList page3Items = new ArrayList();
	ArrayList page4Items = new ArrayList();
	ArrayList page5Items = new ArrayList();
	ArrayList allItems = new ArrayList();
	boolean showFirst = true;
	boolean showLast = true;
	Intent intent;
	LinkedList textList = new LinkedList();
	ArrayList gridItems = new ArrayList();
	GridPoiAdapter poiAdapter;
	RadioButton listRadio;
	RadioButton gridRadio;
	int page = 1;
	/**
	 * Ends as the number of the last page filled (1 to 5), or stays 0 when the extra holds no
	 * entries.
	 */
	int pageIndex = 0;
	String keyword = "";

	String city = "";
	
	String[] sampleTexts = {"Abbaye de Belloc\nvvvvvvvvvvvvvvvv", "aaaaaaaaaaaaaaaaaaa"};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE); // 隐去标题
		setContentView(R.layout.activity_grid_poi);
				
		keyword = AppUtil.readCurrentCity();
		AppUtil.readAwakenScreen(this);
		
		city = AppUtil.defaultCity;
		listRadio = (RadioButton) findViewById(R.id.list_radio);
		gridRadio = (RadioButton) findViewById(R.id.grid_radio);
		refreshGrid = (PullToRefreshGridView) findViewById(R.id.grid_refresh_view);
		gridView = refreshGrid.getRefreshableView();
		refreshGrid.setOnRefreshListener(new GridButtonCallback(this));		
		gridView.setOnItemClickListener(new GridItemClickListener(this));
		listRadio.setOnCheckedChangeListener(new CheckedEnableListener(this));
		gridRadio.setOnCheckedChangeListener(new CheckedDisableListener(this));	
		intent = this.getIntent();
		// The extra must be present and hold maps with name, address and phone keys; a missing key
		// shows up as the text null.
		poiData = (ArrayList) intent.getSerializableExtra("can");
		
		// 每10条为一页分组
		for(int i = 0 ;i<poiData.size(); i++){
			if(i<10){
				poiMap = new HashMap();
				pageIndex = 1;
				String item = ((HashMap) poiData.get(i)).get("name")+"\n"+((HashMap) poiData.get(i)).get("address")+"\n"+((HashMap) poiData.get(i)).get("phone");
				page1Texts.add(item);
				// Only first-page entries also go into textList, allItems and gridItems, the last
				// of which backs the grid adapter.
				textList.add(item);
				page1Items.add((HashMap) poiData.get(i));
				allItems.add((HashMap) poiData.get(i));
				poiMap.put("text", item);
				gridItems.add(poiMap);
			}else if(i>=10 && i<20){	
				pageIndex = 2;
				String item = ((HashMap) poiData.get(i)).get("name")+"\n"+((HashMap) poiData.get(i)).get("address")+"\n"+((HashMap) poiData.get(i)).get("phone");
				page2Texts.add(item);	
				page2Items.add((HashMap) poiData.get(i));
			}else if(i>=20 && i<30){	
				pageIndex = 3;
				String item = ((HashMap) poiData.get(i)).get("name")+"\n"+((HashMap) poiData.get(i)).get("address")+"\n"+((HashMap) poiData.get(i)).get("phone");
				page3Texts.add(item);	
				page3Items.add((HashMap) poiData.get(i));
			}else if(i>=30 && i<40){	
				pageIndex = 4;
				String item = ((HashMap) poiData.get(i)).get("name")+"\n"+((HashMap) poiData.get(i)).get("address")+"\n"+((HashMap) poiData.get(i)).get("phone");
				page4Texts.add(item);	
				page4Items.add((HashMap) poiData.get(i));
			}else if(i>=40){	
				pageIndex = 5;
				String item = ((HashMap) poiData.get(i)).get("name")+"\n"+((HashMap) poiData.get(i)).get("address")+"\n"+((HashMap) poiData.get(i)).get("phone");
				page5Texts.add(item);	
				page5Items.add((HashMap) poiData.get(i));
			}
			
		}
		// The hint cell is added only when there are more than ten entries, that is, when page 2
		// has content.
		if(poiData.size()>10){
			poiMap = new HashMap();
			poiMap.put("text", "\n按住向上滑动翻页\n");
			gridItems.add(poiMap);
		}

		// Unlike the grid, textList gets the hint line whatever the entry count.
		textList.add("按住向上滑动翻页");
		arrayAdapter = new ArrayAdapter(this,
				android.R.layout.simple_list_item_1, textList);

		poiAdapter = new GridPoiAdapter(this, this, gridItems,
				new String[] { "text" }, new int[] { R.id.main_item_text_content });
		gridView.setAdapter(poiAdapter);
	}	
	
	//重载键盘
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// On a back press, GirdViewStart is brought up with FLAG_ACTIVITY_CLEAR_TOP and this
		// activity finishes. The key is still passed to the superclass afterwards.
		if (keyCode == KeyEvent.KEYCODE_BACK
				&& event.getAction() == KeyEvent.ACTION_DOWN) {
			Intent intent = new Intent(this, GirdViewStart.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent);
			finish();
			
		}
		return super.onKeyDown(keyCode, event);

	}

}

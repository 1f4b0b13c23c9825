/*
 * Receives place maps in the "can" extra, sorts them by position into five page lists and shows
 * only the first ten, plus a hint row when more exist, in a pull-to-refresh grid. Each entry
 * becomes three lines: name, address and phone. StartSearchCallback, CheckTrueListener and
 * CheckFalseListener each get this activity, and with it the page lists. The back key may route to
 * Map_zdcx depending on the "biaoji" extra.
 */
package com.dalrador;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Window;
import android.widget.GridView;
import android.widget.RadioButton;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;

public class MyPoiButton extends Activity {

	double myLatitude;
	double myLongitude;
	String userId;
	PullToRefreshGridView grid;
	GridView gd;
	StripedAdapter myadpter;
	RadioButton checkbutton1;
	RadioButton checkbutton2;
	HashMap<String, String>itemMap;
	Intent i;
	/**
	 * Page number of the last sorted entry, 0 when the list is empty.
	 */
	int biaoji;
	Intent iu;
	ArrayList Mydatalist2=new ArrayList();
	/**
	 * Display strings per page; the matching pageNMyplace1 lists hold the source maps at the same
	 * positions.
	 */
	LinkedList page1Datalist=new LinkedList();
	LinkedList page2Datalist=new LinkedList();
	LinkedList page3Datalist=new LinkedList();
	LinkedList page4Datalist=new LinkedList();
	LinkedList page5Datalist=new LinkedList();
	ArrayList page1Myplace1=new ArrayList();
	ArrayList page2Myplace1=new ArrayList();
	ArrayList page3Myplace1=new ArrayList();
	ArrayList page4Myplace1=new ArrayList();
	ArrayList page5Myplace1=new ArrayList();
	ArrayList myplace2 = new ArrayList();
	boolean load=false;
	boolean bool=true;
	String booleanString="false";
	LinkedList textDatalist=new LinkedList();
	/**
	 * Rows shown in the grid, each a map with the single key "text".
	 */
	ArrayList<HashMap<String, String>> Datalist=new ArrayList<HashMap<String, String>>();
	int currentpage=1;
	int bj=0;
	String cityName="";
	String listname[] = { 
					"Abbaye de Belloc\nvvvvvvvvvvvvvvvv",
					"aaaaaaaaaaaaaaaaaaa",
					};
	
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.nearby_poi_list_yh);

	    userId= AppUtil.readCurrentCity();
	    AppUtil.readAwakenScreen(this);
	    cityName = AppUtil.defaultCity;
		myLatitude = AppUtil.readMapLatitude(MyPoiButton.this);
		myLongitude = AppUtil.readMapLongitude(MyPoiButton.this);

	    checkbutton1 = (RadioButton)findViewById(R.id.poi_checkbutton3);	
		checkbutton2 = (RadioButton)findViewById(R.id.poi_checkbutton4);
		grid=(PullToRefreshGridView)findViewById(R.id.listView2_yh);
		gd=grid.getRefreshableView();
		grid.setOnRefreshListener(new StartSearchCallback(this));
		gd.setOnItemClickListener(new PoiItemClickListener3(this));
		checkbutton1.setOnCheckedChangeListener(new CheckTrueListener(this));	
		checkbutton2.setOnCheckedChangeListener(new CheckFalseListener(this));	
		
		i = getIntent();
		// Requires the "can" extra; without it Mydatalist2 is null and the loop below throws.
		Mydatalist2 = (ArrayList) i.getSerializableExtra("can");//获取上一个activity传过来的值		
	  
		// Index picks the page: 0-9 page 1, 10-19 page 2, up to page 5, which takes every entry
		// from 40 on. Example: 23 entries give pages of 10, 10 and 3, bj ends at 3, and the grid
		// shows 10 rows plus the hint. Only page 1 also fills Datalist, textDatalist and myplace2.
		for (int m = 0; m < Mydatalist2.size(); m++) {
			if(m<10){
				itemMap = new HashMap<String, String>();
				bj=1;
				// A missing key shows as the text "null"; Map_zdcx_GaoDe sends an empty phone,
				// leaving the third line blank.
				String name=((HashMap<String, String>)Mydatalist2.get(m)).get("name")+"\n"+((HashMap<String, String>)Mydatalist2.get(m)).get("address")+"\n"+
				((HashMap<String, String>)Mydatalist2.get(m)).get("phone");
				page1Datalist.add(name);
				textDatalist.add(name);
				page1Myplace1.add(((HashMap<String, String>)Mydatalist2.get(m)));
				myplace2.add(((HashMap<String, String>)Mydatalist2.get(m)));
				itemMap.put("text", name);
				Datalist.add(itemMap);
			}else{
				if(m>=10&&m<20){
					bj=2;
					String name=((HashMap<String, String>)Mydatalist2.get(m)).get("name")+"\n"+((HashMap<String, String>)Mydatalist2.get(m)).get("address")+"\n"+
					((HashMap<String, String>)Mydatalist2.get(m)).get("phone");
					page2Datalist.add(name);
					page2Myplace1.add(((HashMap<String, String>)Mydatalist2.get(m)));
				}else
					if(m>=20&&m<30){
						bj=3;
						String name=((HashMap<String, String>)Mydatalist2.get(m)).get("name")+"\n"+((HashMap<String, String>)Mydatalist2.get(m)).get("address")+"\n"+
						((HashMap<String, String>)Mydatalist2.get(m)).get("phone");
						page3Datalist.add(name);
						page3Myplace1.add(((HashMap<String, String>)Mydatalist2.get(m)));
					}else
						if(m>=30&&m<40){
							bj=4;
							String name=((HashMap<String, String>)Mydatalist2.get(m)).get("name")+"\n"+((HashMap<String, String>)Mydatalist2.get(m)).get("address")+"\n"+
							((HashMap<String, String>)Mydatalist2.get(m)).get("phone");
							page4Datalist.add(name);
							page4Myplace1.add(((HashMap<String, String>)Mydatalist2.get(m)));
						}else if(m>=40){
							bj=5;
							String name=((HashMap<String, String>)Mydatalist2.get(m)).get("name")+"\n"+((HashMap<String, String>)Mydatalist2.get(m)).get("address")+"\n"+
							((HashMap<String, String>)Mydatalist2.get(m)).get("phone");
							page5Datalist.add(name);
							page5Myplace1.add(((HashMap<String, String>)Mydatalist2.get(m)));
						}	
			}
		}
		
		// The hint row needs more than ten entries, while textDatalist gets the hint text in every
		// case.
		if (Mydatalist2.size()>10) {
				itemMap = new HashMap<String, String>();
				itemMap.put("text", "\n按住向上滑动翻页\n");
				Datalist.add(itemMap);
		}
			
		    textDatalist.add("按住向上滑动翻页");
		    // StripedAdapter binds each row's "text" value to main_item_text_content.
		    myadpter=new StripedAdapter(MyPoiButton.this, MyPoiButton.this, Datalist,
					new String[] { "text" }, new int[] { R.id.main_item_text_content });
			gd.setAdapter(myadpter);
	}

	
    public boolean onKeyDown(int keyCode, KeyEvent event) {

		if ((keyCode == KeyEvent.KEYCODE_BACK)&&event.getAction()==KeyEvent.ACTION_DOWN) {

    		// biaoji defaults to 0; only 5 starts Map_zdcx with clear-top. super.onKeyDown still
    		// runs, so default back handling also applies.
    		iu = getIntent();
        	biaoji = iu.getIntExtra("biaoji", 0);
    	//返回Map
			if (biaoji == 5){	
			Intent intent = new Intent(MyPoiButton.this,Map_zdcx.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent);
			}
			
	  
		} 
		return super.onKeyDown(keyCode, event);
	}
	
}

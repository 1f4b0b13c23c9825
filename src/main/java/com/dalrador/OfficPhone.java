/*
 * Builds the office menu screen: a full-screen, untitled list of fifteen fixed labels shown
 * through MenuAdapter, with taps going to OfficMenuClickListener. statusText separately turns a
 * numeric status code string into its display label.
 */
package com.dalrador;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.widget.ListView;

import java.util.ArrayList;

public class OfficPhone extends Activity { 
	private ListView listView;
	private ArrayList items;
	
	Handler handler = new OfficPhoneHandler(this);
	
	/**
	 * The literal is compared first in each test, so a null or unrecognised code matches no branch
	 * and the method returns the empty string.
	 */
	public static String statusText(String text) {
		String result = "";
		if ("1".equals(text))
			result = "终到已完成";
		else if ("21".equals(text))
			result = "离线已完成";
		else if ("3".equals(text))
			result = "等待执行";
		else if ("2".equals(text))
			result = "正在执行";
		else if ("20".equals(text))
			result = "离线未完成";
		else if ("10".equals(text))
			result = "计划发车";
		else if ("100".equals(text))
			result = "取消计划";
		return result;
	}
	
	@Override 
	protected void onCreate(Bundle savedInstanceState) { 
		super.onCreate(savedInstanceState); 
		// requestWindowFeature has to run before setContentView, because the framework rejects
		// feature requests once content has been set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		
		this.setContentView(R.layout.officephone480);
		AppUtil.readAwakenScreen(this);
		
		listView = (ListView) findViewById(R.id.officlist);			
		// The order of insertion fixes each label's list position, and that position is what the
		// item click listener receives.
		items = new ArrayList();
		items.add("电子站牌");
		items.add("车辆视频");
		items.add("GIS地图线路走向");
		items.add("线路运营情况日报");
		items.add("调度日志");
		items.add("调度员登录记录");
		items.add("信息发布");
		items.add("排班情况");
		items.add("查看发布信息");
		items.add("当日行车记录(按车)");
		items.add("当日行车记录(按司机)");
		items.add("车辆当前状态");
		items.add("语音对讲");
		items.add("车队长信息");
		items.add("经纬度获取工具");
		
		listView.setAdapter(new MenuAdapter(OfficPhone.this, items));
		listView.setOnItemClickListener(new OfficMenuClickListener(this));

	}
}

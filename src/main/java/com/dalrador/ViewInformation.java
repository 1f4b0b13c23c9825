package com.dalrador;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.widget.ListView;

import java.util.ArrayList;

// 查看发布信息
public class ViewInformation extends Activity {

	ListView listView;
	ArrayList entries = new ArrayList();
	InformationAdapter adapter;
	Handler handler = new InformationHandler(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.viewinformation);
		listView = (ListView) findViewById(R.id.listview);
		AppUtil.showProgress(this);
		new InformationLoadThread(this).start();
	}
}

package com.dalrador;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.widget.ListView;

import java.util.ArrayList;

public class CarcaptainInfo extends Activity {
	
	ListView ls;
	ArrayList cars=new ArrayList();
	boolean flag=true;
	Handler handler1 =new MyHander1(this);
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		//全屏设置
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.carcaptain);
		AppUtil.showProgress(this);		
		
		ls=(ListView) findViewById(R.id.listView3);
		PstThread gauth =new PstThread(this);
		gauth.start();
		
	}
	
	
	@Override
	protected void onDestroy() {
		flag=false;
		super.onDestroy();
	}
	
	
	@Override
	protected void onPause() {
        flag=false;	
		super.onPause();
	}
	
	
	@Override
	protected void onRestart() {
		// flag is set back to true before the new thread starts, because onPause cleared it. Every
		// restart starts another PstThread.
		flag=true;
		PstThread gauth =new PstThread(this);
		gauth.start();
		super.onRestart();
	}

}

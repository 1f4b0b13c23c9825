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
	Handler handler1 =new CarcaptainInfoHandler(this);
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		//全屏设置
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.carcaptain);
		AppUtil.showProgress(this);		
		
		ls=(ListView) findViewById(R.id.listView3);
		PeriodicStatusThread statusThread =new PeriodicStatusThread(this);
		statusThread.start();
		
	}
	
	
	// 版本过旧: 停止刷新
	final void resetView() {
		AppUtil.dismissProgress(this);
		flag=false;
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
	protected void onResume() {
		// flag is set back to true before the new thread starts, because onPause cleared it. Every
		// resume after a pause starts another PeriodicStatusThread.
		if(!flag){
			flag=true;
			PeriodicStatusThread statusThread =new PeriodicStatusThread(this);
			statusThread.start();
		}
		super.onResume();
	}

}

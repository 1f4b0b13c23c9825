package com.belronex;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.telephony.TelephonyManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.TextView;

import com.dalrador.MyListview;
import com.dalrador.AppUtil;
import com.dalrador.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;

/**
 * List of all drivers kept current by a poll thread. Back ends the thread, and a RESULT_OK from
 * request 1 starts a new one.
 */
public class DirversAll extends Activity {
	
	MyListview listView;
	int latitude;
	int longitude;
	String address;
	String imei;
	Vibrator vibrator;
	private Intent intent;
	int maxCount;
	String trueFlag;
	com.baidu.location.e locationClient;
	ArrayList listItems;
	boolean running;
	int searchRadius;
	Handler handler;
	AllDriversPollThread trackingThread;
	private ImageButton callButton;
	private ImageButton hangupButton;
	String[] labels;
	String[] names;
	TextView statusView;

	public DirversAll() {
		maxCount = 0;
		trueFlag = "true";
		locationClient = null;
		listItems = new ArrayList();
		running = true;
		searchRadius = 9000;
		handler = new AllDriversHandler(this);
	}

	// Dials the number through the hidden ITelephony interface
	static void dialNumber(DirversAll activity, String number) {
		Method method = null;
		try {
			method = TelephonyManager.class.getDeclaredMethod("getITelephony", null);
			method.setAccessible(true);
		} catch (SecurityException e1) {
			e1.printStackTrace();
		} catch (NoSuchMethodException e1) {
			e1.printStackTrace();
		}
		if (method == null) {
			return;
		}
		// Each reflection failure is only printed, and the method returns normally.
		try {
			Object telephony = method.invoke((TelephonyManager) activity.getSystemService("phone"), null);
			telephony.getClass().getDeclaredMethod("dial", String.class).invoke(telephony, number);
		} catch (IllegalArgumentException e1) {
			e1.printStackTrace();
		} catch (IllegalAccessException e1) {
			e1.printStackTrace();
		} catch (SecurityException e1) {
			e1.printStackTrace();
		} catch (NoSuchMethodException e1) {
			e1.printStackTrace();
		} catch (InvocationTargetException e1) {
			e1.printStackTrace();
		}
	}

	/**
	 * The location client is released once; later calls skip that but still clear running and
	 * interrupt the thread.
	 */
	public final void stopTracking() {
		if (locationClient != null) {
			locationClient.d();
			locationClient = null;
		}
		running = false;
		trackingThread.interrupt();
	}

	protected void onActivityResult(int requestCode, int resultCode,
			Intent intent) {
		super.onActivityResult(requestCode, resultCode, intent);
		// A finished thread cannot be started again, so a new AllDriversPollThread is made.
		// locationClient must still be set here; after stopTracking it is null.
		if (requestCode == 1 && resultCode == -1) {
			running = true;
			trackingThread = new AllDriversPollThread(this);
			trackingThread.start();
			locationClient.c();
		} else if (requestCode == 3 && resultCode == -1) {
			// Request 3 with RESULT_OK puts the search radius back to 9000.
			searchRadius = 9000;
		}
	}

	protected void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.dirversall);
		trueFlag = "true";
		AppUtil.readAwakenScreen(DirversAll.this);
		imei = ((TelephonyManager) getSystemService("phone")).getDeviceId();

		vibrator = (Vibrator) getSystemService("vibrator");
		AppUtil.showProgress(DirversAll.this);
		locationClient = new com.baidu.location.e(this);
		com.baidu.location.k option = new com.baidu.location.k();
		option.a();
		option.a("bd09ll");
		option.b();
		option.b("locSDKDemo2");
		option.a(10000);
		locationClient.a(option);
		locationClient.b(new AllDriversLocationListener(this));
		// The poll thread starts before address, coordinates and the views below are set up.
		trackingThread = new AllDriversPollThread(this);
		trackingThread.start();
		// These extras are optional; missing coordinates default to 0, and the key is spelled
		// "longtitude".
		try {
			intent = getIntent();
			address = intent.getStringExtra("address");
			latitude = intent.getIntExtra("latitude", 0);
			longitude = intent.getIntExtra("longtitude", 0);
		} catch (Exception exception1) {
		}
		callButton = (ImageButton) findViewById(R.id.call_button);
		hangupButton = (ImageButton) findViewById(R.id.hangup_button);
		// 8 is View.GONE, so at first only the call button shows.
		hangupButton.setVisibility(View.GONE);
		listView = (MyListview) findViewById(R.id.charterlist);
		statusView = (TextView) findViewById(R.id.info);
		callButton.setOnClickListener(new CloseClickListener(this));
	}

	protected void onDestroy() {
		stopTracking();
		super.onDestroy();
	}

	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK
				&& event.getAction() == KeyEvent.ACTION_DOWN) {
			// stopTracking covers the location client and the poll thread.
			stopTracking();
			finish();
		}
		return super.onKeyDown(keyCode, event);
	}

	protected void onResume() {
		super.onResume();
	}
}

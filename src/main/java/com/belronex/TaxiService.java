package com.belronex;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import com.baidu.location.LocationClient;
import com.dalrador.AppUtil;

/**
 * Entry screen with two visible buttons: one opens Publish and the other opens PassengerAll.
 */
public class TaxiService extends Activity{
	LocationClient locClient = null;
	String phone = "";
	RelativeLayout rootLayout;
	ImageButton publishButton;
	ImageButton passengerButton;
	ImageButton hiddenButton1;
	ImageButton hiddenButton2;
	Intent publishIntent;
	Intent passengerIntent;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.taxi_service);
		AppUtil.readAwakenScreen(this);
		DisplayMetrics dm =new DisplayMetrics(); 
		this.getWindowManager().getDefaultDisplay().getMetrics(dm);
		rootLayout = (RelativeLayout) findViewById(R.id.root);
		// A negative y scroll moves the content down by 30% of the screen height. For example, a
		// 1920 px screen gives scrollTo(0, -576).
		rootLayout.scrollTo(0, -(3*dm.heightPixels)/10);
		publishButton = (ImageButton) findViewById(R.id.public_open);
		passengerButton = (ImageButton) findViewById(R.id.driver_open);
		hiddenButton1 = (ImageButton) findViewById(R.id.hidden1);
		// The two extra layout buttons stay hidden and get no listeners.
		hiddenButton1.setVisibility(View.GONE);
		hiddenButton2 = (ImageButton) findViewById(R.id.hidden2);
		hiddenButton2.setVisibility(View.GONE);
		publishButton.setOnClickListener(new PublishOpenListener(this));
		passengerButton.setOnClickListener(new PassengerOpenListener(this));
	}
	@Override
	public void onResume() {
		super.onResume();
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only a back key-down triggers this, and only when the GPS provider is enabled. A failed
		// send is just logged.
		if (keyCode==KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN){
			LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
			if (locationManager
					.isProviderEnabled(android.location.LocationManager.GPS_PROVIDER)) {
				Intent gpsIntent = new Intent();
				gpsIntent
						.setClassName("com.android.settings",
								"com.android.settings.widget.SettingsAppWidgetProvider");
				gpsIntent.addCategory("android.intent.category.ALTERNATIVE");
				gpsIntent.setData(Uri.parse("custom:3"));
				try {
					PendingIntent.getBroadcast(this, 0, gpsIntent, 0).send();
				} catch (PendingIntent.CanceledException e) {
					e.printStackTrace();
				}
			}

		}
		// Passing the key on keeps the default back handling, so the activity still closes.
		return super.onKeyDown(keyCode, event);
	}
}

package com.belronex;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.telephony.TelephonyManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.MapActivity;
import com.dalrador.MyListview;
import com.dalrador.AppUtil;

import java.util.ArrayList;

/**
 * Screen listing nearby entries around the device. A background thread polls while running is
 * true, and the start, stop and exit buttons all share this state.
 */
public class PassengerAll extends MapActivity{
	String[] options;
	String imei;
	int longitude;
	int latitude;
	MyListview listView;
	/**
	 * Cleared by the stop button. While it is false, the call and detail buttons on list rows only
	 * show a toast.
	 */
	boolean canRequest = true;
	Vibrator vibrator;
	Handler handler = new PassengerListHandler(this);
	/**
	 * Loop flag for NearbyPollThread. It is always cleared together with interrupting pollThread,
	 * so a sleeping poll ends at once.
	 */
	boolean running = true;
	NearbyPollThread pollThread;
	ArrayList nearbyList = new ArrayList();
	ArrayList driverList = new ArrayList();
	private ImageButton routeButton;
	private ImageButton exitButton;
    private String userPhone = "";
	Button startButton ;
	Button stopButton;
    LocationClient locClient = null;
	int pollCount = 0;
	String enabled = "true";
	/**
	 * Sent as text with every poll. It is reset to 9000 on create and whenever request 3 returns
	 * OK.
	 */
	int searchRadius = 9000;
	
	@Override
	protected boolean isRouteDisplayed() {
		return false;
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.passenger_all);
		enabled = "true";
		AppUtil.readAwakenScreen(this);
		searchRadius = 9000;
        TelephonyManager tm = (TelephonyManager) this.getSystemService(TELEPHONY_SERVICE);
		imei=tm.getDeviceId();
		startButton=(Button)findViewById(R.id.start);
		stopButton=(Button)findViewById(R.id.stop);
		exitButton=(ImageButton)findViewById(R.id.cont);
		routeButton=(ImageButton)findViewById(R.id.route);
		routeButton.setVisibility(View.GONE);
		statusText = (TextView) findViewById(R.id.status_text);
		listView = (MyListview) findViewById(R.id.pullRefreshList);
		userPhone=AppUtil.readTelephone(PassengerAll.this);
        // An empty stored number opens the dialog. Otherwise the stored number is uploaded again
        // each time this screen opens.
        if("".equals(userPhone)){
        	userPhone=PhoneDialogs.showPhoneDialog(PassengerAll.this,imei,"设置手机号码,以便于乘客联系您(选填)");
        }else{
        	AppUtil.showProgress(PassengerAll.this);
        	PhoneDialogs.uploadPhone(imei,userPhone);
        }
		/*************************百度地图************************/
		vibrator = (Vibrator)getSystemService(VIBRATOR_SERVICE);
		locClient = new LocationClient(this);
		LocationClientOption option = new LocationClientOption();
		option.a();
		option.a("bd09ll");
		option.b();
		option.b("locSDKDemo2");
		option.a(10000);
		locClient.setLocOption(option);
		locClient.b(new GpsLocationListener(this));
		//开启线程
		pollThread = new NearbyPollThread(this);
		pollThread.start();
		
		startButton.setOnClickListener(new StartRideClickListener(this));
		stopButton.setOnClickListener(new PassengerToggleListener(this));
		exitButton.setOnClickListener(new PassengerExitListener(this));
	}
	TextView statusText;
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Request 2 is the detail screen, which stopped polling before it opened. A new thread is
		// needed here because a finished Thread cannot be started again.
		if(requestCode == 2 && resultCode == RESULT_OK) {
			running =true;
			pollThread = new NearbyPollThread(this);
			pollThread.start();
			locClient.c();
		} else if(requestCode==3&&resultCode == RESULT_OK){
			searchRadius=9000;
		}
	}
	/**
	 * Used by both back and exit. locClient is nulled so a second call skips that step, but
	 * pollThread must already exist.
	 */
	final void stopServices() {
		if(locClient!=null){
			locClient.d();
			locClient = null;
		}
		running =false;
		// The interrupt wakes the 20-second sleep, so the loop sees running=false right away.
		pollThread.interrupt();
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode==KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN){
			stopServices();
		}
		return super.onKeyDown(keyCode, event);
	}
	@Override
	protected void onDestroy() {
		stopServices();
		super.onDestroy();
	}
	/**
	 * The cancel runs on its own thread so the UI thread never waits on the network.
	 */
	public final void startRequest() {
		PassengerRequestThread requestThread = new PassengerRequestThread(this);
		requestThread.start();
	}
}

package com.dalrador;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import app.net.query.PairListQuery;

import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Arrival alarm on a line: choose the line, the direction and the stop, then my position is
 * matched against the line's stops every 5 s and the alarm rings one stop before and at the
 * chosen one. Nothing in the app starts this screen.
 */
public class EnterStation extends Activity {
	Spinner lineSpinner;
	Spinner directionSpinner;
	Spinner startSpinner;
	TextView titleView;
	TextView clockView;
	TextView addressView;
	TextView dateView;
	TextView distanceView;
	View hintView;
	ImageView iconView;
	/** Line ids, in the order of the line spinner's names after its placeholder. */
	ArrayList<String> codeList = new ArrayList<String>();
	ArrayList<String> directionItems = new ArrayList<String>();
	ArrayList directionInfos;
	ArrayList extraList;
	ArrayList startStations = new ArrayList();
	ArrayList spareList1 = new ArrayList();
	ArrayList spareList2 = new ArrayList();
	ArrayList spareList3 = new ArrayList();
	ArrayList spareList4 = new ArrayList();
	String lineNumber;
	String statusCode;
	String startStation;
	String durationName;
	int stationOffset;
	int distance;
	int tickCount;
	int noValue;
	int retryCount;
	/** My latitude and longitude times 1,000,000, from GpsLocationListener. */
	int lastStationIndex;
	int counter;
	boolean firstRun = true;
	boolean active;
	boolean arrivedFlag;
	boolean initialized;
	LocationClient locationClient;
	Timer timer;
	TimerTask timerTask;
	Timer locationTimer;
	TimerTask pollTask;
	Handler timerHandler;
	Handler uiHandler;
	MediaPlayer mediaPlayer;
	Vibrator vibrator;
	Dialog arrivalDialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.enterstation);
		lineSpinner = (Spinner) findViewById(R.id.enterstation_linename);
		directionSpinner = (Spinner) findViewById(R.id.enterstation_direction);
		startSpinner = (Spinner) findViewById(R.id.enterstation_stationname);
		titleView = (TextView) findViewById(R.id.enterstation_title);
		clockView = (TextView) findViewById(R.id.enterstation_clock);
		addressView = (TextView) findViewById(R.id.enterstation_address);
		dateView = (TextView) findViewById(R.id.enterstation_date);
		distanceView = (TextView) findViewById(R.id.enterstation_distance);
		hintView = findViewById(R.id.enterstation_hint);
		timerHandler = new DirectionLoadHandler(this);
		uiHandler = new StationMessageHandler(this);
		pollTask = new StationPositionTask(this);
		vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
		arrivalDialog = new AlertDialog.Builder(this).setTitle("到站提醒").setMessage(" 您要到的站快到了 ")
				.setPositiveButton("我知道了", new PauseDialogListener(this)).create();
		new Thread(() -> {
			PairListQuery lines = new PairListQuery();
			lines.fetch();
			runOnUiThread(() -> {
				ArrayList names = new ArrayList();
				names.add("请选择线路");
				if (lines.isSuccess()) {
					names.addAll(lines.getKeys());
					codeList = lines.getValues();
				}
				lineSpinner.setAdapter(new ArrayAdapter(this, android.R.layout.simple_spinner_item, names));
				new ListenerSetupThread(this).start();
			});
		}).start();
	}

	void initTimers() {
		if (timer != null) {
			timer.cancel();
		}
		timer = new Timer();
		timerTask = new DirectionLoadTask(this);
	}

	/** Readies the alarm sound that StationMessageHandler plays. */
	void initTTS() {
		if (mediaPlayer == null) {
			mediaPlayer = MediaPlayer.create(this, R.raw.r);
			mediaPlayer.setLooping(true);
		}
	}

	void initGPS() {
		if (locationClient == null) {
			locationClient = new LocationClient(this);
			LocationClientOption option = new LocationClientOption();
			option.a(5000);
			locationClient.setLocOption(option);
			locationClient.b(new GpsLocationListener(this));
		}
	}

	void setupDirectionSpinner() {
		directionSpinner.setAdapter(new ArrayAdapter(this, android.R.layout.simple_spinner_item, directionItems));
	}

	void setupStartSpinner() {
		startSpinner.setAdapter(new ArrayAdapter(this, android.R.layout.simple_spinner_item, startStations));
	}

	/** Polling has started: a later stop choice cancels the direction reload instead of starting it again. */
	void startWaitingTimer() {
		firstRun = false;
		arrivedFlag = true;
	}

	@Override
	protected void onDestroy() {
		if (timer != null) {
			timer.cancel();
		}
		if (locationTimer != null) {
			locationTimer.cancel();
		}
		if (locationClient != null) {
			locationClient.stop();
		}
		vibrator.cancel();
		if (mediaPlayer != null) {
			mediaPlayer.release();
			mediaPlayer = null;
		}
		super.onDestroy();
	}
}

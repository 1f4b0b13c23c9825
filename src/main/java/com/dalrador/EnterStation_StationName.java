package com.dalrador;

import android.app.Activity;
import android.app.AlertDialog;
import android.location.Location;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.widget.ListView;
import android.widget.TextView;

import app.net.query.RouteStop;

import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;

import java.util.ArrayList;
import java.util.Timer;

/**
 * A line's stops with my bus on them (found by 119 from my position, then followed by 120), and a
 * get-off alarm that rings within 200 m of the chosen stop. Started by NearbyLineClickListener.
 */
public class EnterStation_StationName extends Activity {
	String direction;
	String lineNumber;
	/** My position as text, from the starter and then from StationLocationListener. */
	String latitude;
	String longitude;
	ArrayList stationPoints = new ArrayList();
	ArrayList<RouteStop> routePoints = new ArrayList<RouteStop>();
	String currentStation;
	String unusedText;
	String rawCode;
	String phase;
	/** c7: the bus is at stop stationIndex (1-based); c8: it has left it. */
	String lineType;
	int stationIndex;
	int nearestIndex;
	int targetIndex = -1;
	int offsetIndex;
	int counter;
	boolean arrivalNotified;
	boolean alarmSuppressed;
	String message;
	ListView stationListView;
	TextView nextStationView;
	StationAdapter stationAdapter;
	Handler uiHandler;
	MediaPlayer mediaPlayer;
	Vibrator vibrator;
	LocationClient locationClient;
	Timer timer;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.enterstation_station);
		direction = getIntent().getStringExtra("direction");
		lineNumber = getIntent().getStringExtra("linenumber");
		latitude = getIntent().getStringExtra("latitude");
		longitude = getIntent().getStringExtra("longtitude");
		stationListView = (ListView) findViewById(R.id.enterstation_listview);
		nextStationView = (TextView) findViewById(R.id.enterstation_stationname);
		stationListView.setOnItemClickListener(new StopClickListener(this));
		mediaPlayer = MediaPlayer.create(this, R.raw.r);
		vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
		uiHandler = new StationNameHandler(this);
		locationClient = new LocationClient(this);
		LocationClientOption option = new LocationClientOption();
		option.a(5000);
		locationClient.setLocOption(option);
		locationClient.b(new StationLocationListener(this));
		locationClient.start();
		AppUtil.showProgress(this);
		timer = new Timer();
		timer.schedule(new StationQueryTask(this), 0, 5000);
	}

	/**
	 * Puts the bus that the last reply placed on the list (a c8 bus gets a row of its own after
	 * its stop, which StationNameHandler takes out again before the next reply) and rings when I
	 * am near the chosen stop.
	 */
	void startRequests() {
		nearestIndex = Math.min(Math.max(stationIndex - 1, 0), stationPoints.size());
		if ("c8".equals(lineType) && stationIndex > 0 && stationIndex <= stationPoints.size()) {
			nearestIndex = stationIndex;
			stationPoints.add(nearestIndex, new RouteStop(lineNumber, "", "0", "0", "0", direction));
			if (targetIndex >= nearestIndex) {
				targetIndex = targetIndex + 1;
			}
		}
		stationAdapter = new StationAdapter(this, stationPoints);
		stationListView.setAdapter(stationAdapter);
		if (arrivalNotified && targetIndex >= 0 && targetIndex < stationPoints.size()
				&& distanceTo(((RouteStop) stationPoints.get(targetIndex)).getLongitude(), ((RouteStop) stationPoints.get(targetIndex)).getLatitude()) < 200.0d) {
			message = " 本站 " + nextStationView.getText();
			playAlarm();
		}
	}

	/** Arms the get-off alarm for the stop just confirmed. */
	void startService() {
		arrivalNotified = true;
	}

	/** Metres from my position to a stop given in 72's minutes (degrees times 60). */
	double distanceTo(String lng, String lat) {
		float[] result = new float[1];
		Location.distanceBetween(Double.parseDouble(latitude), Double.parseDouble(longitude),
				Double.parseDouble(lat) / 60, Double.parseDouble(lng) / 60, result);
		return result[0];
	}

	void playAlarm() {
		if (alarmSuppressed || mediaPlayer.isPlaying()) {
			return;
		}
		mediaPlayer.setLooping(true);
		mediaPlayer.start();
		vibrator.vibrate(new long[] { 1000, 1000, 1000, 1000 }, 0);
		new AlertDialog.Builder(this).setTitle("下车提醒").setMessage(message)
				.setPositiveButton("停止", new LocationStopListener(this)).show();
	}

	@Override
	protected void onDestroy() {
		timer.cancel();
		locationClient.stop();
		mediaPlayer.release();
		vibrator.cancel();
		super.onDestroy();
	}
}

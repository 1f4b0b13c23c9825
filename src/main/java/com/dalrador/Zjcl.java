/*
 * Shows arrival information for one bus line: a numbered station list built from intent extras, a
 * gallery, and a boarding alert with looping sound and vibration. onCreate reads the line number,
 * direction, index, full station name, message text and station array from the launching intent.
 * It then starts a timer that runs QueueRefreshTask after one second and every 20 seconds after
 * that. CarQueueHandler gets this activity so it can apply updates. The timer stops on the back
 * key and on destroy, and the media player is released on destroy.
 */
package com.dalrador;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.view.KeyEvent;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Timer;

public class Zjcl extends Activity {
	private Intent launchIntent;
	MediaPlayer alertPlayer;
	Vibrator vibrator;
	ListView stationList;
	String lineNumber;
	String direction;
	TextView firstLabel;
	TextView secondLabel;
	TextView thirdLabel;
	TextView fourthLabel;
	Gallery gallery;
	BaseAdapter galleryAdapter;
	ArrayList stations = new ArrayList(); 
	private ArrayList stationLabels = new ArrayList();
	private ArrayAdapter stationAdapter;
	Dialog arrivalDialog;
	Timer refreshTimer;
	boolean alertTriggered = false;
	private TextView messageView;
	int stationIndex = 0;
	String statusText = "";
	boolean alertEnabled = true;
	private String fullStationName = "";
	private String alertText = "";
	@SuppressWarnings("unused")
	ImageButton leftButton;
	@SuppressWarnings("unused")
	ImageButton rightButton;
	Handler handler  = new CarQueueHandler(this);
	String cachedText;
	int cachedCount;
	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.arrival_layout);
		AppUtil.readAwakenScreen(this);
		this.gallery = (Gallery)this.findViewById(R.id.gallery);
		// The alert sound loops until it is paused by the dialog button, the back key or release
		// in onDestroy.
		this.alertPlayer = MediaPlayer.create(this.getApplicationContext(), R.raw.roadout);
		this.vibrator = (Vibrator) this.getSystemService(Context.VIBRATOR_SERVICE);
		this.alertPlayer.setLooping(true);
		// The dialog tells the user the nearest vehicle is one stop away and to get ready to
		// board; its only button is handled by PlaybackDismissListener.
		this.arrivalDialog = (new AlertDialog.Builder(this))
    			.setTitle("上车提醒")
    			.setMessage(" 距您最近的车辆还有一站到达 \n 请您准备上车")
    			.setNegativeButton("我知道了", new PlaybackDismissListener(this))
    			.create();
		this.messageView = (TextView)this.findViewById(R.id.stationNameLabel);
		this.launchIntent = this.getIntent();
		this.lineNumber = this.launchIntent.getStringExtra("strLineno");
		// An empty extra, the literal text "null" or a missing extra all leave fullStationName at
		// its "" default.
		if(("").equals(this.launchIntent.getStringExtra("quancheng"))
				|| ("null").equals(this.launchIntent.getStringExtra("quancheng"))
				|| this.launchIntent.getStringExtra("quancheng") == null){
		}else{
			this.fullStationName = this.launchIntent.getStringExtra("quancheng");
		}
		
		// The same three cases leave alertText empty.
		if(("").equals(this.launchIntent.getStringExtra("text"))
				|| ("null").equals(this.launchIntent.getStringExtra("text"))
				|| this.launchIntent.getStringExtra("text") == null){
		}else{
			this.alertText = this.launchIntent.getStringExtra("text");
		}

		// The label shows the full station name, a line break, then the alert text, and either
		// part may be empty.
		this.messageView.setText(this.fullStationName + "\n" + this.alertText);
		this.direction = this.launchIntent.getStringExtra("strDirect");
		this.stationIndex =  this.launchIntent.getIntExtra("index", 0);
		// The stationArray extra must be present, because the loop below calls size() on it.
		this.stations = this.launchIntent.getStringArrayListExtra("stationArray");
		
		this.stationList = (ListView)this.findViewById(R.id.station_list);
		for(int i = 0; i< this.stations.size();++i){
			// Each label starts with its one-based position and two spaces, so a first station
			// named "A" becomes "1  A".
			this.stationLabels.add((i+1) +"  "+ (String)this.stations.get(i));
		}
		this.stationAdapter = new ArrayAdapter(this, R.layout.station_list_item, this.stationLabels); 
		this.stationList.setAdapter(this.stationAdapter);
		stationList.setOnItemClickListener(new StationClickListener(this));
		
		AppUtil.showProgress(this);
		this.startAutoRefresh();
	}
	
	/**
	 * A new Timer is created on each call, because a cancelled Timer cannot be scheduled again;
	 * its first run comes after 1000 ms, then every 20000 ms.
	 */
	final void startAutoRefresh() {
		this.refreshTimer = new Timer();				
		QueueRefreshTask task = new QueueRefreshTask(this);
		this.refreshTimer.schedule(task, 1000, 20000);
	}
	
	final void stopAutoRefresh() {
		// Nulling the field makes a second call do nothing, as happens when the back key is
		// followed by onDestroy.
		if(this.refreshTimer != null) {
			this.refreshTimer.cancel();
			this.refreshTimer.purge();
			this.refreshTimer = null;
		}
	}
	
	final void setupGallery() {
		// The gallery adapter is built from this activity's current data, and position 3 is
		// selected at the start.
		this.galleryAdapter = new StationListAdapter2(this);
		this.gallery.setAdapter(this.galleryAdapter);
		this.gallery.setSelection(3);
		this.gallery.setUnselectedAlpha(1.1F);
	}
	
	@Override 
	protected void onDestroy() {
		this.stopAutoRefresh();
		// The player is released and nulled so that the null check in onKeyDown skips it after
		// destruction.
		if(this.alertPlayer != null) {
			this.alertPlayer.release();
			this.alertPlayer = null;
		}
		super.onDestroy();
	}
	
	@Override   
    public boolean onKeyDown(int keyCode, KeyEvent event) {   
         if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN ) {
        	 this.stopAutoRefresh();
        	 // The back key only pauses the sound and stops vibration; the player itself is
        	 // released later in onDestroy.
        	 if(this.alertPlayer!=null){
        		 this.alertPlayer.pause();
        		 this.vibrator.cancel();
        	 }
        }
        return super.onKeyDown(keyCode, event);   
    } 
}

/*
 * Lets the user pick a line, a station and a direction from three spinners filled from the
 * starting intent, then runs a repeating timer task and, when called for, plays a looping alarm
 * with vibration and shows a boarding-reminder dialog. Static helpers take the activity as a
 * parameter and act directly on its views and fields, so onCreate must have run before any of
 * them. The timer and its task are shared state: startAlarm replaces both, while the back key and
 * onDestroy cancel them and silence sound and vibration. Spinner listeners, worker threads and
 * handlers are all built with this activity.
 */
package com.dalrador;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.Service;
import android.content.Intent;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.os.Vibrator;
import android.telephony.TelephonyManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

// 选择线路、站点和方向，并在车辆临近时提醒上车
public class ChooseStation extends Activity implements SlipStateListener {
    Gallery coverGallery;
    ImageView coverImage;
    int selectedIndex;
    int lineIndex;
    int stationIndex;
    ImageButton prevButton;
    ImageButton nextButton;
    RelativeLayout routeLayout;
    TextView hintLabel;
    Handler stationHandler = new ChooseStationHandler(this);
    /**
     * Replaced in onCreate by the intent's "list1" list, so this initial empty list is never
     * shown.
     */
    ArrayList<String> lineList = new ArrayList();
    ArrayList stationList = new ArrayList();
    ArrayList transferList = new ArrayList();
    ArrayList nearbyList = new ArrayList();
    /**
     * Replaced in onCreate by the intent's "list4" list.
     */
    ArrayList<String> altLineList = new ArrayList();
    ArrayList directionList = new ArrayList();
    ArrayList<String> altDirectionList = new ArrayList();

    String selectedStationId = "0";
    boolean alarmShown = false;

    BaseAdapter coverAdapter;
    /**
     * Timer and task form one schedule; cancelAlarm nulls both, and startAlarm builds a new Timer
     * each time because a cancelled Timer cannot schedule again.
     */
    Timer alarmTimer = new Timer();
    TimerTask alarmTask;


    Parcelable listState;
    String clickAction;


    int tickCount = 0;

    boolean alarmActive = true;

    String pendingLine = "";
    String pendingStation = "";
    TextView priceLabel;
    TextView timeLabel;
    TextView endLabel;
    TextView startLabel;
    TextView titleLabel;
    TextView titleText;
    Vibrator vibrator;
    MediaPlayer alarmPlayer;
    Dialog alarmDialog;
    String deviceId = null;
    String userId = "";
    /**
     * Set back to true each time startAlarm starts a new schedule.
     */
    boolean firstLoad = true;
    boolean alarmEnabled = true;
    Handler timerHandler = new StationHandler2(this);
    Handler updateHandler = new ChooseStationHandler2(this);
    String statusText = "";
    TextView arrowLeft;
    TextView arrowRight;
    TextView arrowUp;
    TextView arrowDown;
    SlipButton slipSwitch;
    String departTime ;
    String arriveTime;
    String firstName;
    String transferCount;
    String travelDuration;
    String remainingStops;
    private Spinner lineSpinner;
    private Spinner directionSpinner;
    private Spinner stationSpinner;
    private ArrayAdapter stationAdapter;
    private ArrayAdapter lineAdapter;
    private ArrayAdapter directionAdapter;
    String selectedDirection;
    String startStation;
    
    
    String endStation;
    
    String lineName;
    String vehicleNo;
    String directionName;
    String selectedStation;
    String currentLine;
    
    /**
     * Cancels the task, then cancels and purges the timer and nulls both fields; when both are
     * already null a call does nothing, so startAlarm, the back key and onDestroy can each call it
     * in any order.
     */
    final void cancelAlarm ()
    {
		if (alarmTask != null)
        {
            alarmTask.cancel();
            alarmTask = null;
        }
        if (alarmTimer != null)
        {
            alarmTimer.cancel();
            alarmTimer.purge();
            alarmTimer = null;
        }
    }
    
    
    /**
     * Hides the four arrow labels and both page buttons; showNavButtons makes the same six views
     * visible again.
     */
    final void hideNavButtons ()
    {
         arrowLeft.setVisibility(View.GONE);
                                    arrowRight.setVisibility(View.GONE);
                                    arrowUp.setVisibility(View.GONE);
                                    arrowDown.setVisibility(View.GONE);
                                    prevButton.setVisibility(View.GONE);
                                    nextButton.setVisibility(View.GONE);
    }

    // 播放提示音、持续震动并弹出上车提醒
    static void showReminder(ChooseStation station) {
        station.alarmPlayer.start();
        // The pattern waits 1 s, vibrates 1 s, and so on; repeat index 0 restarts it from the
        // first entry, so vibration continues until vibrator.cancel() is called, just as the
        // looping player plays until paused.
        station.vibrator.vibrate(new long[]{1000L, 1000L, 1000L, 1000L}, 0);
        station.alarmDialog.show();
    }

    // 用车辆画廊替换导航按钮，并选中最后一项
    static void showCoverFlow(ChooseStation station, int count) {
        station.coverAdapter = new StationAdapter2(station, count);
        station.hideNavButtons();
        // The single arrow image is hidden along with the navigation controls, leaving only the
        // gallery.
        station.coverImage.setVisibility(View.GONE);
        station.coverGallery.setAdapter(station.coverAdapter);
        // With count items the last one sits at index count - 1, e.g. 5 items select index 4.
        station.coverGallery.setSelection(count - 1);
        station.coverGallery.setUnselectedAlpha(1.1F);
    }

    static void showVehicleMenu(ChooseStation station, String vehicle) {
        // A vehicle of "0" opens nothing; any other value, null included since equals is called on
        // the literal, opens a two-item dialog titled with the vehicle, and DialogChoiceListener
        // is built with the activity and that vehicle string.
        if (!"0".equals(vehicle)) {
            String[] items = {"查看车辆视频", "查看车辆信息"};
            new AlertDialog.Builder(station).setTitle(vehicle)
                    .setAdapter(new ArrayAdapter<>(station, android.R.layout.select_dialog_item, items),
                    new DialogChoiceListener(station, vehicle)).show();
        }
    }

    static void loadSpinner(ChooseStation station, String spinnerName) {
        // Only "spinner1" and "spinner3" start a thread; any other name, null included, does
        // nothing.
        if ("spinner1".equals(spinnerName)) {
            new StationLoadThread(station).start();
        } else if ("spinner3".equals(spinnerName)) {
            new StationRefreshThread(station).start();
        }
    }

    static void startRequest(ChooseStation station, String value) {
        // The progress indicator is shown before the worker thread starts; startRefresh below
        // keeps the same order with a different thread.
        AppUtil.showProgress(station);
        new ImeiCheckThread(station, value).start();
    }

    static void startRefresh(ChooseStation station, String value) {
        AppUtil.showProgress(station);
        new StationQueryThread(station, value).start();
    }

    static void showNavButtons(ChooseStation station) {
        station.arrowLeft.setVisibility(View.VISIBLE);
        station.arrowRight.setVisibility(View.VISIBLE);
        station.arrowUp.setVisibility(View.VISIBLE);
        station.arrowDown.setVisibility(View.VISIBLE);
        station.prevButton.setVisibility(View.VISIBLE);
        station.nextButton.setVisibility(View.VISIBLE);
    }
    

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A window feature must be requested before setContentView, so these two calls cannot swap
        // places.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.choosestation);
        AppUtil.readAwakenScreen(this);

        // Keeps the text before the first "+" of the saved password string, e.g. "abc+123" gives
        // "abc"; with no "+" the whole string is kept.
        userId = AppUtil.readSavedPassword(this).split("\\+")[0];

        startLabel = (TextView) findViewById(R.id.textview);
        endLabel = (TextView) findViewById(R.id.textview2);
        timeLabel = (TextView) findViewById(R.id.textview4);
        titleLabel = (TextView) findViewById(R.id.textview3);
        priceLabel = (TextView) findViewById(R.id.textview5);
        titleText = (TextView) findViewById(R.id.titletext);
        titleText.setShadowLayer(1, 0, 1, Color.WHITE);
        hintLabel = (TextView) findViewById(R.id.xuanzexianl);
        routeLayout = (RelativeLayout) findViewById(R.id.choosestation1);
        coverGallery = (Gallery) findViewById(R.id.gallary);

        arrowLeft = (TextView) findViewById(R.id.disText3);
        arrowRight = (TextView) findViewById(R.id.disText4);
        arrowUp = (TextView) findViewById(R.id.disText5);
        arrowDown = (TextView) findViewById(R.id.disText6);
        prevButton = (ImageButton) findViewById(R.id.buttonleft);
        nextButton = (ImageButton) findViewById(R.id.buttonright);
        coverImage = (ImageView) findViewById(R.id.xiangyou);


        deviceId = ((TelephonyManager) getSystemService(TELEPHONY_SERVICE)).getDeviceId();

        slipSwitch = (SlipButton) findViewById(R.id.slipButton);
        // The activity implements SlipStateListener, whose method here is startAlarm, and is
        // registered as the switch's listener.
        slipSwitch.setOnSwitchListener("",ChooseStation.this);


        Intent intent = getIntent();
        // The starting intent must carry both "list1" and "list4" string lists, because the lines
        // below call contains and add on them.
        lineList = intent.getStringArrayListExtra("list1");
        altLineList = intent.getStringArrayListExtra("list4");

        // Only when the current city equals AppUtil.presetCityB is the entry "23" removed, and
        // only its first occurrence in each list.
        if (AppUtil.presetCityB.equals(AppUtil.readCurrentCity()) && lineList.contains("23")) {
            lineList.remove("23");
        }
        if (AppUtil.presetCityB.equals(AppUtil.readCurrentCity()) && altLineList.contains("23")) {
            altLineList.remove("23");
        }

        clickAction = intent.getStringExtra("onclick");


        // A blank entry at index 0 puts the real lines at positions 1 and up, so position 0 of
        // either list means no line.
        lineList.add(0, "");
        altLineList.add(0, "");

        // Each of these lists starts with only its prompt entry.
        stationList.add("请选择站点");
        directionList.add("请选择方向");


        lineSpinner = (Spinner) findViewById(R.id.Spinner1);
        lineAdapter = new ArrayAdapter(this, R.layout.my_spinner_line, lineList);
        lineAdapter.setDropDownViewResource(android.R.layout.select_dialog_item);
        lineSpinner.setAdapter(lineAdapter);
        lineSpinner.setOnItemSelectedListener(new StationSpinnerListener(this));



        stationSpinner = (Spinner) findViewById(R.id.Spinner2);
        initStationAdapter();
        stationSpinner.setOnItemSelectedListener(new StationSelectListener(this));

        directionSpinner = (Spinner) findViewById(R.id.Spinner3);
        directionSpinner.setOnItemSelectedListener(new LineSelectListener(this));
        initDirectionAdapter();


        // Looping is switched on once here, so each later start plays until pause or release; the
        // back-key handler checks the player for null before pausing.
        alarmPlayer = MediaPlayer.create(getApplicationContext(), R.raw.cuck);
        vibrator = (Vibrator) getSystemService(Service.VIBRATOR_SERVICE);
        alarmPlayer.setLooping(true);

        // Built once and reused: showReminder shows this same dialog each time, and its button
        // goes to StopPlaybackListener.
        alarmDialog = new AlertDialog.Builder(ChooseStation.this)
                .setTitle("上车提醒")
                .setMessage(" 距您最近的车辆还有一站到达 \n 请您准备上车")
                .setNegativeButton("我知道了", new StopPlaybackListener(this)
                ).create();

    }



    /**
     * Builds a new adapter over the current stationList and attaches it, so calling it again after
     * the list changes makes the spinner show the new contents.
     */
    public final void initStationAdapter() {
        stationAdapter = new ArrayAdapter(this, R.layout.my_spinner, stationList);
        stationAdapter.setDropDownViewResource(android.R.layout.select_dialog_item);
        stationSpinner.setAdapter(stationAdapter);
    }



    /**
     * Same as initStationAdapter, for directionList and the direction spinner.
     */
    public final void initDirectionAdapter() {
        directionAdapter = new ArrayAdapter(this, R.layout.my_spinner, directionList);
        directionAdapter.setDropDownViewResource(android.R.layout.select_dialog_item);
        directionSpinner.setAdapter(directionAdapter);
    }

    /**
     * Cancels any running schedule before building a new one, so repeated calls never leave two
     * tasks running, and resets firstLoad before the new task is created with the given flag.
     */
    @Override
    public final void startAlarm(boolean flag) {
        AppUtil.showProgress(this);
       
        
        cancelAlarm();
        firstLoad = true;
        alarmTask = new StationPollTask(this, flag);
        alarmTimer = new Timer();
        // The task first runs after 1000 ms and then every 5000 ms, e.g. at 1 s, 6 s, 11 s, on the
        // Timer's own background thread rather than the UI thread.
        alarmTimer.schedule(alarmTask, 1000, 5000);
    }




    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the back key's down event stops the schedule, pauses the looping sound and stops
        // vibration; every key then gets the default handling from super.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            cancelAlarm();
            if (alarmPlayer != null) {
                alarmPlayer.pause();
                vibrator.cancel();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        // Stops polling, sound and vibration, and releases the player when the screen goes away.
        cancelAlarm();
        if (vibrator != null) {
            vibrator.cancel();
        }
        if (alarmPlayer != null) {
            // release frees the player's resources; nulling the field keeps later null checks from
            // touching the released player.
            alarmPlayer.release();
            alarmPlayer = null;
        }
        super.onDestroy();
    }
}

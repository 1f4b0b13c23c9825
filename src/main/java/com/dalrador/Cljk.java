/*
 * Shows a line spinner and a vehicle spinner filled from the starting intent, plus four image
 * buttons, with every spinner and button listener built with this activity. showVehicleList swaps
 * the vehicle spinner's adapter for one over a given list, and resetResults clears the stored
 * query values and the seven result labels. The back key finishes the screen directly.
 */
package com.dalrador;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.telephony.TelephonyManager;
import android.view.KeyEvent;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

// 线路与车辆选择页面
public class Cljk extends Activity {
    
    
    private ImageButton mapButton;
    private ImageButton detailsButton;
    private ImageButton videoButton;
    private ImageButton dispatchButton;
   
    TextView plateLabel;
    TextView driverLabel;
    TextView lineLabel;
    TextView distanceLabel;
    TextView terminusLabel;
    TextView hoursLabel;
    TextView fareLabel;

    Spinner lineSpinner;
    Spinner vehicleSpinner;
    /**
     * lineList and altLineList are replaced in onCreate by the intent's "list1" and "list4" lists.
     */
    ArrayList lineList = new ArrayList();
    ArrayList vehicleList = new ArrayList();
    ArrayList altLineList = new ArrayList();
    ArrayList routeList = new ArrayList();
    
    
    private ArrayAdapter lineAdapter;
    private ArrayAdapter vehicleAdapter;
    
    
    String selectedVehicle;
    String startStation;
    String endStation;
    String routeDirection;
    
    String departTime ;
    String arriveTime ;
    String selectedLine;

    /**
     * Reset to "" by resetResults, while the other query strings below are reset to null.
     */
    String pendingQuery = "";
    String originName;
    String destName;
    String lineName;
    String vehicleName;
    String startTimeText;
    String endTimeText;
    String deviceId = null;
    
    Handler updateHandler = new QueryResultHandler(this);
    String username ;

    /**
     * Replaces the spinner's adapter, so the vehicleList placeholder set in onCreate is no longer
     * shown; vehicleAdapter stays in its field but is detached.
     */
    static void showVehicleList(Cljk cljk, List list) {
        BusListAdapter adapter = new BusListAdapter(cljk, list);
        cljk.vehicleSpinner.setAdapter(adapter);
    }

    /**
     * Uses the label views found in onCreate, so it must not run before onCreate; setText(null)
     * leaves each label empty.
     */
    public final void resetResults() {
        routeList.clear();
        pendingQuery = "";
        originName = null;
        destName = null;
        lineName = null;
        vehicleName = null;
        startTimeText = null;
        endTimeText = null;
        plateLabel.setText(null);
        driverLabel.setText(null);
        lineLabel.setText(null);
        distanceLabel.setText(null);
        terminusLabel.setText(null);
        hoursLabel.setText(null);
        fareLabel.setText(null);
    }

 
  

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        // A window feature must be requested before setContentView, so this order is fixed.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.cljk2);
        AppUtil.readAwakenScreen(this);
        deviceId = ((TelephonyManager) getSystemService(TELEPHONY_SERVICE)).getDeviceId();

        detailsButton = (ImageButton) findViewById(R.id.btnXiangxi);
       
        mapButton = (ImageButton) findViewById(R.id.btnDiTu);
        
        videoButton = (ImageButton) findViewById(R.id.btnShiPin);
        dispatchButton = (ImageButton) findViewById(R.id.diaodubutton);

        plateLabel = (TextView) findViewById(R.id.tv1CLJK);
        driverLabel = (TextView) findViewById(R.id.tv2CLJK);
        lineLabel = (TextView) findViewById(R.id.tv3CLJK);
        distanceLabel = (TextView) findViewById(R.id.tv4CLJK);
        terminusLabel = (TextView) findViewById(R.id.tv5CLJK);
        hoursLabel = (TextView) findViewById(R.id.tv6CLJK);
        fareLabel = (TextView) findViewById(R.id.tv7CLJK);
        
         Intent intent = getIntent();
        // Both lists must be present in the intent, since the next lines insert into them;
        // username stays null if that extra is absent.
        lineList = intent.getStringArrayListExtra("list1");
        altLineList = intent.getStringArrayListExtra("list4");
        username = intent.getStringExtra("username");
        
        // Each placeholder goes to index 0, moving the real entries to positions 1 and up.
        lineList.add(0, "请选择线路");
        vehicleList.add(0, "请选择车辆");
        altLineList.add(0, "请选择线路");

        
        
        // This adapter holds lineList and backs lineSpinner. vehicleAdapter below holds vehicleList
        // and backs vehicleSpinner.
        lineAdapter = new ArrayAdapter(this, R.layout.myspinnercljk, lineList);
        lineAdapter.setDropDownViewResource(android.R.layout.select_dialog_item);
        lineSpinner = (Spinner) findViewById(R.id.spinnerChe);
        lineSpinner.setAdapter(lineAdapter);
        
        
        vehicleSpinner = (Spinner) findViewById(R.id.spinnerLu);
        
        vehicleAdapter = new ArrayAdapter(this, R.layout.myspinnercljk, vehicleList);
        vehicleAdapter.setDropDownViewResource(android.R.layout.select_dialog_item);
        
        vehicleSpinner.setAdapter(vehicleAdapter);
        
        // Listeners are attached only after both spinners have their adapters.
        lineSpinner.setOnItemSelectedListener(new RouteSelectListener(this));
        vehicleSpinner.setOnItemSelectedListener(new VehicleSelectListener(this));
        
        
        detailsButton.setOnClickListener(new StationQueryClickListener(this));
        mapButton.setOnClickListener(new MapOpenClickListener(this));
        videoButton.setOnClickListener(new VehicleQueryClickListener(this));
        dispatchButton.setOnClickListener(new LineQueryClickListener(this));

    }




    @Override
    public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        // The back key's down event finishes the activity and returns true, so default handling is
        // skipped; other keys go to super.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);

    }
}

/*
 * Shows one page of a bus stop list on a Baidu map, centred on a selected stop that gets its own
 * marker. onCreate reads the full list under "can" and the selected stop's x, y, name, address and
 * page number "listitem1" from the starting intent. It converts the page's points and the selected
 * point to Baidu coordinates, then builds two marker overlays. onActivityResult repeats the paging
 * for a point returned by request 2, taking its coordinates as they arrive. When the boolean "boo"
 * is set, either path clears the overlays and starts a nearby search for bus stops around the
 * point; the back key hands poiList back to GridPoiButton.
 */
package com.dalrador;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.baidu.mapapi.BMapManager;
import com.baidu.mapapi.CoordinateConvert;
import com.baidu.mapapi.GeoPoint;
import com.baidu.mapapi.MKLocationManager;
import com.baidu.mapapi.MKSearch;
import com.baidu.mapapi.MapActivity;
import com.baidu.mapapi.MapController;
import com.baidu.mapapi.MapView;
import com.baidu.mapapi.MyLocationOverlay;

import java.util.ArrayList;
import java.util.HashMap;

public class MapGridPoibutton extends MapActivity {
	BMapManager mapManager;
	private boolean managerRunning = true;
	MapView mapView;
	MapController mapController;
	MKLocationManager locationManager;
	/**
	 * Static, so it outlives one instance; onDestroy drops it only when its context is this
	 * activity, so a newer instance's popup is not lost.
	 */
	static View popupView = null;
	MyLocationOverlay locationOverlay;
	GeoPoint centerPoint;
	double startLatitude;
	double startLongitude;
	double endLatitude;
	double endLongitude;
	ProgressBar fromProgress;
	ProgressBar toProgress;
	TextView locationText;
	AutoCompleteTextView fromInput;
	AutoCompleteTextView toInput;
	ArrayAdapter fromAdapter;
	ArrayAdapter toAdapter;
	int selectedType;
	/**
	 * Cleared in showSearchPopup once a location fix is read; the fix itself is kept in
	 * currentLatitude and currentLongitude for the listeners.
	 */
	boolean locationPending = true;
	boolean routeEnabled = true;
	/**
	 * onCreate reads the intent extras only while this is true; it is not changed within this
	 * class.
	 */
	boolean hasIntentData = true;
	boolean cityFilter = true;
	String cityName = "";
	boolean nearbyEnabled = true;
	double currentLatitude = 0.0;
	double currentLongitude = 0.0;
	double centerLatitude = 0;
	double centerLongitude = 0;
	ImageButton backButton;
	ArrayList resultList;
	
	/**
	 * The stop list taken from the intent, whose entries are HashMaps with x and y read as
	 * numbers; each page shown is a slice of up to ten of them.
	 */
	ArrayList poiList=new ArrayList();
	
	boolean mapVisible=true;

	//------------------------------------------------
	// 搜索路线弹出框
	public final void showSearchPopup() {

		// The route-search layout is inflated and shown in a plain AlertDialog with no padding,
		// and the soft keyboard is asked to appear with it.
		View customView = LayoutInflater.from(this).inflate(
				R.layout.search_route_floating, null);
		AlertDialog dialog = new AlertDialog.Builder(this).create();
		dialog.setView(customView, 0, 0, 0, 0);
		dialog.show();
		Window window = dialog.getWindow();
		dialog.getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
		WindowManager.LayoutParams lp = window.getAttributes();
		// A negative y moves the dialog up from its default centred spot, towards the top of the
		// screen.
		lp.y = -800;
		dialog.onWindowAttributesChanged(lp);
		window.setAttributes(lp);

		// 绑定控件
		fromInput = (AutoCompleteTextView) customView
				.findViewById(R.id.txtRouteFrom);
		toInput = (AutoCompleteTextView) customView
				.findViewById(R.id.txtRouteTo);
		fromProgress = (ProgressBar) customView
				.findViewById(R.id.prgRouteFrom);
		toProgress = (ProgressBar) customView.findViewById(R.id.prgRouteTo);

		ImageButton fromButton = (ImageButton) customView
				.findViewById(R.id.btnFindFrom);
		ImageButton toButton = (ImageButton) customView
				.findViewById(R.id.btnFindTo);
		ImageButton swapInputButton = (ImageButton) customView
				.findViewById(R.id.btnSwapInput);

		// A null fix leaves locationPending true and the start field empty; only a toast reports
		// it.
		Location location = locationManager.getLocationInfo();
		if (location != null) {
			locationPending = false;
			currentLatitude = location.getLatitude();
			currentLongitude = location.getLongitude();
			fromInput.setText("我的位置");
		} else {
			AppUtil.showToast(MapGridPoibutton.this,
					"网络连接有问题 \n 无法确定您的位置");
			
		}

		// The destination defaults to whatever locationText shows, and centerPoint's microdegrees
		// become degrees, e.g. 39915000 gives 39.915. Both fields must already be set when this
		// method runs.
		toInput.setText(locationText.getText());
		centerLatitude=centerPoint.getLatitudeE6()/1e6;
		centerLongitude=centerPoint.getLongitudeE6()/1e6;

		// 定位按钮监听

		fromButton.setOnClickListener(new StartPointClickListener(
				MapGridPoibutton.this));

		// 到达按钮监听
		toButton.setOnClickListener(new EndPointClickListener(
				MapGridPoibutton.this));

		// 交换按钮监听

		swapInputButton.setOnClickListener(new SwapPointsClickListener2(
				MapGridPoibutton.this));

		// 设置自动联想显示

		fromInput.addTextChangedListener(new StartTextWatcher4(
				MapGridPoibutton.this));
		toInput.addTextChangedListener(new EndTextWatcher4(
				MapGridPoibutton.this));

		// 搜索按钮监听

		ImageButton searchPopupButton = (ImageButton) customView
				.findViewById(R.id.btnSearchPopup);
		searchPopupButton
				.setOnClickListener(new RouteSearchClickListener3(
						MapGridPoibutton.this));

		AnimationSet as = new AnimationSet(true);
		ScaleAnimation sa2 = new ScaleAnimation(1f, 1.5f, 1f, 1.5f,
				Animation.RELATIVE_TO_SELF, 0.3f, Animation.RELATIVE_TO_SELF,
				0.3f);
		sa2.setDuration(200);
		as.addAnimation(sa2);
		as.setFillAfter(false);

		// The map popup is hidden while the route dialog is open.
		popupView.setVisibility(View.GONE);

	}

	//------------------------------------------------
	// 弹出框选项
	public final void showLocationChoice(int flag) {
		// Copied into a final local so the dialog listener gets the caller's flag alongside the
		// position of the chosen item.
		final int typeFlag = flag;
		ArrayList<String> localItems = new ArrayList<String>();
		localItems.add("我的地点");
		localItems.add("我的收藏");
		ArrayAdapter<String> spinnerAdapter = new ArrayAdapter<String>(this,
				android.R.layout.select_dialog_item, localItems);
		new AlertDialog.Builder(this)
				.setTitle("我的位置")
				.setAdapter(spinnerAdapter,
						new FavoritesDialogListener2(this,typeFlag) ).show();
	}

	@Override
	protected boolean isRouteDisplayed() {
		return false;
	}

	

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		new ArrayList();
		ArrayList ss=new ArrayList();
		HashMap mss=new HashMap();
		
		// Only a successful result for request code 2 is handled; any other result just dismisses
		// the progress indicator at the end.
		if (requestCode == 2 && resultCode==RESULT_OK) 
		{
			Bundle bundle=data.getExtras();

			// x and y hold latitude and longitude in microdegrees; they are truncated to int for
			// the GeoPoint, which also becomes the map centre.
			double poi_x = Double.parseDouble(bundle.get("x").toString());
			double poi_y = Double.parseDouble(bundle.get("y").toString());
			String name=bundle.getString("name").toString();
			String address=bundle.getString("address").toString();
			GeoPoint p=new GeoPoint((int) poi_x,(int) poi_y);
			mapController.setCenter(p);
			
			ArrayList sp;
			
			// listitem1 picks the page: "1" to "5" select items 0-9, 10-19, 20-29, 30-39 or 40-49,
			// and any other value acts like "1". A short list gives a short page; e.g. with 25
			// stops page "3" holds items 20 to 24 and page "4" is empty.
			String listItem1=bundle.get("listitem1").toString();
			mss.put("x", poi_x);
			mss.put("y", poi_y);
			mss.put("name", name);
			mss.put("address", address);	
			ss.add(mss);
			
			
			// With fewer than ten stops sp is poiList itself rather than a copy, so the overlay
			// receives the whole list object.
			if(listItem1.equals("1")){	
				 sp=new ArrayList();
				
				if(poiList.size()>=10){
					for(int i=0;i<10;i++){
						HashMap h=(HashMap) poiList.get(i);
						sp.add(h);
					}
				}else{
					sp=poiList;
				}
			}else if(listItem1.equals("2")){
				if(poiList.size()>20){
					sp=new ArrayList();
					for(int i=10;i<20;i++){
						HashMap h=(HashMap) poiList.get(i);
						sp.add(h);
					}
				}else{
					sp=new ArrayList();
					for(int i=10;i<poiList.size();i++){
						HashMap h=(HashMap) poiList.get(i);
						sp.add(h);
					}
				}
			}else if(listItem1.equals("3")){
				if(poiList.size()>30){
					sp=new ArrayList();
					for(int i=20;i<30;i++){
						HashMap h=(HashMap) poiList.get(i);
						sp.add(h);
					}
				}else{
					sp=new ArrayList();
					for(int i=20;i<poiList.size();i++){
						HashMap h=(HashMap) poiList.get(i);
						sp.add(h);
					}
				}
			}else if(listItem1.equals("4")){
				if(poiList.size()>=40){
					sp=new ArrayList();
					for(int i=30;i<40;i++){
						HashMap h=(HashMap) poiList.get(i);
						sp.add(h);
					}
				}else{
					sp=new ArrayList();
					for(int i=30;i<poiList.size();i++){
						HashMap h=(HashMap) poiList.get(i);
						sp.add(h);
					}
				}
			}else if(listItem1.equals("5")){
				if(poiList.size()>=50){
					sp=new ArrayList();
					for(int i=40;i<50;i++){
						HashMap h=(HashMap) poiList.get(i);
						sp.add(h);
					}
				}else{
					sp=new ArrayList();
					for(int i=40;i<poiList.size();i++){
						HashMap h=(HashMap) poiList.get(i);
						sp.add(h);
					}
				}
			}else{
				sp=new ArrayList();

				if(poiList.size()>=10){
					for(int i=0;i<10;i++){
						HashMap h=(HashMap) poiList.get(i);
						sp.add(h);
					}
				}else{
					sp=poiList;
				}
			}
			
            // The overlays are rebuilt from scratch: page markers first, then the location
            // overlay, then the single selected point in ss, added last.
            mapView.getOverlays().clear(); 
            Drawable marker1 = getResources().getDrawable(R.drawable.mark); 
            PoiItemizedOverlay poi = new PoiItemizedOverlay(this,marker1,MapGridPoibutton.this,sp); 
            mapView.getOverlays().add(poi); 
            mapView.getOverlays().add(locationOverlay); 
            
			Drawable marker = getResources().getDrawable(R.drawable.bus_poi); 
			PoiItemizedOverlay poi1 = new PoiItemizedOverlay(this,marker,MapGridPoibutton.this,ss); 
            mapView.getOverlays().add(poi1); 
            
            // When boo is set, the overlays just added are removed. A search for bus stops within
            // 1000 metres of p, at most 50 per page, then has its results handled by
            // GridPoiResultListener.
            boolean boo=bundle.getBoolean("boo");
            
            if(boo){
            	AppUtil.showProgress(MapGridPoibutton.this);
        		mapView.getOverlays().clear();
        		 
    			locationOverlay.enableMyLocation();
    		
    			MKSearch mkSearch=new MKSearch();
    			
    			MKSearch.setPoiPageCapacity(50);
    			
    			mkSearch.init(mapManager,new GridPoiResultListener(MapGridPoibutton.this));
    			
    			mkSearch.poiSearchNearBy("公交站", p, 1000);
    			AppUtil.dismissProgress(MapGridPoibutton.this);
            }

		}
		AppUtil.dismissProgress(MapGridPoibutton.this);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// requestWindowFeature has to come before setContentView, otherwise Android throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		setContentView(R.layout.transit_mapview);
		
		cityName=AppUtil.readCurrentCity();
		
		AppUtil.readAwakenScreen(this);

		// 初始化mapManager
		mapManager = new BMapManager(getApplication());

		mapManager.init("YOUR_BAIDU_MAP_KEY", null);
		// The manager is started before initMapActivity hands it to the MapActivity base; the
		// MapView, controller and location manager are taken only after that.
		mapManager.start();

		super.initMapActivity(mapManager);

		mapView = (MapView) findViewById(R.id.bmapsView);

		locationManager = mapManager.getLocationManager();
		LayoutInflater l = super.getLayoutInflater();
		
		// The popup is attached to the map at top-left with no geo point and stays hidden until
		// something shows it.
		popupView = l.inflate(R.layout.popup, null);
		mapView.addView(popupView, new MapView.LayoutParams(MapView.LayoutParams.WRAP_CONTENT, MapView.LayoutParams.WRAP_CONTENT, null, MapView.LayoutParams.TOP_LEFT));
		popupView.setVisibility(View.GONE);

		mapController = mapView.getController();

		locationOverlay = new MyLocationOverlay(this, mapView);
		// The location overlay is created once here and reused whenever the overlays are rebuilt.
		locationOverlay.enableMyLocation();
		
		 Intent it=getIntent();
	 	// The list passed in replaces the empty default and is the source for every page sliced
	 	// below.
	 	poiList=(ArrayList) it.getSerializableExtra("can");
		
	 	new ArrayList();
		ArrayList ss=new ArrayList();
		HashMap mss=new HashMap();
		
		if(hasIntentData)
		{
			
			
			Bundle bundle=it.getExtras();

			double poi_x = Double.parseDouble(bundle.get("x").toString());
			double poi_y = Double.parseDouble(bundle.get("y").toString());
			String name=bundle.getString("name").toString();
			String address=bundle.getString("address").toString();
			// The server's stops (tile 4's list) are WGS84: on this map they stand at their Baidu
			// coordinates, as Map_zdcx converts its flag "1" points.
			GeoPoint p=CoordinateConvert.bundleDecode(CoordinateConvert.fromWgs84ToBaidu(new GeoPoint((int) poi_x,(int) poi_y)));
			mapController.setCenter(p);
			
			ArrayList sp;
			
			String listItem1=bundle.get("listitem1").toString();
			// The selected point's map entry stores the converted microdegree values, so its
			// marker and the map centre agree.
			mss.put("x", p.getLatitudeE6());
			mss.put("y", p.getLongitudeE6());
			mss.put("name", name);
			mss.put("address", address);	
			ss.add(mss);
			
			// Same page selection as in onActivityResult; page "1" or an unknown value with fewer
			// than ten stops shares poiList itself.
			if(listItem1.equals("1")){	
				 sp=new ArrayList();
				
				if(poiList.size()>=10){
					for(int i=0;i<10;i++){
						HashMap h=(HashMap) poiList.get(i);
						sp.add(h);
					}
				}else{
					sp=poiList;
				}
			}else if(listItem1.equals("2")){
				if(poiList.size()>20){
					sp=new ArrayList();
					for(int i=10;i<20;i++){
						HashMap h=(HashMap) poiList.get(i);
						sp.add(h);
					}
				}else{
					sp=new ArrayList();
					for(int i=10;i<poiList.size();i++){
						HashMap h=(HashMap) poiList.get(i);
						sp.add(h);
					}
				}
			}else if(listItem1.equals("3")){
				if(poiList.size()>30){
					sp=new ArrayList();
					for(int i=20;i<30;i++){
						HashMap h=(HashMap) poiList.get(i);
						sp.add(h);
					}
				}else{
					sp=new ArrayList();
					for(int i=20;i<poiList.size();i++){
						HashMap h=(HashMap) poiList.get(i);
						sp.add(h);
					}
				}
			}else if(listItem1.equals("4")){
				if(poiList.size()>=40){
					sp=new ArrayList();
					for(int i=30;i<40;i++){
						HashMap h=(HashMap) poiList.get(i);
						sp.add(h);
					}
				}else{
					sp=new ArrayList();
					for(int i=30;i<poiList.size();i++){
						HashMap h=(HashMap) poiList.get(i);
						sp.add(h);
					}
				}
			}else if(listItem1.equals("5")){
				if(poiList.size()>=50){
					sp=new ArrayList();
					for(int i=40;i<50;i++){
						HashMap h=(HashMap) poiList.get(i);
						sp.add(h);
					}
				}else{
					sp=new ArrayList();
					for(int i=40;i<poiList.size();i++){
						HashMap h=(HashMap) poiList.get(i);
						sp.add(h);
					}
				}
			}else{
				sp=new ArrayList();

				if(poiList.size()>=10){
					for(int i=0;i<10;i++){
						HashMap h=(HashMap) poiList.get(i);
						sp.add(h);
					}
				}else{
					sp=poiList;
				}
			}
			
            // The page's stops in Baidu coordinates too; poiList keeps the server's, for the list.
            ArrayList page = new ArrayList();
            for (Object o : sp) {
                // Copying each map is what keeps poiList's entries unchanged; writing into the
                // original maps would also alter the list sent back to GridPoiButton on the back
                // key.
                HashMap h = new HashMap((HashMap) o);
                GeoPoint g = CoordinateConvert.bundleDecode(CoordinateConvert.fromWgs84ToBaidu(new GeoPoint(
                        (int) Double.parseDouble(h.get("x").toString()), (int) Double.parseDouble(h.get("y").toString()))));
                h.put("x", g.getLatitudeE6());
                h.put("y", g.getLongitudeE6());
                page.add(h);
            }
            sp = page;
            // As in the activity-result path, the location overlay is re-added here between the
            // page markers and the selected point.
            mapView.getOverlays().clear(); 
            Drawable marker1 = getResources().getDrawable(R.drawable.mark); 
            PoiItemizedOverlay poi = new PoiItemizedOverlay(this,marker1,MapGridPoibutton.this,sp); 
            mapView.getOverlays().add(poi); 
            mapView.getOverlays().add(locationOverlay); 
            
			Drawable marker = getResources().getDrawable(R.drawable.bus_poi); 
			PoiItemizedOverlay poi1 = new PoiItemizedOverlay(this,marker,MapGridPoibutton.this,ss); 
            mapView.getOverlays().add(poi1); 
            
            boolean boo=bundle.getBoolean("boo");
            // As in onActivityResult, the overlays are cleared and a 1000 metre nearby search for
            // bus stops around p replaces the drawn page.
            if(boo){
        		AppUtil.showProgress(MapGridPoibutton.this);
        		mapView.getOverlays().clear();
        		 
    			locationOverlay.enableMyLocation();
    		
    			MKSearch mkSearch=new MKSearch();
    			
    			MKSearch.setPoiPageCapacity(50);
    			
    			mkSearch.init(mapManager,new GridPoiResultListener(this));
    			
    			mkSearch.poiSearchNearBy("公交站", p, 1000);
    			AppUtil.dismissProgress(MapGridPoibutton.this);
            }
			

		}
		
		backButton=(ImageButton) findViewById(R.id.buttonListBackGrid);
		// The on-screen back button gets its own listener, bound to this activity.
		backButton.setOnClickListener(new PoiButtonClickListener(this));
		

	}

	@Override
	protected void onDestroy() {
		// After destroy the field is nulled, so a later onPause or onResume skips the manager.
		if (mapManager != null) {
			mapManager.destroy();
			mapManager = null;
		}
		// Only the popup this activity inflated is released; a newer instance's popup stays in the
		// static field.
		if (popupView != null && popupView.getContext() == this) {
			popupView = null;
		}
	
		super.onDestroy();
		

	}
	// 监听回退键
		@Override
		public boolean onKeyDown(int keyCode, KeyEvent event) {
			// The back key reopens GridPoiButton with poiList under "can", clearing activities
			// above it if one is already running, and finishes this one; the event is still passed
			// to super.
			if (keyCode == KeyEvent.KEYCODE_BACK
					&& event.getAction() == KeyEvent.ACTION_DOWN) {
				Intent it = new Intent(MapGridPoibutton.this,GridPoiButton.class);
				it.putExtra("can",poiList);
				it.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(it);
				this.finish();
			}
			return super.onKeyDown(keyCode, event);
		}

		@Override
		protected void onPause() {
			// The map manager is stopped while paused and started again in onResume.
			if (mapManager != null && managerRunning) {
				mapManager.stop();
			}
			super.onPause();
			com.umeng.a.a_2.a(this);
		}

		@Override
		protected void onResume() {
			if (mapManager != null) {
				// With managerRunning set, the existing manager is restarted; otherwise a new one
				// is built and started with the same key as in onCreate.
				if (managerRunning) {
					mapManager.start();
				} else {
					mapManager = new BMapManager(getApplication());
					mapManager.init("YOUR_BAIDU_MAP_KEY", null);
					mapManager.start();
				}
			}
			super.onResume();
			com.umeng.a.a_2.a(this);
		}


}

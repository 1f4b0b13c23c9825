/*
 * Shows a map screen with points from a history list drawn ten per page, one highlighted selected
 * point, and a dialog for choosing a start point and an end point. onCreate reads the launching
 * Intent's extras: "can" for the history list, "x" and "y" for the selected point, "name" and
 * "address", "listitem1" for the page, and "boo". It builds a GeoPoint from x and y, passes it to
 * mapController.a, and fills the list from mapView.i() with page markers, the shared
 * locationOverlay and the selected point. onActivityResult repeats the same steps with the extras
 * returned for request code 2. showPoiDialog wires the dialog's inputs and buttons to listener
 * classes that each receive this activity, and searchKeyword and searchAt each run their task on a
 * new thread.
 */
package com.dalrador;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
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

import com.amap.mapapi.core.GeoPoint;
import com.amap.mapapi.map.MapActivity;
import com.amap.mapapi.map.MapView;
import com.amap.mapapi.map.r;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MapGridPoibutton_GaoDe extends MapActivity {
	/**
	 * Starts true and is set to false only in showPoiDialog, when locationOverlay.f() returns
	 * non-null.
	 */
	boolean locating = true;
	boolean mapReady = true;
	AutoCompleteTextView myLocationInput;
	AutoCompleteTextView searchInput;
	ArrayAdapter nameAdapter;
	ArrayAdapter addressAdapter;
	ProgressBar progressBar;
	ProgressBar searchProgressBar;
	ImageButton backButton;
	boolean autoLocate = true;
	boolean pendingSearch = true;
	boolean showResults = true;
	/**
	 * Degrees filled in by showPoiDialog from locationOverlay.f(). They keep their earlier values,
	 * 0 on the first open, when that call returns null.
	 */
	double myLongitude = 0;
	double myLatitude = 0;
	double targetLongitude = 0;
	double targetLatitude = 0;
	List poiList;
	ArrayList resultList;
	int selectedIndex;
	/**
	 * The empty list is replaced in onCreate by the "can" extra; entries are read as HashMap
	 * objects, in pages of ten.
	 */
	ArrayList historyList = new ArrayList();
	ArrayList favoriteList = new ArrayList();
	Intent launchIntent;
	/**
	 * Static, so every instance and the static refreshMap share the view assigned by the most
	 * recent onCreate.
	 */
	static MapView mapView = null;
	com.amap.mapapi.a.a_2 locationHelper = null;
	com.amap.mapapi.c.a_2 geoHelper = null; 
	r locationOverlay;
	Handler handler = new SearchResultHandler2(this);
	/**
	 * Static and created in onCreate; it starts hidden and is hidden again whenever showPoiDialog
	 * opens.
	 */
	static View overlayView;
	GeoPoint myPoint;
	TextView addressView;
	com.amap.mapapi.map.e mapController;

	/**
	 * 按关键字在后台线程中搜索。
	 * 
	 * @param keyword
	 *            关键字
	 */
	void searchKeyword(String keyword) {
		// Returns at once; each call starts its own thread, so repeated calls may run searches
		// that overlap.
		new Thread(new KeywordSearchTask(this, keyword)).start();
	}

	/**
	 * 在某处搜索。
	 * 
	 * @param latitude
	 *            纬度
	 * @param longitude
	 *            经度
	 */
	public final void searchAt(double latitude, double longitude) {
		// Like searchKeyword, this starts one new thread per call and does not wait for the
		// result.
		NearbySearchTask task = new NearbySearchTask(this, latitude, longitude);
		new Thread(task).start();
	}

	/**
	 * The two-item menu passes operation unchanged to MyLocationDialogListener, which receives the
	 * click on the chosen item.
	 */
	public final void showLocationMenu(final int operation) {
		String[] menuItems = new String[] { "我的地点", "我的收藏" };
		ArrayAdapter itemsAdapter = new ArrayAdapter(this,
				android.R.layout.select_dialog_item, menuItems);
		new AlertDialog.Builder(this).setTitle("我的位置")
                                                                .setAdapter(itemsAdapter,new MyLocationDialogListener(this, operation)
																 ).show();
	}
	/**
	 * Opens the route dialog, fills the start point from the location overlay and the end point
	 * from addressView and myPoint, then attaches the listeners.
	 */
	public final void showPoiDialog() {
		overlayView.setVisibility(View.GONE);// 弹出popup，主页面的popup消失
		View view = LayoutInflater.from(this).inflate(
								R.layout.poi_routesearch_dailog, null);
		AlertDialog dialog = new AlertDialog.Builder(this).create();
		dialog.setView(view, 0, 0, 0, 0);
		
		dialog.show();
		Window window = dialog.getWindow();// 得到对话框
		dialog.getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
		WindowManager.LayoutParams params = window.getAttributes();// 得到对话框的初始属性
		// A negative y moves the window up from its gravity position, so -800 pushes the dialog
		// toward the top edge. The attributes are applied after show(), once the window exists.
		params.y = -800;// 对话框纵坐标
		dialog.onWindowAttributesChanged(params);// 刷新对话框属性
		window.setAttributes(params);// 动态设置对话框属性

		// These fields are reassigned on every open, so they always refer to the views of the most
		// recently opened dialog.
		this.myLocationInput = (AutoCompleteTextView) view
				.findViewById(R.id.myLocationInput);
		this.searchInput = (AutoCompleteTextView) view
				.findViewById(R.id.poiSearchInput);
		this.progressBar = (ProgressBar) view.findViewById(R.id.myProgressBar);
		this.searchProgressBar = (ProgressBar) view
				.findViewById(R.id.poiProgressBar);
		ImageButton startListButton = (ImageButton) view.findViewById(R.id.myLoactionList);
		ImageButton endListButton = (ImageButton) view.findViewById(R.id.poiLoactionList);
		ImageButton swapButton = (ImageButton) view.findViewById(R.id.my_POI_changeR);
		// When f() returns null, only a toast is shown, and locating stays unchanged.
		if (locationOverlay.f() != null) {// 如果定位得到
			locating = false;// 定位关
			// Both values are divided by 1e6 to get degrees, e.g. 116397000 becomes 116.397; b()
			// (the latitude) feeds myLongitude and a() myLatitude, handed on in that order.
			myLongitude = ((double) locationOverlay.f().b()) / 1e6;
			myLatitude = ((double) locationOverlay.f().a()) / 1e6;
			myLocationInput.setText("我的位置");
		} else {
			AppUtil.showToast(this, "网络连接有问题 \n 无法确定您的位置");
		}
		// addressView must be non-null here; its text is copied once, when the dialog opens.
		searchInput.setText(addressView.getText());// 设置地图上的位置为目的点
		// 忽略经纬度的偏移
		targetLongitude = ((double) myPoint.b()) / 1e6;
		targetLatitude = ((double) myPoint.a()) / 1e6;

		// 按钮点击事件
		startListButton.setOnClickListener(new StartPointButtonListener(this));
		endListButton.setOnClickListener(new EndPointButtonListener(this));
		swapButton.setOnClickListener(new SwapLocationListener(this));
		myLocationInput
				.addTextChangedListener(new SearchTextWatcher2(this));
		searchInput.addTextChangedListener(new SuggestTextWatcher(this));
        ImageButton routeButton=(ImageButton)view.findViewById(R.id.routesearchButton);
        routeButton.setOnClickListener(new RouteButtonListener(this));
        
        AnimationSet animationSet = new AnimationSet(true);
		ScaleAnimation scaleAnimation = new ScaleAnimation(1.0f, 1.5f,1.0f, 1.5f, Animation.RELATIVE_TO_SELF, .3f, Animation.RELATIVE_TO_SELF, .3f);
		
		scaleAnimation.setDuration(200);
		animationSet.addAnimation(scaleAnimation);
		animationSet.setFillAfter(false);
		overlayView.setVisibility(view.GONE);// 弹出popup，主页面的popup消失
		

	}
    
    @Override

protected void onActivityResult(int requestCode, int resultCode, Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            // This local poiList shadows the field of the same name; the field is not touched
            // here.
            ArrayList poiList = new ArrayList();
            ArrayList listss = new ArrayList();
            HashMap mp = new HashMap();
            if (requestCode == 2) {
                    if (resultCode == RESULT_OK) {
                            Bundle bundle = data.getExtras();
                            // Each value goes through toString and parseDouble, then is truncated
                            // toward zero by the int cast. For example, 116397000.9 becomes
                            // 116397000.
                            double x1 = Double.parseDouble(bundle.get("x").toString());
                            double y1 = Double.parseDouble(bundle.get("y").toString());
                            String name = bundle.getString("name").toString();
                            String address = bundle.getString("address").toString();

                            GeoPoint g1 = new GeoPoint((int) (x1), (int) (y1));
                            mapController.a(g1);
                            // Pages "1" to "5" are recognised; any other value falls back to the
                            // first page.
                            String itemNum = bundle.get("listitem1").toString();
                            mp.put("x", x1);
                            mp.put("y",y1);
                            mp.put("name",name);
                            mp.put("address", address);
                            listss.add(mp);
                            // 每页10条，按页号取出对应的结果
                            if ("1".equals(itemNum)) {
                            	poiList = new ArrayList(); 
                            	if (this.historyList.size() >= 10){
                            		for (int i=0; i<10; i++){
                                    	poiList.add((HashMap) this.historyList.get(i));
                                    }
                            	}else{
                            		poiList = this.historyList;
                            	}
                            	
                            }else if("2".equals(itemNum)){
                            	// Pages 2 and 3 test with > while pages 4 and 5 use >=, but both
                            	// branches give the same slice at the boundary. For example, with
                            	// 20 entries page "2" takes the else loop over indexes 10 to 19.
                            	if(this.historyList.size() > 20){
                            		for (int i=10; i<20; i++){
                                    	poiList.add((HashMap) this.historyList.get(i));
                                    }
                            	}else{
                            		for (int i=10; i<this.historyList.size(); i++){
                                    	poiList.add((HashMap) this.historyList.get(i));
                                    }}
                            		
                            }else if("3".equals(itemNum)){	
                            	if(this.historyList.size() > 30){
                            		for (int i=20; i<30; i++){
                                    	poiList.add((HashMap) this.historyList.get(i));
                                    }
                            	}else{
                            		for (int i=20; i<this.historyList.size(); i++){
                                    	poiList.add((HashMap) this.historyList.get(i));
                                    }  
                            	}
                            		
                            }else if("4".equals(itemNum)){
                            	if(this.historyList.size()>=40){
                            		for (int i=30; i<40; i++){
                                    	poiList.add((HashMap) this.historyList.get(i));
                                    }
                            	}else{
                            		for (int i=30; i<this.historyList.size(); i++){
                                    	poiList.add((HashMap) this.historyList.get(i));
                                    }	
                            	}
                            	
                            }else if("5".equals(itemNum)){
                            	if(this.historyList.size()>=50){
                            		for (int i=40; i<50; i++){
                                    	poiList.add((HashMap) this.historyList.get(i));
                                    }
                            	}else{
                            		for (int i=40; i<this.historyList.size(); i++){
                                    	poiList.add((HashMap) this.historyList.get(i));
                                    } 	
                            	}
                            		
                            }else{
                            	// Same slice as page "1", including sharing historyList when it
                            	// has fewer than ten entries.
                            	poiList = new ArrayList(); 
                            	if (this.historyList.size() >= 10){
                            		for (int i=0; i<10; i++){
                                    	poiList.add((HashMap) this.historyList.get(i));
                                    }
                            	}else{
                            		poiList = this.historyList;
                            	}
                            }
                            mapView.i().clear(); 
                            // Page markers use poi_icon; the selected point is added after them
                            // with poi_icon1. As in onCreate, locationOverlay is added between
                            // them.
                            Drawable drawable = this.getResources().getDrawable(R.drawable.poi_icon);
  							mapView.i().add(
  								new PoiOverlay3(this, drawable, this,poiList));  
  							mapView.i().add(locationOverlay);
  							Drawable drawable1 = this.getResources().getDrawable(R.drawable.poi_icon1);
  							mapView.i().add(
  								new PoiOverlay3(this, drawable1, this, listss));
  							
  							// When "boo" is true, the list just filled is cleared again and
  							// locationOverlay.e() is called, with a progress indicator shown and
  							// dismissed around these steps.
  							if (bundle.getBoolean("boo")){
  								 AppUtil.showProgress(this);
  								mapView.i().clear();
  								locationOverlay.e();
  								AppUtil.dismissProgress(this);
  							}
                           
                    }
            }
            // Runs for every request code and result, including canceled ones and other requests.
            AppUtil.dismissProgress(this);
    }


	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must come before setContentView, which is why it comes first; Android rejects window
		// features requested after the content is set.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.setContentView(R.layout.locating);
		AppUtil.readAwakenScreen(this);
		
		// 初始化地图容器
		MapView map = (MapView) findViewById(R.id.map2);
		mapView = map;
		mapView.a(true);
		
		

		
		String addressStr = getResources().getString(R.string.last_address);
		// 初始化位置定位对象
		locationHelper = new com.amap.mapapi.a.a_2(this);

		//地址浮空显示
		overlayView = super.getLayoutInflater().inflate(
	        R.layout.my_map_popup_view, null);
	          // 51：左上角对齐
	          mapView.addView(overlayView, new MapView.LayoutParams( 
	          null, 51)); 
	    
		overlayView.setVisibility(View.GONE);
		
	    //定位图标
		mapController = mapView.h();
		
		// Created once here and reused by every redraw (onActivityResult, refreshMap), so the same
		// object is re-added each time the list is cleared.
		locationOverlay=new r(this, mapView);
		locationOverlay.e();
		
		
		
		
		Intent intent = getIntent();
		// Every page slice, here, in onActivityResult and in drawMarkers, reads this list.
		historyList = (ArrayList) intent.getSerializableExtra("can");
		ArrayList poiList = new ArrayList();;
		ArrayList<HashMap> poiLists = new ArrayList<HashMap>();
		
		// Runs the same paging and drawing steps as onActivityResult, using the launch Intent's
		// extras. Unlike that method, there is no request-code or result check.
		if (showResults) {
           
			HashMap mp = new HashMap();
            Bundle bundle = intent.getExtras();
            double x1 = Double.parseDouble(bundle.get("x").toString());
            double y1 = Double.parseDouble(bundle.get("y").toString());
            String name = bundle.getString("name").toString();
            String address = bundle.getString("address").toString();

            GeoPoint g1 = new GeoPoint((int) (x1), (int) (y1));
            mapController.a(g1);
            String itemNum = bundle.get("listitem1").toString();
            mp.put("x", x1);
            mp.put("y",y1);
            mp.put("name",name);
            mp.put("address", address);
            // poiLists holds exactly one entry, the selected point, which is drawn with poi_icon1
            // separately from the page markers.
            poiLists.add(mp);
            // 每页10条，按页号取出对应的结果
            if ("1".equals(itemNum)) {
            	poiList = new ArrayList(); 
            	if (this.historyList.size() >= 10){
            		for (int i=0; i<10; i++){
                    	poiList.add((HashMap) this.historyList.get(i));
                    }
            	}else{
            		poiList = this.historyList;
            	}
            	
            }else if("2".equals(itemNum)){
            	if(this.historyList.size() > 20){
            		for (int i=10; i<20; i++){
                    	poiList.add((HashMap) this.historyList.get(i));
                    }
            	}else{
            		for (int i=10; i<this.historyList.size(); i++){
                    	poiList.add((HashMap) this.historyList.get(i));
                    }}
            		
            }else if("3".equals(itemNum)){	
            	if(this.historyList.size() > 30){
            		for (int i=20; i<30; i++){
                    	poiList.add((HashMap) this.historyList.get(i));
                    }
            	}else{
            		for (int i=20; i<this.historyList.size(); i++){
                    	poiList.add((HashMap) this.historyList.get(i));
                    }  
            	}
            		
            }else if("4".equals(itemNum)){
            	if(this.historyList.size()>=40){
            		for (int i=30; i<40; i++){
                    	poiList.add((HashMap) this.historyList.get(i));
                    }
            	}else{
            		for (int i=30; i<this.historyList.size(); i++){
                    	poiList.add((HashMap) this.historyList.get(i));
                    }	
            	}
            	
            }else if("5".equals(itemNum)){
            	if(this.historyList.size()>=50){
            		for (int i=40; i<50; i++){
                    	poiList.add((HashMap) this.historyList.get(i));
                    }
            	}else{
            		for (int i=40; i<this.historyList.size(); i++){
                    	poiList.add((HashMap) this.historyList.get(i));
                    } 	
            	}
            		
            }else{
            	poiList = new ArrayList(); 
            	if (this.historyList.size() >= 10){
            		for (int i=0; i<10; i++){
                    	poiList.add((HashMap) this.historyList.get(i));
                    }
            	}else{
            		poiList = this.historyList;
            	}
            }
            // The order is page markers, then locationOverlay, then the selected point, matching
            // onActivityResult.
            mapView.i().clear(); 
            Drawable drawable = this.getResources().getDrawable(R.drawable.poi_icon);
				mapView.i().add(
					new PoiOverlay3(this, drawable, this,poiList));  
				mapView.i().add(locationOverlay);
				Drawable drawable1 = this.getResources().getDrawable(R.drawable.poi_icon1);
				mapView.i().add(
					new PoiOverlay3(this, drawable1, this, poiLists));

				
				// As in onActivityResult, a true "boo" clears everything just drawn and then calls
				// locationOverlay.e().
				if (bundle.getBoolean("boo")){
					 AppUtil.showProgress(this);
						mapView.i().clear();
						locationOverlay.e();
						AppUtil.dismissProgress(this);
				}
                           
            
			        
       }
		backButton = (ImageButton) this.findViewById(R.id.backButton);
		
	    
		// The back button's clicks are handled entirely by PoiListButtonListener, which receives
		// this activity.
		View.OnClickListener listener = new PoiListButtonListener(this);
		backButton.setOnClickListener(listener);
		
	}
	/**
	 * Clears the map for a new set of points, keeping the location overlay.
	 */
	static void refreshMap(MapGridPoibutton_GaoDe activity) {
		mapView.i().clear();
		mapView.i().add(activity.locationOverlay);
	}

	/**
	 * Marks every point of historyList on the cleared map.
	 */
	void drawMarkers() {
		refreshMap(this);
		mapView.i().add(new PoiOverlay3(this, getResources().getDrawable(R.drawable.poi_icon), this, historyList));
	}

   @Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			
			event.getAction();
			
		}
		
		return super.onKeyDown(keyCode, event);
		
	}
}

/*
 * Shows a map centred on a stored position and lets the user long-press any spot to drop a popup
 * carrying that spot's reverse-geocoded address. From the popup a route-search panel opens, with
 * the current location as the start and the pressed point as the end. Touches on the MapView go
 * through onTouch into a GestureDetector, which calls back onDown and onLongPress here.
 * onLongPress sets selectedPoint and selectedAddressTextView, and showSearchPanel reads them, so a
 * long press must come first. onActivityResult handles results for request code 2: it recentres
 * the map, draws one ten-item page of poiResults plus a star for the chosen item, and can start a
 * nearby search.
 */
package com.dalrador;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.baidu.mapapi.BMapManager;
import com.baidu.mapapi.CoordinateConvert;
import com.baidu.mapapi.GeoPoint;
import com.baidu.mapapi.MKLocationManager;
import com.baidu.mapapi.MKSearch;
import com.baidu.mapapi.MKTransitRouteResult;
import com.baidu.mapapi.MapActivity;
import com.baidu.mapapi.MapController;
import com.baidu.mapapi.MapView;
import com.baidu.mapapi.MyLocationOverlay;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 站点查询
 */

public class Map_zdcx extends MapActivity implements
		GestureDetector.OnGestureListener, View.OnTouchListener {
	/**
	 * Static, so these plans outlive any single activity instance; clearRouteState sets both back
	 * to null.
	 */
	public static MKTransitRouteResult startRouteResult;
	public static MKTransitRouteResult endRouteResult;

	/**
	 * Static popup view; onDestroy nulls it only when it was inflated by that same instance.
	 */
	static View infoPopupView = null;

	/**
	 * Stored map centre in degrees, read once in onCreate and turned into microdegrees for the
	 * first GeoPoint.
	 */
	private double MapLongitude;

	private double MapLatitude;

	MapView mapView;

	BMapManager mapManager;

	MapController mapController;

	MyLocationOverlay myLocationOverlay;

	private GestureDetector mGestureDetector;

	double currentLongitude = 0;

	double currentLatitude = 0;

	double selectedLongitude = 0;

	double selectedLatitude = 0;

	/**
	 * Becomes false once showSearchPanel obtains a location fix.
	 */
	boolean needsLocationFix = true;

	GeoPoint selectedPoint;

	boolean mapReady = true;

	boolean isSearching = true;

	MKSearch geoSearch;

	TextView selectedAddressTextView;

	MKLocationManager locationManager;

	private boolean overlayShown = false;

	AutoCompleteTextView startInput;

	boolean isSuggesting = true;

	MKSearch routeSearch;

	AutoCompleteTextView endInput;

	ProgressBar startProgress;

	ProgressBar endProgress;

	double startLongitude;

	double endLongitude;

	double startLatitude;

	double endLatitude;

	boolean isOnline = true;

	/**
	 * Entries are HashMaps; onActivityResult cuts this list into pages of ten. It starts empty, so
	 * a page taken before any results is empty.
	 */
	ArrayList poiResults = new ArrayList();

	ArrayList resultList;

	int pageIndex;

	String cityName = "";

	ArrayAdapter startSuggestAdapter;

	ArrayAdapter endSuggestAdapter;

	ImageButton backButton;

	String lastKeyword;

	private GestureDetector touchDetector = null;

	String mainCategories[] =

	{ "公交查询", "餐饮", "娱乐", "交通", "生活", "住宿" };

	String foodBrands[] =

	{ "麦当劳", "肯德基", "必胜客", "酒吧", "酒店" };

	String leisureCategories[]

	= { "KTV", "电影院", "洗浴", "景点", "网吧", "休闲会馆" };

	String transportCategories[]

	= { "加油站", "停车场", "火车站", "火车票代售点", "长途汽车站" };

	String financeCategories[] =

	{ "银行", "ATM", "超市", "药店", "移动营业厅", "联通营业厅", "电信营业厅" };

	final String hotelNames[] =

	{ "宾馆", "快捷酒店" };

	/**
	 * While true, onPause stops the manager and onResume restarts it. While false, onResume builds
	 * and starts a fresh manager instead.
	 */
	boolean managerActive = true;

	boolean isLocating = true;

	List hotTopics;

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		// Window features must be requested before setContentView, or the platform throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		// Counterpart of the a_2.a calls in onPause and onResume.
		com.umeng.a.a_2.b(this);

		setContentView(R.layout.map_view_zdcx);

		cityName = AppUtil.readCurrentCity();

		MapLongitude = AppUtil.readMapLongitude(Map_zdcx.this);

		MapLatitude = AppUtil.readMapLatitude(Map_zdcx.this);

		AppUtil.readAwakenScreen(Map_zdcx.this);

		mapManager = new BMapManager(getApplication());

		mapManager.init("YOUR_BAIDU_MAP_KEY", null);

		super.initMapActivity(mapManager);

		mapView = (MapView) findViewById(R.id.bmapsView);

		mapController = mapView.getController();

		mapController.setZoom(14);

		locationManager = mapManager.getLocationManager();

		// GeoPoint takes integer microdegrees, e.g. 39.915 * 1E6 = 39915000; the cast drops
		// anything finer than one microdegree.
		GeoPoint point = new GeoPoint((int) (MapLatitude * 1E6),
				(int) (MapLongitude * 1E6));

		mapController.setCenter(point);

		myLocationOverlay = new MyLocationOverlay(this, mapView);

		myLocationOverlay.enableMyLocation();

		LayoutInflater inflater = super.getLayoutInflater();

		// Inflated without a parent so it can be added to the MapView with MapView.LayoutParams.
		// It has no geo anchor and stays hidden until a long press places it.
		infoPopupView = inflater.inflate(R.layout.tan_gch, null);

		mapView.addView(infoPopupView, new MapView.LayoutParams(
				ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT, null,
				Gravity.LEFT | Gravity.TOP));

		infoPopupView.setVisibility(View.GONE);

		AppUtil.showToast(this, "请长按地图选择点");

		backButton = (ImageButton) findViewById(R.id.btn_back);

		backButton.setOnClickListener(new PoiListClickListener2(this));

		// Touches on the map are passed to onTouch, which forwards them to the gesture detector
		// created below.
		mapView.setOnTouchListener(this);

		mapView.setLongClickable(true);

		// The activity itself is the listener, so detected gestures arrive in onDown, onLongPress
		// and the other callbacks here.
		mGestureDetector = new GestureDetector(this);

		mGestureDetector.setIsLongpressEnabled(true);

	}

	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the key-down half of Back is handled. CLEAR_TOP removes any activities stacked
		// above an existing GirdViewStart, and returning true consumes the key.
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
			Intent intent = new Intent(this, GirdViewStart.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent);
			finish();
			return true;
		} else {
			return super.onKeyDown(keyCode, event);
		}
	}

	/**
	 * MapActivity requires this answer; false is reported because no route is counted as shown.
	 */
	protected boolean isRouteDisplayed() {
		return false;
	}

	@Override
	protected void onDestroy() {
		// A newer instance may already have put its own popup in the static field, so only this
		// instance's popup is dropped.
		if (infoPopupView != null && infoPopupView.getContext() == this) {
			infoPopupView = null;
		}
		if (mapManager != null) {

			mapManager.destroy();

			// Nulling the manager makes the null checks in onPause and onResume skip it after
			// destruction.
			mapManager = null;

		}

		super.onDestroy();
	}

	@Override
	protected void onPause() {
		// The manager is stopped only when it exists and managerActive is set, matching the
		// restart in onResume.
		if (mapManager != null && managerActive) {
			mapManager.stop();
		}
		super.onPause();
		com.umeng.a.a_2.a(this);
	}

	@Override
	protected void onResume() {
		if (mapManager != null) {
			if (managerActive) {
				mapManager.start();
			} else {
				// A replacement manager is built and initialised the same way as in onCreate
				// before starting.
				mapManager = new BMapManager(getApplication());
				mapManager.init("YOUR_BAIDU_MAP_KEY", null);
				mapManager.start();
			}

		}
		super.onResume();
		com.umeng.a.a_2.a(this);
	}

	public boolean onTouch(View v, MotionEvent event) {
		// The detector's result is returned, so the MapView keeps any touch the detector does not
		// claim.
		return mGestureDetector.onTouchEvent(event);
	}

	public boolean onTouchEvent(MotionEvent event) {
		// While touchDetector is null, touches on the activity get the default handling.
		if (touchDetector == null) {
			return super.onTouchEvent(event);
		}
		return touchDetector.onTouchEvent(event);
	}

	public boolean onDown(MotionEvent e) {

		// Any touch-down hides an open popup. Returning false leaves the gesture to the MapView
		// for panning, while the detector still times the press for a long press.
		if (overlayShown) {

			infoPopupView.setVisibility(View.GONE);

		}

		return false;
	}

	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
			float velocityY) {
		return false;
	}

	public void onLongPress(MotionEvent e) {

		int x = (int) e.getX();

		int y = (int) e.getY();

		selectedAddressTextView = (TextView) infoPopupView
				.findViewById(R.id.address);

		// Converts the pressed screen pixel into a geographic point through the map's current
		// projection.
		selectedPoint = mapView.getProjection().fromPixels(x, y);

		mapController.setCenter(selectedPoint);

		// A new search object for each press. The reverse-geocode answer comes back later through
		// the listener passed to init, not as a return value.
		MKSearch geoSearch = new MKSearch();

		geoSearch.init(mapManager, new StartPoiSearchListener2(this));

		geoSearch.reverseGeocode(selectedPoint);

		ImageView listButton = (ImageView) infoPopupView
				.findViewById(R.id.start_route_button);

		ImageView infoCloseButton = (ImageView) infoPopupView
				.findViewById(R.id.info_close_button);

		// Anchored at selectedPoint with CENTER|BOTTOM, so the popup's bottom centre sits on the
		// pressed point and follows it while the map moves.
		mapView.updateViewLayout(infoPopupView, new MapView.LayoutParams(
				ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT,
				selectedPoint, Gravity.CENTER | Gravity.BOTTOM));

		infoPopupView.setVisibility(View.VISIBLE);

		overlayShown = true;

		listButton.setOnClickListener(new ShowListClickListener(this));

		infoCloseButton.setOnClickListener(new HideOverlayClickListener(this));

	}

	public void onShowPress(MotionEvent e) {

	}

	public boolean onSingleTapUp(MotionEvent e) {
		return false;
	}

	public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX,
			float distanceY) {
		return false;
	}

	/**
	 * Lists hotTopics as dialog items; the listener receives the tapped position.
	 */
	public final void showHotTopicsDialog() {

		new AlertDialog.Builder(this).setTitle("热点").setAdapter(
				new ArrayAdapter(this, android.R.layout.select_dialog_item,
						hotTopics), new NearbySearchDialogListener(this)).show();

	}

	/**
	 * type is handed to LocationChoiceDialogListener so it can tell the caller's cases apart.
	 */
	public final void showMyPlacesDialog(int type) {
		ArrayList arrylist = new ArrayList();
		arrylist.add("我的地点");

		arrylist.add("我的收藏");

		new AlertDialog.Builder(this).setTitle("我的位置").setAdapter(
				new ArrayAdapter(this, android.R.layout.select_dialog_item,
						arrylist), new LocationChoiceDialogListener(this, type)).show();

	}

	public final void showCategoryDialog(final List categories) {

		new AlertDialog.Builder(this).setTitle("热门分类").setAdapter(
				new ArrayAdapter(this, android.R.layout.select_dialog_item,
						categories), new NearbyCategoryDialogListener(this)).show();

	}

	public final void showSearchPanel() {
		View view = LayoutInflater.from(this).inflate(R.layout.activity_search,
				null);

		final AlertDialog dlg = new AlertDialog.Builder(this).create();

		// Zero padding lets the inflated panel fill the dialog frame.
		dlg.setView(view, 0, 0, 0, 0);

		dlg.show();

		Window window = dlg.getWindow();

		dlg.getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);

		WindowManager.LayoutParams lp = window.getAttributes();

		// Negative y offset shifts the dialog window up from its default centred position.
		lp.y = -800;

		dlg.onWindowAttributesChanged(lp);

		window.setAttributes(lp);

		startInput = (AutoCompleteTextView) view.findViewById(R.id.start_edit);

		endInput = (AutoCompleteTextView) view.findViewById(R.id.end_edit);

		startProgress = (ProgressBar) view.findViewById(R.id.start_progress);

		endProgress = (ProgressBar) view.findViewById(R.id.end_progress);

		ImageButton startEmptyBtn = (ImageButton) view
				.findViewById(R.id.select_start_button);

		ImageButton endEmptyBtn = (ImageButton) view
				.findViewById(R.id.select_end_button);

		ImageButton swapBtn = (ImageButton) view
				.findViewById(R.id.select_swap_button);

		// getLocationInfo yields null when no fix is known. Then the start field stays empty and a
		// toast reports the network problem.
		Location location = locationManager.getLocationInfo();

		if (location != null) {

			needsLocationFix = false;

			currentLatitude = location.getLatitude();

			currentLongitude = location.getLongitude();

			startInput.setText("我的位置");

		} else {
			AppUtil.showToast(Map_zdcx.this,
					"网络连接有问题 \n 无法确定您的位置");

		}

		// Requires an earlier onLongPress, which sets both selectedAddressTextView and
		// selectedPoint.
		endInput.setText(selectedAddressTextView.getText());

		// Microdegrees back to degrees, e.g. 39915000 / 1E6 = 39.915.
		selectedLatitude = selectedPoint.getLatitudeE6() / 1E6;

		selectedLongitude = selectedPoint.getLongitudeE6() / 1E6;

		startEmptyBtn.setOnClickListener(new SelectStartClick(this));

		endEmptyBtn.setOnClickListener(new SelectEndClick(this));

		swapBtn.setOnClickListener(new SwapEndpointsClick(this));

		startInput.addTextChangedListener(new StartTextWatcher5(this));

		endInput.addTextChangedListener(new EndTextWatcher5(this));

		ImageButton searchBtn = (ImageButton) view
				.findViewById(R.id.search_route_button);

		searchBtn.setOnClickListener(new RouteSearchClickListener4(this));

		AnimationSet set = new AnimationSet(true);

		ScaleAnimation sc = new ScaleAnimation(1.0f, 1.5f, 1.0f, 1.5f,
				Animation.RELATIVE_TO_SELF, .3f, Animation.RELATIVE_TO_SELF,
				.3f);

		sc.setDuration(200L);

		set.addAnimation(sc);

		set.setFillAfter(false);

		// The popup is hidden once the panel takes over.
		infoPopupView.setVisibility(View.GONE);
	}

	/**
	 * Drops the plans of an earlier route search before a new one starts.
	 */
	static void clearRouteState(Map_zdcx activity) {
		// Static fields, so this resets them for every instance whatever activity is passed.
		startRouteResult = null;
		endRouteResult = null;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		ArrayList<HashMap<String, Object>> allListItem = new ArrayList<HashMap<String, Object>>();

		ArrayList<HashMap<String, Object>> listItemArry = new ArrayList<HashMap<String, Object>>();

		HashMap<String, Object> listMap = new HashMap<String, Object>();

		// Other request codes or results are ignored. The extras flag, x, y, name, address,
		// listitem1 and boo must all be present; a missing key fails when toString is called on
		// null.
		if (requestCode == 2 && resultCode == Activity.RESULT_OK) {
			Bundle bundle = data.getExtras();

			String flag = bundle.get("flag").toString();

			GeoPoint gp = null;

			double x = Double.parseDouble(bundle.get("x").toString());

			double y = Double.parseDouble(bundle.get("y").toString());

			String name = bundle.getString("name").toString();

			String address = bundle.getString("address").toString();

			// GeoPoint takes latitude first, so x is read as latitude and y as longitude, both in
			// microdegrees.
			gp = new GeoPoint((int) x, (int) y);

			String listitem_flag = null;

			// With flag "1" the point is converted from WGS84 into Baidu coordinates before it is
			// centred and stored. Any other flag uses the point unchanged.
			if (flag.equals("1")) {

				GeoPoint locationData = CoordinateConvert
						.bundleDecode(CoordinateConvert.fromWgs84ToBaidu(gp));

				mapController.setCenter(locationData);

				listitem_flag = bundle.get("listitem1").toString();
				listMap.put("point", locationData);
				listMap.put("name", name);
				listMap.put("address", address);
			} else {
				mapController.setCenter(gp);

				listitem_flag = bundle.get("listitem1").toString();

				listMap.put("point", gp);

				listMap.put("name", name);

				listMap.put("address", address);
			}
			listItemArry.add(listMap);
			ArrayList<HashMap<String, Object>> firstList = null;

			// listitem1 picks a page of ten. Page n covers indices 10(n-1) to 10n-1, cut short at
			// the list's end. With 25 results, page "3" gives indices 20 to 24, and page "4" gives
			// an empty list. Unknown values act like page "1".
			if ("1".equals(listitem_flag)) {
				firstList = new ArrayList<HashMap<String, Object>>();

				if (poiResults.size() >= 10) {

					for (int i = 0; i < 10; i++) {

						firstList.add((HashMap<String, Object>) poiResults
								.get(i));

					}

				} else {

					// With fewer than ten results, firstList is poiResults itself, not a copy.
					firstList = poiResults;

				}

			} else if ("2".equals(listitem_flag)) {

				if (poiResults.size() > 20) {

					firstList = new ArrayList<HashMap<String, Object>>();

					for (int i = 10; i < 20; i++) {

						firstList.add((HashMap<String, Object>) poiResults
								.get(i));

					}

				} else {

					firstList = new ArrayList<HashMap<String, Object>>();

					for (int i = 10; i < poiResults.size(); i++) {

						firstList.add((HashMap<String, Object>) poiResults
								.get(i));

					}

				}

			} else if ("3".equals(listitem_flag)) {

				if (poiResults.size() > 30) {

					firstList = new ArrayList<HashMap<String, Object>>();

					for (int i = 20; i < 30; i++) {

						firstList.add((HashMap<String, Object>) poiResults
								.get(i));

					}

				} else {

					firstList = new ArrayList<HashMap<String, Object>>();

					for (int i = 20; i < poiResults.size(); i++) {

						firstList.add((HashMap<String, Object>) poiResults
								.get(i));

					}

				}

			} else if ("4".equals(listitem_flag)) {

				if (poiResults.size() >= 40) {

					firstList = new ArrayList<HashMap<String, Object>>();

					for (int i = 30; i < 40; i++) {

						firstList.add((HashMap<String, Object>) poiResults
								.get(i));

					}

				} else {

					firstList = new ArrayList<HashMap<String, Object>>();

					for (int i = 30; i < poiResults.size(); i++) {

						firstList.add((HashMap<String, Object>) poiResults
								.get(i));

					}

				}

			} else if ("5".equals(listitem_flag)) {

				if (poiResults.size() >= 50) {

					firstList = new ArrayList<HashMap<String, Object>>();

					for (int i = 40; i < 50; i++) {

						firstList.add((HashMap<String, Object>) poiResults
								.get(i));

					}

				} else {

					firstList = new ArrayList<HashMap<String, Object>>();

					for (int i = 40; i < poiResults.size(); i++) {

						firstList.add((HashMap<String, Object>) poiResults
								.get(i));

					}

				}

			} else {
				firstList = new ArrayList<HashMap<String, Object>>();

				if (poiResults.size() >= 10) {

					for (int i = 0; i < 10; i++) {

						firstList.add((HashMap<String, Object>) poiResults
								.get(i));

					}

				} else {

					firstList = poiResults;

				}
			}

			// Clears earlier markers so only this page and the chosen item are drawn.
			mapView.getOverlays().clear();

			Drawable marker = getResources().getDrawable(R.drawable.home_icon);

			mapView.getOverlays().add(
					new PoiItemOverlay(this, marker, Map_zdcx.this, firstList));

			if (gp.getLatitudeE6() == (int) x && gp.getLongitudeE6() == (int) y) {
				// The star marker for the chosen item goes on top of the page markers.
				Drawable markerstar = getResources().getDrawable(
						R.drawable.star);

				mapView.getOverlays().add(
						new PoiItemOverlay(this, markerstar, Map_zdcx.this,
								listItemArry));
			}
			// When "boo" is true, the overlays just drawn are cleared again and replaced by a
			// bus-stop search within 1000 metres of gp.
			boolean state = bundle.getBoolean("boo");
			if (state) {
				AppUtil.showProgress(this);

				mapView.getOverlays().clear();
				// 显示我的位置
				myLocationOverlay.enableMyLocation();

				MKSearch mSearch = new MKSearch();

				// Static setting, so it sets up to 50 results per page for this and every later
				// POI search.
				MKSearch.setPoiPageCapacity(50);

				mSearch.init(mapManager, new PoiListSearchListener(this));

				mSearch.poiSearchNearBy("公交站", gp, 1000);
				// poiSearchNearBy returns before the results arrive, so the progress indicator
				// closes as soon as the request is sent; results go to PoiListSearchListener.
				AppUtil.dismissProgress(this);

			}
		}

	}

}

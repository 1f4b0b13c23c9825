/*
 * Map screen where a long press picks a point, moves a popup onto it and starts NearbyQueryTask on
 * a new thread; the stored point and popup text then prefill the start/end dialog built by
 * fitMapView6. Results from the list screen (request code 2) either redraw one page of stored
 * points as marker overlays or query stations around the chosen point and reopen that list screen,
 * so the two screens can loop. Coordinates are kept as degrees in doubles and as integers scaled
 * by 1E6 in GeoPoint. Background work runs in separate Runnable classes, and handler is a
 * PoiSearchHandler.
 */
package com.dalrador;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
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

import com.amap.mapapi.core.GeoPoint;
import com.amap.mapapi.map.MapActivity;
import com.amap.mapapi.map.MapView;
import com.amap.mapapi.map.r;

import app.net.query.StationQuery;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class Map_zdcx_GaoDe extends
		MapActivity implements GestureDetector.OnGestureListener, View.OnTouchListener {
	/**
	 * Static, so it is shared by every instance; it is inflated in onCreate, moved and shown by
	 * onLongPress, and hidden on a later touch-down or when the search dialog opens.
	 */
	static View poiLocationView = null;
	private double latitude1;
	private double longitude1;
	List Datalist19;
	com.amap.mapapi.map.e controller;
	com.amap.mapapi.a.a_2 myLocationListener;
	List Datalist18;
	com.amap.mapapi.c.a_2 itemizedoverlay;
	int position;
	MapView mapView;
	Intent poiIntent;
	AutoCompleteTextView actv1;
	AutoCompleteTextView actv2;
	r myLocationOverlay;
	ImageButton button1;
	ArrayAdapter adapter1;
	ArrayAdapter adapter2;
	ProgressBar myProgressBar1;
	ProgressBar myProgressBar2;
	/**
	 * String-valued station entries sent to MyPoiButton as the "can" extra.
	 */
	ArrayList Datalist1;
	private GestureDetector gestureDetector;
	GeoPoint point;
	TextView textView1;
	/**
	 * False only while overlays and lists are rebuilt from a station result; resetMapReady also
	 * sets it back to true.
	 */
	boolean mapReady = true;
	boolean zdloading = true;
	boolean locationLoading = true;
	boolean listLoading = true;
	boolean startLoading = true;
	boolean endLoading = true;
	/**
	 * Raw station maps as returned by the last successful StationQuery.
	 */
	ArrayList Datalist = new ArrayList();
	/**
	 * Maps holding "point", "name" and "address"; onActivityResult cuts its pages of ten from this
	 * list.
	 */
	ArrayList Datalist2 = new ArrayList();
	/**
	 * Set by the first long press and never cleared here, so every later onDown hides the popup.
	 */
	boolean popupShown = false;
	/**
	 * Degrees; fitMapView6 fills the start pair when a location is available and the end pair from
	 * the long-pressed point.
	 */
	double myLatitude = 0;
	double myLongitude = 0;
	double endLatitude = 0;
	double endLongitude = 0;
	private GestureDetector mygesture = null;

	String[] categoryNames = {"公交查询", "餐饮", "娱乐", "交通", "生活", "住宿"};
	String[] foodNames = {"麦当劳", "肯德基", "必胜客", "酒吧", "酒店"};
	String[] entertainmentNames = {"KTV", "电影院", "洗浴", "景点", "网吧", "休闲会馆"};
	String[] trafficNames = {"加油站", "停车场", "火车站", "火车票代售点", "长途汽车站"};
	String[] lifeNames = {"银行", "ATM", "超市", "药店", "移动营业厅", "联通营业厅", "电信营业厅"};
	String[] hotelNames = {"宾馆", "快捷酒店"};

	Handler handler = new PoiSearchHandler(this);

	/**
	 * Static and given the activity explicitly; KeywordSearchTask2 runs on a new thread, off the
	 * UI thread.
	 */
	static void startKeywordSearch(Map_zdcx_GaoDe activity, String keyword) {
		new Thread(new KeywordSearchTask2(activity, keyword)).start();
	}

	static void resetMapReady(Map_zdcx_GaoDe activity) {
		activity.mapReady = true;
	}

	/**
	 * Hands the coordinates, in degrees, to NearbyCheckTask on a new thread.
	 */
	public final void queryLocation(double lat, double lon) {
		new Thread(new NearbyCheckTask(this, lat, lon)).start();
	}

	//我的地点，我的收藏
	public final void showMyPlaceDialog(int index) {
		// FavoriteDialogListener receives both the clicked row and the caller's index.
		ArrayList<String> items = new ArrayList<String>();
		items.add("我的地点");
		items.add("我的收藏");
		new AlertDialog.Builder(this).setTitle("我的位置").setAdapter(
				new ArrayAdapter<String>(this, android.R.layout.select_dialog_item, items),
				new FavoriteDialogListener(this, index)).show();
	}

	/**
	 * ArrayAdapter shows each element of items by its toString, one row each.
	 */
	public final void showHotCategoryDialog(List items) {
		new AlertDialog.Builder(this).setTitle("热门分类").setAdapter(
				new ArrayAdapter(this, android.R.layout.select_dialog_item, items),
				new HotPointDialogListener(this)).show();
	}

	//搜索框，输入起点和终点
	@SuppressWarnings("deprecation")
	public final void fitMapView6() {
		// Needs a prior long press: point and textView1 are only assigned in onLongPress, and both
		// are read below.
		poiLocationView.setVisibility(View.GONE);
		LayoutInflater factory = LayoutInflater.from(this);
		View view = factory.inflate(R.layout.city_gd6, null);
		final AlertDialog prompt = new AlertDialog.Builder(this).create();
		prompt.setView(view, 0, 0, 0, 0);
		prompt.show();
		Window wm = prompt.getWindow();
		prompt.getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
		WindowManager.LayoutParams lp = wm.getAttributes();
		// A negative y offset moves the dialog window upward from its default position; it takes
		// effect through setAttributes.
		lp.y = -800;
		prompt.onWindowAttributesChanged(lp);
		wm.setAttributes(lp);

		actv1 = (AutoCompleteTextView) view.findViewById(R.id.actv1);
		actv2 = (AutoCompleteTextView) view.findViewById(R.id.actv2);
		myProgressBar1 = (ProgressBar) view.findViewById(R.id.progressBar3);
		myProgressBar2 = (ProgressBar) view.findViewById(R.id.progressBar4);
		ImageButton startButton = (ImageButton) view.findViewById(R.id.main_dialog_openbutton);
		ImageButton endButton = (ImageButton) view.findViewById(R.id.main_dialog_openbutton2);
		ImageButton swapButton = (ImageButton) view.findViewById(R.id.main_dialog_changebutton);

		// The start field is prefilled only when the overlay's f() is non-null, taking the
		// coordinates from its b() and a() divided by 1E6; otherwise myLatitude and myLongitude
		// keep their earlier values, 0 on first use.
		if (myLocationOverlay.f() != null) {
			zdloading = false;
			myLatitude = myLocationOverlay.f().b() / 1E6;
			myLongitude = myLocationOverlay.f().a() / 1E6;
			actv1.setText("我的位置");
		} else {
			AppUtil.showToast(this, "网络连接有问题 \n 无法确定您的位置");
		}
		// The end defaults to the long-pressed point, e.g. a stored 39904200 becomes 39.9042
		// degrees.
		actv2.setText(textView1.getText());
		endLatitude = point.b() / 1E6;
		endLongitude = point.a() / 1E6;

		startButton.setOnClickListener(new ModeClickListener(this));
		endButton.setOnClickListener(new PickerClickListener(this));
		swapButton.setOnClickListener(new SwapClickListener(this));
		actv1.addTextChangedListener(new StartTextWatcher6(this));
		actv2.addTextChangedListener(new EndTextWatcher6(this));
		((ImageButton) view.findViewById(R.id.dialog_search_bus)).setOnClickListener(new SearchClickListener6(this));

		AnimationSet set = new AnimationSet(true);
		ScaleAnimation animation = new ScaleAnimation(1.0f, 1.5f, 1.0f, 1.5f,
				Animation.RELATIVE_TO_SELF, 0.3f, Animation.RELATIVE_TO_SELF, 0.3f);
		animation.setDuration(200);
		set.addAnimation(animation);
		set.setFillAfter(false);
		poiLocationView.setVisibility(View.GONE);
	}

	@SuppressWarnings("deprecation")
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only request code 2 with RESULT_OK is handled; the extras "flag", "x", "y", "name",
		// "address" and "listitem1" must be present, or the toString calls throw.
		super.onActivityResult(requestCode, resultCode, data);
		new ArrayList();
		ArrayList list = new ArrayList();
		HashMap<String, Object> map = new HashMap<String, Object>();
		if (requestCode == 2 && resultCode == RESULT_OK) {
			Bundle extras = data.getExtras();
			String flag = extras.get("flag").toString();
			double x = Double.parseDouble(extras.get("x").toString());
			double y = Double.parseDouble(extras.get("y").toString());
			String name = extras.getString("name").toString();
			String address = extras.getString("address").toString();
			// x and y are parsed as doubles, then truncated to int for GeoPoint, e.g. "39904200.0"
			// gives 39904200.
			GeoPoint selectPoint = new GeoPoint((int) x, (int) y);
			String listItem;
			if (flag.equals("1")) {
				controller.a(selectPoint);
				listItem = extras.get("listitem1").toString();
				map.put("point", selectPoint);
				map.put("name", name);
				map.put("address", address);
			} else {
				controller.a(selectPoint);
				listItem = extras.get("listitem1").toString();
				map.put("point", selectPoint);
				map.put("name", name);
				map.put("address", address);
			}
			list.add(map);

			//按页取出要显示的点，每页10个
			ArrayList pageList;
			if ("1".equals(listItem)) {
				new ArrayList();
				if (Datalist2.size() >= 10) {
					pageList = new ArrayList();
					for (int k = 0; k < 10; k++) {
						pageList.add((HashMap) Datalist2.get(k));
					}
				} else {
					pageList = Datalist2;
				}
			} else if ("2".equals(listItem)) {
				if (Datalist2.size() > 20) {
					pageList = new ArrayList();
					for (int k = 10; k < 20; k++) {
						pageList.add((HashMap) Datalist2.get(k));
					}
				} else {
					pageList = new ArrayList();
					for (int k = 10; k < Datalist2.size(); k++) {
						pageList.add((HashMap) Datalist2.get(k));
					}
				}
			} else if ("3".equals(listItem)) {
				if (Datalist2.size() > 30) {
					pageList = new ArrayList();
					for (int k = 20; k < 30; k++) {
						pageList.add((HashMap) Datalist2.get(k));
					}
				} else {
					pageList = new ArrayList();
					for (int k = 20; k < Datalist2.size(); k++) {
						pageList.add((HashMap) Datalist2.get(k));
					}
				}
			} else if ("4".equals(listItem)) {
				if (Datalist2.size() >= 40) {
					pageList = new ArrayList();
					for (int k = 30; k < 40; k++) {
						pageList.add((HashMap) Datalist2.get(k));
					}
				} else {
					pageList = new ArrayList();
					for (int k = 30; k < Datalist2.size(); k++) {
						pageList.add((HashMap) Datalist2.get(k));
					}
				}
			} else if ("5".equals(listItem)) {
				if (Datalist2.size() >= 50) {
					pageList = new ArrayList();
					for (int k = 40; k < 50; k++) {
						pageList.add((HashMap) Datalist2.get(k));
					}
				} else {
					pageList = new ArrayList();
					for (int k = 40; k < Datalist2.size(); k++) {
						pageList.add((HashMap) Datalist2.get(k));
					}
				}
			} else {
				new ArrayList();
				if (Datalist2.size() >= 10) {
					pageList = new ArrayList();
					for (int k = 0; k < 10; k++) {
						pageList.add((HashMap) Datalist2.get(k));
					}
				} else {
					pageList = Datalist2;
				}
			}

			// With "boo" set, the page above is not drawn; a station query around the selected
			// point runs instead.
			if (extras.getBoolean("boo")) {
				//搜索该点附近的公交站
				AppUtil.showProgress(this);
				// The query runs on a new thread and its result is applied through runOnUiThread,
				// because the overlays, progress display and button are views that must be changed
				// on the UI thread.
				new Thread(() -> {
					StationQuery query = new StationQuery();
					// The selected point's b() and a() divided by 1E6 are sent in the query's user
					// id and device id fields.
					query.setUserId(String.valueOf(selectPoint.b() / 1E6));
					query.setDeviceId(String.valueOf(selectPoint.a() / 1E6));
					query.request();
					runOnUiThread(() -> {
						boolean found = query.getHasData();
						// An updated response wins over found data: only message 9 goes to handler
						// and the lists stay as they were.
						if (query.getUpdated()) {
							handler.sendMessage(Message.obtain(handler, 9));
						} else {
							if (found) {
								Datalist = query.getStations();
								// mapReady stays false until both lists and the overlays are
								// rebuilt.
								mapReady = false;
								mapView.i().clear();
								mapView.i().add(this.myLocationOverlay);
								Datalist2 = new ArrayList();
								Datalist1 = new ArrayList();
								// Each station yields two entries at the same index: a string map
								// for the list screen, whose x and y are the scaled values as text
								// (39.9042 becomes "3.99042E7"), and a GeoPoint map for paging.
								// "latitude" and "longtitude" must parse as doubles.
								for (int k = 0; k < Datalist.size(); k++) {
									HashMap station = (HashMap) Datalist.get(k);
									HashMap<String, Object> item = new HashMap<String, Object>();
									item.put("name", station.get("stationname"));
									item.put("address", station.get("linename"));
									item.put("phone", "");
									item.put("flag", "1");
									item.put("x", String.valueOf(Double.parseDouble((String) station.get("latitude")) * 1E6));
									item.put("y", String.valueOf(Double.parseDouble((String) station.get("longtitude")) * 1E6));
									GeoPoint stationPoint = new GeoPoint(
											(int) (Double.parseDouble((String) station.get("latitude")) * 1E6),
											(int) (Double.parseDouble((String) station.get("longtitude")) * 1E6));
									HashMap<String, Object> overlayItem = new HashMap<String, Object>();
									overlayItem.put("point", stationPoint);
									overlayItem.put("name", station.get("stationname"));
									overlayItem.put("address", station.get("linename"));
									Datalist2.add(overlayItem);
									Datalist1.add(item);
								}
								AppUtil.dismissProgress(this);
								mapReady = true;
								// Request code 2 brings the list screen's result back into this
								// method; the return skips the no-lines toast.
								poiIntent = new Intent(this, MyPoiButton.class);
								poiIntent.putExtra("can", Datalist1);
								button1.setVisibility(View.VISIBLE);
								startActivityForResult(poiIntent, 2);
								return;
							}
							AppUtil.dismissProgress(this);
							AppUtil.showToast(this, "该地点周围没有线路");
						}
					});
				}).start();
			} else {
				// Clearing removes the location overlay too; the page is drawn with the mark
				// drawable.
				mapView.i().clear();
				Drawable drawable = getResources().getDrawable(R.drawable.mark);
				mapView.i().add(new PoiOverlay4(this, drawable, this, pageList));
				// The selected point gets a second overlay with mark1 when its b() and a() equal
				// the truncated x and y it was built from.
				if (selectPoint.b() == (int) x && selectPoint.a() == (int) y) {
					Drawable selectedDrawable = getResources().getDrawable(R.drawable.mark1);
					mapView.i().add(new PoiOverlay4(this, selectedDrawable, this, list));
				}
			}
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		//去除系统顶部默认标题行栏
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		com.umeng.a.a_2.b(this);
		setContentView(R.layout.get_bus_map);

		// The saved position becomes the first centre after scaling and truncation, e.g. 30.5
		// degrees gives 30500000.
		latitude1 = AppUtil.readMapLatitude(Map_zdcx_GaoDe.this);
		longitude1 = AppUtil.readMapLongitude(Map_zdcx_GaoDe.this);

		AppUtil.readAwakenScreen(this);
		mapView = (MapView) findViewById(R.id.map_view);
		mapView.a(true);
		controller = mapView.h();
		controller.a(14);//设置地图缩放级别
		getResources().getString(R.string.current_provider);
		myLocationListener = new com.amap.mapapi.a.a_2(this);
		int lat = (int) (latitude1 * 1E6);
		int lon = (int) (longitude1 * 1E6);
		GeoPoint point1 = new GeoPoint(lat, lon);
		controller.a(point1);//设置地图中心点
		// Created here before any dialog or refresh, since fitMapView6 and refreshStations both
		// read it.
		myLocationOverlay = new r(this, mapView);//初始化MyLocationOverlay类的位置覆盖物
		myLocationOverlay.e(); //打开我的位置的显示开关。

		// Inflated once and added hidden; later it is only repositioned and shown.
		poiLocationView = super.getLayoutInflater().inflate(R.layout.get_bus_map_fly, null);
		mapView.addView(poiLocationView, new MapView.LayoutParams(null, 51));
		poiLocationView.setVisibility(View.GONE);

		AppUtil.showToast(this, "请长按地图选择点");
		button1 = (ImageButton) findViewById(R.id.listradioButton1);
		button1.setOnClickListener(new PoiListOpenListener2(this));

		// Map touches go to onTouch and then to gestureDetector, which calls back into this
		// activity, including onLongPress.
		mapView.setOnTouchListener(this);
		mapView.setLongClickable(true);
		gestureDetector = new GestureDetector(this);
		gestureDetector.setIsLongpressEnabled(true);
	}

	@Override
	protected void onDestroy() {
		// Only the view inflated by this instance is dropped, so destroying an older instance
		// leaves a newer one's popup alone; clearing it releases the activity held as the view's
		// context.
		if (poiLocationView != null && poiLocationView.getContext() == this) {
			poiLocationView = null;
		}
		super.onDestroy();
	}

	@Override
	public boolean onDown(MotionEvent e) {
		// Returning false lets the map view's own touch handling run on the same event.
		if (popupShown) {
			poiLocationView.setVisibility(View.GONE);
		}
		return false;
	}

	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
			float velocityY) {
		return false;
	}

	//返回按钮
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back returns to GirdViewStart, clearing the activities above it, and finishes this
		// screen; true stops the default handling.
		if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getAction() == KeyEvent.ACTION_DOWN) {
			Intent intent = new Intent(Map_zdcx_GaoDe.this, GirdViewStart.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent);
			finish();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * Clears the map for a new set of stations, keeping the location overlay.
	 */
	static void refreshStations(Map_zdcx_GaoDe activity) {
		// Clearing first and then adding keeps exactly one location overlay on the map.
		activity.mapView.i().clear();
		activity.mapView.i().add(activity.myLocationOverlay);
	}

	//长按地图弹出浮层
	@Override
	public void onLongPress(MotionEvent e) {
		// Pixel positions are truncated to int before mapView.m().a yields point from them.
		int x = (int) e.getX();
		int y = (int) e.getY();
		textView1 = (TextView) poiLocationView.findViewById(R.id.poptext);
		point = mapView.m().a(x, y);
		controller.a(point);
		// b() and a() are divided by 1e6; the string round trip gives back the same double.
		double lat = Double.parseDouble(new StringBuilder(String.valueOf(point.b() / 1e6)).toString());
		double lon = Double.parseDouble(new StringBuilder(String.valueOf(point.a() / 1e6)).toString());
		new Thread(new NearbyQueryTask(this, lat, lon)).start();

		ImageView button1 = (ImageView) poiLocationView.findViewById(R.id.get_bus_map_poi1);
		ImageView button2 = (ImageView) poiLocationView.findViewById(R.id.get_bus_map_poi2);
		mapView.updateViewLayout(poiLocationView, new MapView.LayoutParams(point, 81));
		poiLocationView.setVisibility(View.VISIBLE);
		// point, textView1 and popupShown set here are what fitMapView6 and onDown read later.
		popupShown = true;
		button1.setOnClickListener(new AddressListClickListener(this));
		button2.setOnClickListener(new ActionClickListener(this));
	}

	@Override
	public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX,
			float distanceY) {
		return false;
	}

	@Override
	public void onShowPress(MotionEvent e) {
	}

	@Override
	public boolean onSingleTapUp(MotionEvent e) {
		return false;
	}

	@Override
	public boolean onTouch(View arg0, MotionEvent arg1) {
		// Events the detector does not handle fall through to the map view's own onTouchEvent.
		return gestureDetector.onTouchEvent(arg1);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) { // 触屏监听
		// Uses default activity handling while mygesture is null.
		if (mygesture == null) {
			return super.onTouchEvent(event);
		}
		return mygesture.onTouchEvent(event);
	}
}

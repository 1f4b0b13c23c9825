/*
 * Lists transit route plans from a route search in two list views. One list shows distance and the
 * other also shows an estimated travel time. onCreate reads the two points and place names from
 * the launching intent. If the city from AppUtil.readCurrentCity equals AppUtil.defaultCity, it
 * builds map points and starts RouteQueryTask on a new thread. Otherwise it fills both lists at
 * once from the two static results held by Map_zdcx. showRoutePlans and showRoutePreviews each
 * turn at most nine plans into row maps bound through a SimpleAdapter, and showRoutePreviews also
 * dismisses the progress indicator that onCreate shows.
 */
package com.dalrador;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.Window;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import com.amap.mapapi.core.GeoPoint;
import com.amap.mapapi.map.MapActivity;
import com.baidu.mapapi.MKLine;
import com.baidu.mapapi.MKTransitRoutePlan;
import com.baidu.mapapi.MKTransitRouteResult;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 显示公交换乘方案列表
 **/
public class ViewtestActivity extends MapActivity {
	String routeText;
	/**
	 * Row maps for altRouteListView, one per shown plan, added by showRoutePreviews; onCreate must
	 * create it before that method runs.
	 */
	ArrayList planItems;
	ListView altRouteListView;
	Intent textIntent;
	private String timeText;
	private String planDistanceText;
	private String currentCity;
	List routeSteps;
	List routeTimes;
	private String flagExtra;
	private Bundle extrasBundle;
	private ViewFlow viewFlow;
	double startLatitude;
	double startLongitude;
	double endLatitude;
	double endLongitude;
	String infoFrom;
	String infoTo;
	String lineSummary;
	/**
	 * Row maps for routeListView, one per shown plan, added by showRoutePlans; onCreate creates it
	 * before either list is filled.
	 */
	ArrayList transitItems;
	ListView routeListView;
	Intent pendingIntent;
	private String distanceText = "";
	/**
	 * Multi-line text for each plan built by showRoutePlans, in the same order as the transitItems
	 * rows; onCreate shows the progress indicator while it is empty.
	 */
	ArrayList planSummaries = new ArrayList();
	String cityName = "";
	/**
	 * Chooses whether a row gets the second-segment columns: false right after a plan's first
	 * line, and true again as soon as any later line is read.
	 */
	boolean hasTransferSegment = true;
	boolean transitEnabled = true;
	/**
	 * Title and stops of a plan's first line; these fields are shared across plans and overwritten
	 * as each plan is read.
	 */
	String firstLineTitle = "";
	String firstOnStop = "";
	String firstOffStop = "";
	/**
	 * Title and stops of the latest non-first line; with three or more lines only the last one
	 * reaches the row, while lineSummary keeps every line.
	 */
	String transferLineTitle = "";
	String transferOnStop = "";
	String transferOffStop = "";
	String wayLabel = "";
	/**
	 * Multi-line text for each plan built by showRoutePreviews, kept in step with the planItems
	 * rows.
	 */
	ArrayList routeTexts = new ArrayList();
	/**
	 * Same roles as the first/transfer fields above, but written only by showRoutePreviews so the
	 * two lists do not share values.
	 */
	String previewFirstLine = "";
	String previewFirstOnStop = "";
	String previewFirstOffStop = "";
	String previewTransferLine = "";
	String previewTransferOnStop = "";
	String previewTransferOffStop = "";
	String previewWayLabel = "";
	private GeoPoint startPoint = null;
	private GeoPoint endPoint = null;
	int selectedIndex = 0;
	ArrayList pendingRoutes = new ArrayList();
	ArrayList pendingSteps = new ArrayList();
	private ArrayList canList = new ArrayList();
	Handler handler = new RouteResultHandler(this);

	/**
	 * 保留一位小数格式化
	 **/
	private static String formatDistance(double distance) {
		// DecimalFormat rounds half-even; a value of 5.64 km gives "5.6".
		DecimalFormat df = new DecimalFormat("0.0");
		String result = df.format(distance);
		return result;
	}

	/**
	 * 截取左括号之前的部分
	 **/
	private static String stripParenthetical(String str) {
		// Every title passed here must contain the searched character, because indexOf returns -1
		// otherwise and substring(0, -1) throws.
		int index = str.indexOf(40);
		return str.substring(0, index);
	}

	/**
	 * 将换乘方案填入列表
	 **/
	private void showRoutePlans(MKTransitRouteResult result) {
		// Only plan indices 0 to 8 become rows, so there are at most nine; the loop still runs to
		// getNumPlan but skips later plans.
		for (int i = 0; i < result.getNumPlan(); i++) {
			if (i <= 8) {
				MKTransitRoutePlan plan = result.getPlan(i);
				lineSummary = "";
				hasTransferSegment = true;
				int totalDistance = 0;
				int transferLength = 0;
				for (int j = 0; j < plan.getNumLines(); j++) {
					MKLine line = plan.getLine(j);
					if (j == 0) {
						transferLength = line.getDistance();
						lineSummary = lineSummary
								+ "     "
								+ "乘坐"
								+ stripParenthetical(line.getTitle())
								+ "路"
								+ "\n  从    "
								+ line.getGetOnStop().name
								+ "站上车"
								+ "    到   "
								+ line.getGetOffStop().name + "站下车 " + "\n";
						firstLineTitle = line.getTitle();
						firstOnStop = line.getGetOnStop().name;
						firstOffStop = line.getGetOffStop().name;
						wayLabel = "直达";
						hasTransferSegment = false;
					} else {
						transferLength += line.getDistance();
						lineSummary = lineSummary
								+ "     "
								+ "换乘"
								+ stripParenthetical(line.getTitle())
								+ "路"
								+ "\n  从    "
								+ line.getGetOnStop().name
								+ "站上车"
								+ "    到   "
								+ line.getGetOffStop().name + "站下车 " + "\n";
						transferLineTitle = line.getTitle();
						transferOnStop = line.getGetOnStop().name;
						transferOffStop = line.getGetOffStop().name;
						wayLabel = "换乘";
						hasTransferSegment = true;
					}
				}
				// Route distances are summed separately and added to the line distance when the
				// total is formed.
				for (int k = 0; k < plan.getNumRoute(); k++) {
					totalDistance += plan.getRoute(k).getDistance();
				}
				// Metres to kilometres: 5230 m of lines plus 410 m of routes gives 5.64, shown as
				// "5.6".
				distanceText = formatDistance((transferLength + totalDistance) / 1000.0);
				// Raw HashMap keyed by the adapter's from-array names; the icon keys hold resource
				// ids as Integer values.
				HashMap item = new HashMap();
				planSummaries.add(lineSummary);
				item.put("ItemNumber", i + 1);
				item.put("ItemWay", wayLabel);
				item.put("ItemDistance", distanceText);
				item.put("Iteminfo_1_h", firstLineTitle);
				item.put("Iteminfo_1_f", firstOnStop);
				item.put("Iteminfo_1_t", firstOffStop);
				item.put("Itempic_1_f", Integer.valueOf(0x7f02008f));
				item.put("Itempic_1_t", Integer.valueOf(0x7f02008e));
				// Direct plans leave the second-segment keys out of the map, so those columns get
				// no data in that row.
				if (hasTransferSegment) {
					item.put("Iteminfo_2_h", transferLineTitle);
					item.put("Iteminfo_2_f", transferOnStop);
					item.put("Iteminfo_2_t", transferOffStop);
					item.put("Itempic_2_f", Integer.valueOf(0x7f02008f));
					item.put("Itempic_2_t", Integer.valueOf(0x7f02008e));
					item.put("Itempic_2_", ">");
				}
				transitItems.add(item);
			}
		}
		// The 14 keys and 14 view ids pair up by position, so an entry added to one array must go
		// in the other at the same index.
		SimpleAdapter adapter = new SimpleAdapter(this, transitItems,
				0x7f03002d, new String[] { "ItemNumber", "ItemWay",
						"ItemDistance", "Iteminfo_1_h", "Iteminfo_1_f",
						"Iteminfo_1_t", "Itempic_1_f", "Itempic_1_t",
						"Iteminfo_2_h", "Iteminfo_2_f", "Iteminfo_2_t",
						"Itempic_2_f", "Itempic_2_t", "Itempic_2_" },
				new int[] { 0x7f0600c7, 0x7f0600c8, 0x7f0600ca, 0x7f0600ce,
						0x7f0600cf, 0x7f0600d2, 0x7f0600d0, 0x7f0600d3,
						0x7f0600d4, 0x7f0600d5, 0x7f0600d8, 0x7f0600d6,
						0x7f0600d9, 0x7f0600d7 });
		routeListView.setAdapter(adapter);
		routeListView.setOnItemClickListener(new RouteDetailClickListener(this));
	}

	/**
	 * 将换乘方案连同预计用时填入列表
	 **/
	private void showRoutePreviews(MKTransitRouteResult result) {
		// Same nine-plan limit as showRoutePlans, so both lists have matching row numbers for the
		// same result.
		for (int i = 0; i < result.getNumPlan(); i++) {
			if (i <= 8) {
				// Runs once per shown plan; if the result has no plans, the indicator from
				// onCreate is not dismissed here.
				AppUtil.dismissProgress(this);
				MKTransitRoutePlan plan = result.getPlan(i);
				routeText = "";
				timeText = "";
				int totalDistance = 0;
				int routeLength = 0;
				// A local flag here, unlike the hasTransferSegment field used by showRoutePlans.
				boolean hasMultipleLines = true;
				for (int j = 0; j < plan.getNumLines(); j++) {
					MKLine line = plan.getLine(j);
					if (j == 0) {
						routeLength = line.getDistance();
						routeText = routeText + "     " + "乘坐"
								+ stripParenthetical(line.getTitle()) + "路"
								+ "\n  从    " + line.getGetOnStop().name
								+ "站上车" + "    到   "
								+ line.getGetOffStop().name + "站下车 " + "\n";
						previewFirstLine = line.getTitle();
						previewFirstOnStop = line.getGetOnStop().name;
						previewFirstOffStop = line.getGetOffStop().name;
						previewWayLabel = "直达";
						hasMultipleLines = false;
					} else {
						routeLength += line.getDistance();
						routeText = routeText + "     " + "换乘"
								+ stripParenthetical(line.getTitle()) + "路"
								+ "\n  从    " + line.getGetOnStop().name
								+ "站上车" + "    到   "
								+ line.getGetOffStop().name + "站下车 " + "\n";
						previewTransferLine = line.getTitle();
						previewTransferOnStop = line.getGetOnStop().name;
						previewTransferOffStop = line.getGetOffStop().name;
						previewWayLabel = "换乘";
						hasMultipleLines = true;
					}
				}
				for (int k = 0; k < plan.getNumRoute(); k++) {
					totalDistance += plan.getRoute(k).getDistance();
				}
				planDistanceText = formatDistance((routeLength + totalDistance) / 1000.0);
				// 按每分钟180米和60米估算用时，按十分钟取整
				int avgSpeedOnLines = 180;
				int avgSpeedOnRoutes = 60;
				// Both divisions are integer divisions: 5400 m gives 30 and 900 m gives 15, for
				// 45.0; any part under 180 m or 60 m counts as zero.
				double travelTime = routeLength / avgSpeedOnLines + totalDistance
						/ avgSpeedOnRoutes;
				// DecimalFormat rounds half-even: 45.0 / 10 = 4.5 becomes 4, so the row shows 40,
				// while 55 becomes 6 and shows 60.
				int roundedTime = Integer.parseInt(new DecimalFormat("0")
						.format(travelTime / 10.0));
				timeText = String.valueOf(roundedTime * 10);
				routeTexts.add(routeText);
				HashMap item = new HashMap();
				item.put("ItemNumber", i + 1);
				item.put("ItemWay", previewWayLabel);
				item.put("ItemTime", timeText);
				item.put("ItemTime1", "约");
				item.put("ItemTime2", "分钟到达");
				item.put("ItemDistance", planDistanceText);
				item.put("Iteminfo_1_h", previewFirstLine);
				item.put("Iteminfo_1_f", previewFirstOnStop);
				item.put("Iteminfo_1_t", previewFirstOffStop);
				item.put("Itempic_1_f", Integer.valueOf(0x7f02008f));
				item.put("Itempic_1_t", Integer.valueOf(0x7f02008e));
				if (hasMultipleLines) {
					item.put("Iteminfo_2_h", previewTransferLine);
					item.put("Iteminfo_2_f", previewTransferOnStop);
					item.put("Iteminfo_2_t", previewTransferOffStop);
					item.put("Itempic_2_f", Integer.valueOf(0x7f02008f));
					item.put("Itempic_2_t", Integer.valueOf(0x7f02008e));
					item.put("Itempic_2_", ">");
				}
				planItems.add(item);
			}
		}
		// 17 keys pair by position with 17 view ids; the row layout matches showRoutePlans plus
		// the three time columns.
		SimpleAdapter adapter = new SimpleAdapter(this, planItems, 0x7f03002d,
				new String[] { "ItemNumber", "ItemWay", "ItemTime", "ItemTime1",
						"ItemTime2", "ItemDistance", "Iteminfo_1_h",
						"Iteminfo_1_f", "Iteminfo_1_t", "Itempic_1_f",
						"Itempic_1_t", "Iteminfo_2_h", "Iteminfo_2_f",
						"Iteminfo_2_t", "Itempic_2_f", "Itempic_2_t",
						"Itempic_2_" }, new int[] { 0x7f0600c7, 0x7f0600c8,
						0x7f0600cc, 0x7f0600cb, 0x7f0600cd, 0x7f0600ca,
						0x7f0600ce, 0x7f0600cf, 0x7f0600d2, 0x7f0600d0,
						0x7f0600d3, 0x7f0600d4, 0x7f0600d5, 0x7f0600d8,
						0x7f0600d6, 0x7f0600d9, 0x7f0600d7 });
		altRouteListView.setAdapter(adapter);
		altRouteListView.setOnItemClickListener(new CachedIntentClickListener(
				this));
	}

	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(0x7f03005d);
		cityName = AppUtil.readCurrentCity();
		AppUtil.readAwakenScreen(this);
		viewFlow = (ViewFlow) findViewById(0x7f060093);
		DiffAdapter adapter = new DiffAdapter(this);
		viewFlow.setAdapter(adapter);
		TitleFlowIndicator indicator = (TitleFlowIndicator) findViewById(0x7f060092);
		indicator.setTitleProvider(adapter);
		viewFlow.setFlowIndicator(indicator);
		if (planSummaries.isEmpty()) {
			AppUtil.showProgress(this);
		}
		Intent intent = getIntent();
		flagExtra = intent.getStringExtra("flag");
		canList = (ArrayList) intent.getSerializableExtra("can");
		extrasBundle = intent.getExtras();
		// Any missing coordinate extra falls back to 1.0.
		double defaultVal = 1.0;
		// Key pairing: the start point takes from_J and to_J, and the end point takes from_W and
		// to_W.
		startLatitude = intent.getDoubleExtra("from_J", defaultVal);
		startLongitude = intent.getDoubleExtra("to_J", defaultVal);
		endLatitude = intent.getDoubleExtra("from_W", defaultVal);
		endLongitude = intent.getDoubleExtra("to_W", defaultVal);
		infoFrom = intent.getStringExtra("info_f");
		infoTo = intent.getStringExtra("info_t");
		// The list views and both row lists must exist before showRoutePlans or showRoutePreviews
		// run in the else branch.
		routeListView = (ListView) findViewById(0x7f0600db);
		altRouteListView = (ListView) findViewById(0x7f0600dd);
		transitItems = new ArrayList();
		planItems = new ArrayList();
		currentCity = AppUtil.defaultCity;
		if (currentCity.equals(cityName)) {
			// Degrees to integer microdegrees for GeoPoint, for example 41.5 becomes 41500000; the
			// int cast truncates any remaining fraction.
			int multiplier = (int) (startLatitude * 1000000.0);
			int latMultiplier = (int) (startLongitude * 1000000.0);
			startPoint = new GeoPoint(multiplier, latMultiplier);
			multiplier = (int) (endLatitude * 1000000.0);
			latMultiplier = (int) (endLongitude * 1000000.0);
			endPoint = new GeoPoint(multiplier, latMultiplier);
			GeoPoint start = startPoint;
			GeoPoint end = endPoint;
			try {
				// Any exception from building the request or starting the thread is caught and
				// ignored, and onCreate simply returns.
				com.amap.mapapi.d.e routeRequest = new com.amap.mapapi.d.e(start, end, (byte) 0);
				new Thread(new RouteQueryTask(this, routeRequest)).start();
			} catch (Exception e) {
			}
		} else {
			// startRouteResult fills routeListView and endRouteResult fills altRouteListView; both
			// are read from static fields of Map_zdcx.
			textIntent = new Intent(this, Text.class);
			showRoutePlans(Map_zdcx.startRouteResult);
			showRoutePreviews(Map_zdcx.endRouteResult);
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// finish() runs on a back press, and the event is still passed on to super.onKeyDown.
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
			finish();
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onPause() {
		super.onPause();
	}
}

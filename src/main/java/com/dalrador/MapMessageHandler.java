/*
 * Turns result codes from the worker threads into UI changes on the map activity. PollingThread
 * sends 0, 1, 6 and 11; LineQueryThread2 sends 2 to 5 and 11; StationDetailThread sends 6, 7, 8
 * and 11; CallThread2 sends 7, 10 and 11. The threads store their data in activity fields before
 * sending, so the cases read those fields rather than the message. Code 9 builds the station popup
 * whose call button leads to CallThread2.
 */
package com.dalrador;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.amap.mapapi.core.GeoPoint;

import java.util.ArrayList;
import java.util.HashMap;

final class MapMessageHandler extends Handler {

	/**
	 * 本类对应的父类Activity对象.
	 */
	final MapCljk_GaoDe activity;

	/**
	 * 构造函数.
	 *
	 * @param activity 本类对应的父类Activity对象
	 */
	MapMessageHandler(final MapCljk_GaoDe activity) {
		super();
		this.activity = activity;
	}

	/**
	 * 函数handleMessage.
	 * 
	 */
	@Override
	public final void handleMessage(Message msg) {
		super.handleMessage(msg);
		switch (msg.what) {
		case 0:
			try {
				String first[] = null;
				// carNo, set by PollingThread, holds one record per vehicle separated by '#'; each
				// record is split on '|' into fields 0 to 3.
				String[] carId = activity.carNo.split("\\#");
				// Clearing pathNames and markers first keeps index i of both lists on the same
				// record in the drawing loop below.
				activity.pathNames.clear();
				activity.markers.clear();
				activity.mapView.i().clear();
				for (int i = 0; i < carId.length; i++) {
					first = carId[i].split("\\|");
					// Fields 1 and 2 are divided by 60 and scaled by 1E6 into GeoPoint integers: a
					// field of 6960 gives 116, then 116000000.
					activity.centerPoint = new GeoPoint(
							(int) ((Double.parseDouble(first[1]) / 60) * 1E6),
							(int) ((Double.parseDouble(first[2]) / 60) * 1E6));
					HashMap<String, Object> hm = new HashMap<String, Object>();
					activity.mapController.a(activity.centerPoint);
					// StationOverlay2 reads point, name and address from this map; field 0 serves
					// as both name and address.
					hm.put("point", activity.centerPoint);
					hm.put("name", first[0]);
					hm.put("address", first[0]);
					activity.pathNames.add(hm);
					// Field 3 is kept as text and parsed as an integer in the drawing loop, so a
					// non-numeric value ends this case in the catch.
					activity.markers.add(first[3]);
				}
				Bitmap b = BitmapFactory.decodeResource(
						activity.getResources(), R.drawable.car);
				int Width = b.getWidth();
				int Height = b.getHeight();
				Matrix matrix = new Matrix();
				for (int i = 0; i < activity.pathNames.size(); i++) {
					// Each vehicle gets its own overlays, with a StationOverlay2 holding only its
					// own map, so each icon can carry its own rotation.
					PointOverlay po = new PointOverlay(activity);// 构造公交车自定义覆盖物操作类
					activity.mapView.i().add(po);
					// 每辆车按自己的方向旋转图标
					matrix.setRotate(Integer.parseInt(activity.markers.get(i)) * 2);
					// setRotate takes degrees and the direction field is doubled, so a value of 45
					// turns this copy of the car bitmap 90 degrees.
					Bitmap b2 = Bitmap.createBitmap(b, 0, 0, Width, Height,
							matrix, true);
					BitmapDrawable mDrawable = new BitmapDrawable(b2);
					ArrayList<HashMap<String, Object>> s = new ArrayList<HashMap<String, Object>>();
					s.add(activity.pathNames.get(i));
					activity.mapView.i().add(
							new StationOverlay2(activity, mDrawable, s));
					activity.mapView.invalidate();
				}

			} catch (Exception e) {
				System.out.println(e);
			}
			break;
		case 1:
			// PollingThread sends 1 when its result contains "false"; code 2 is the same case from
			// LineQueryThread2, which also has a progress indicator to dismiss.
			AppUtil.forceRelogin(activity);
			break;
		case 2:
			AppUtil.dismissProgress(activity);
			AppUtil.forceRelogin(activity);
			break;
		case 3:
			AppUtil.dismissProgress(activity);
			activity.pointNames.clear();
			activity.pathList = new ArrayList<HashMap<String, Object>>();
			// Entry 0 is a placeholder in both lists so that indexes match spinner positions.
			// BusSpinnerListener reads pointNames by position, and FavoriteAddListener reads
			// pathList by the same index.
			activity.pointNames.add(0, "请选择车辆");
			HashMap<String, Object> map = new HashMap<String, Object>();
			map.put("busname", "请选择车辆");
			activity.pathList.add(map);
			// stationCode holds '#'-separated name|image entries: "B1|0#B2|1" appends B1 and B2
			// after the placeholder, with image "0" and "1".
			String[] points = activity.stationCode.split("\\#");
			for (int i = 0; i < points.length; i++) {
				HashMap<String, Object> m = new HashMap<String, Object>();
				activity.pointNames.add(points[i].split("\\|")[0]);
				if ("0".equals(points[i].split("\\|")[1])) {
					m.put("busname", points[i].split("\\|")[0]);
					m.put("image", points[i].split("\\|")[1]);
				} else {
					m.put("busname", points[i].split("\\|")[0]);
					m.put("image", points[i].split("\\|")[1]);
				}
				activity.pathList.add(m);
			}
			MapCljk_GaoDe.setPointSpinnerList(activity, activity.pathList);
			break;
		case 4:
			AppUtil.dismissProgress(activity);
			AppUtil.showToast(activity, "此线路无信息\n请重新选择");
			activity.pointNames.clear();
			activity.pointNames.add("请选择车辆");
			AppUtil.dismissProgress(activity);
			break;
		case 5:
			AppUtil.dismissProgress(activity);
			AppUtil.showToast(activity, "获取数据失败请重试");
			activity.pointNames.clear();
			activity.pointNames.add("请选择车辆");
			// Code 5 resets both lists and the spinner to the placeholder alone, keeping index 0
			// valid for BusSpinnerListener and FavoriteAddListener.
			activity.pathList = new ArrayList<HashMap<String, Object>>();
			HashMap<String, Object> map21 = new HashMap<String, Object>();
			map21.put("busname", "请选择车辆");
			activity.pathList.add(map21);
			MapCljk_GaoDe.setPointSpinnerList(activity, activity.pathList);
			break;
		case 6:
			AppUtil.dismissProgress(activity);
			AppUtil.showToast(activity, "此车辆无信息\n请重新选择");
			if (activity.carLineMap.get(activity.carId) != null) {
				activity.carLineMap.remove(activity.carId);
			}
			break;
		case 7:
			AppUtil.dismissProgress(activity);
			AppUtil.showToast(activity, "获取数据失败\n请重新选择");
			break;
		case 8:
			AppUtil.dismissProgress(activity);
			// lineDetail and lineName were set by StationDetailThread from the query's first and
			// second results before it sent 8.
			Intent intent = new Intent(activity, ZdMediaPlayerActivity.class);
			intent.putExtra("videoname", activity.lineDetail);
			intent.putExtra("videonum", activity.lineName);
			activity.startActivity(intent);
			break;
		case 9:
			AppUtil.dismissProgress(activity);
			LayoutInflater factory = (LayoutInflater) activity
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE); // 构造Dialog
			View dialogView = factory.inflate(R.layout.station_popup, null);
			Dialog infoDialog = new Dialog(activity);
			infoDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			infoDialog.setContentView(dialogView);
			infoDialog.show();
			TextView stationName = (TextView) dialogView
					.findViewById(R.id.stationName);
			TextView stationNum = (TextView) dialogView
					.findViewById(R.id.stationNum);
			TextView pointName = (TextView) dialogView
					.findViewById(R.id.pointName);
			TextView pointDis = (TextView) dialogView.findViewById(R.id.pointDis);
			TextView pointDir = (TextView) dialogView.findViewById(R.id.pointDir);
			TextView pointEnd = (TextView) dialogView.findViewById(R.id.pointEnd);
			TextView status = (TextView) dialogView.findViewById(R.id.status);
			Button callBtn = (Button) dialogView.findViewById(R.id.callBtn);
			// routeName "1" and "2" choose the direction label; any other value leaves the
			// layout's text.
			if ("1".equals(activity.routeName)) {
				pointDir.setText("始发");
			} else if ("2".equals(activity.routeName)) {
				pointDir.setText("终到");
			}
			// routeId "0" shows the first pathPoints entry and "1" the second, each only when the
			// list is long enough; otherwise pointEnd keeps its layout text.
			if ((activity.pathPoints.size() != 0) && "0".equals(activity.routeId)) {
				pointEnd.setText(activity.pathPoints.get(0));
			} else if ((activity.pathPoints.size() > 1)
					&& "1".equals(activity.routeId)) {
				pointEnd.setText(activity.pathPoints.get(1));
			}
			stationName.setText(activity.stationName);
			stationNum.setText(activity.stationId);
			pointName.setText(activity.pointName);
			pointDis.setText(String.valueOf(activity.pointId) + "米");
			status.setText(activity.lastStatus);
			// The listener dismisses this dialog and starts CallThread2, which looks up
			// stationName in carLineMap for the number to call.
			callBtn.setOnClickListener(new DialogCallListener(this, infoDialog));
			break;
		case 10:
			AppUtil.dismissProgress(activity);
			AppUtil.showToast(activity, "该线路暂时没有调度电话");
			break;
		// Every worker thread sends 11 for an update notice; PollingThread also stops polling
		// before sending it.
		case 11:
			AppUtil.dismissProgress(activity);
			AppUtil.showToast(activity, activity.getResources()
					.getString(R.string.erro_command_recieved));
			break;
		default:
			break;
		}

	}
}

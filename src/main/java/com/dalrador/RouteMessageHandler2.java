/*
 * Turns the numeric codes sent by the polling and query threads into UI changes on MapCljk. These
 * include redrawing vehicle markers, rebuilding the vehicle list, opening the detail dialog or
 * player, forcing relogin and showing toasts. Senders store their results in activity fields
 * before sending, so each case reads its input from those fields, not from the message. Most cases
 * first dismiss the progress indicator the click listeners showed.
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

import com.baidu.mapapi.CoordinateConvert;
import com.baidu.mapapi.GeoPoint;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 汽车消息处理handler
 *
 */
final class RouteMessageHandler2 extends Handler {
	final MapCljk map;
	RouteMessageHandler2(MapCljk map){
		this.map = map;
	}
	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		switch (msg.what) {
		case 0: 
			try {
				// stopText holds "#"-separated records of the form "name|a|b|heading", as parsed
				// below.
				String[] CARINFO_BEFORE1 = map.stopText.split("\\#");
				//清空车辆信息列表
				map.carList.clear();
				//清空车辆角度信息列表
				map.pathPoints.clear();
				//清空地图覆盖物
				map.mapView.getOverlays().clear();
				for (int i = 0; i < CARINFO_BEFORE1.length; i++) {
					String[] CARINFO_AFTER2 = CARINFO_BEFORE1[i].split("\\|");
					// Each field is divided by 60 and scaled by 1E6; e.g. "6960.0" gives 6960/60 =
					// 116.0, then 116000000. Field 1 becomes the first GeoPoint argument and field
					// 2 the second.
					map.centerPoint = new GeoPoint(
							(int) (Double.parseDouble(CARINFO_AFTER2[1]) / 60 * 1E6),
							(int) (Double.parseDouble(CARINFO_AFTER2[2]) / 60 * 1E6));
					// Converted from WGS-84 to the map's coordinates. The map is recentred on
					// every record, so it ends on the last vehicle.
					GeoPoint point = CoordinateConvert.bundleDecode(CoordinateConvert
							.fromWgs84ToBaidu(map.centerPoint));
					//车辆覆盖物 HashMap
					HashMap<String, Object> item = new HashMap<String, Object>();
					//设置地图中心
					map.mapController.setCenter(point);
					item.put("point", point);
					// name and address both get the plate; StopItemizedOverlay makes name the
					// snippet, which the popup threads use as the carLineMap key.
					item.put("name", CARINFO_AFTER2[0]);
					item.put("address", CARINFO_AFTER2[0]);
					//车辆信息列表
					map.carList.add(item);
					//车辆角度信息列表
					map.pathPoints.add(CARINFO_AFTER2[3]);
				}
				Bitmap bitmaps = BitmapFactory.decodeResource(map.getResources(),
						R.drawable.cyanpoint);
				int w = bitmaps.getWidth();
				int h = bitmaps.getHeight();
				Matrix matrix = new Matrix();
				map.mapView.getOverlays().clear();
				// Each vehicle gets its own one-item marker overlay, so each marker can carry its
				// own rotation.
				for (int i = 0; i < map.carList.size(); i++) {
					map.mapView.getOverlays().add(
							new LocationOverlay(map));
					// The heading is parsed as an int and doubled, e.g. "45" rotates by 90
					// degrees. A non-integer heading throws, and the catch ends the redraw at that
					// vehicle.
					matrix.setRotate(Integer.parseInt(map.pathPoints.get(i)) * 2);// 调整旋转角度
					Bitmap resizeBmp = Bitmap.createBitmap(bitmaps, 0, 0, w, h, matrix, true);
					BitmapDrawable markers = new BitmapDrawable(resizeBmp);
					ArrayList<HashMap<String, Object>> mData = new ArrayList<HashMap<String, Object>>();
					mData.add(map.carList.get(i));
					map.mapView.getOverlays().add(
							new StopItemizedOverlay(map, markers, mData));
				}
			} catch (Exception e) {
			}
			break;
		case 1:
			AppUtil.forceRelogin(map);
			break;
		case 2:
			AppUtil.dismissProgress(map);
			AppUtil.forceRelogin(map);
			break;
		case 3:
			AppUtil.dismissProgress(map);
			// Rebuilds carNames and stationNames side by side with the placeholder at index 0,
			// keeping spinner positions equal to stationNames indexes. E.g. "A|0#B|1" gives
			// carNames [placeholder, A, B] and rows flagged "0" and "1".
			map.carNames.clear();
			map.stationNames = new ArrayList<HashMap<String, Object>>();
			map.carNames.add(0, "请选择车辆");
			HashMap<String, Object> s = new HashMap<String, Object>();
			s.put("busname", "请选择车辆");
			map.stationNames.add(s);
			String[] CARINFO_BEFORE2 = map.endText.split("\\#");
			for (int i = 0; i < CARINFO_BEFORE2.length; i++) {
				HashMap<String, Object> t = new HashMap<String, Object>();
				map.carNames.add(CARINFO_BEFORE2[i].split("\\|")[0]);
				if ("0".equals(CARINFO_BEFORE2[i].split("\\|")[1])) {
					t.put("busname", CARINFO_BEFORE2[i].split("\\|")[0]);
					t.put("image", CARINFO_BEFORE2[i].split("\\|")[1]);
				}else{
					t.put("busname", CARINFO_BEFORE2[i].split("\\|")[0]);
					t.put("image", CARINFO_BEFORE2[i].split("\\|")[1]);
				}
				map.stationNames.add(t);
			}
			map.updateBusList(map.stationNames);
			break;
		case 4:
			AppUtil.dismissProgress(map);
			AppUtil.showToast(map, "此线路无信息\n请重新选择");
			// Only carNames is reset here; stationNames and the list are left as they were.
			map.carNames.clear();
			map.carNames.add("请选择车辆");
			AppUtil.dismissProgress(map);
			break;
		case 5:
			AppUtil.dismissProgress(map);
			AppUtil.showToast(map, "获取数据失败请重试");
			map.carNames.clear();
			map.carNames.add("请选择车辆");
			// Resets both lists to the placeholder alone and refreshes the list view.
			map.stationNames = new ArrayList<HashMap<String,Object>>();
			HashMap<String, Object> q = new HashMap<String, Object>();
			q.put("busname", "请选择车辆");
			map.stationNames.add(q);
			map.updateBusList(map.stationNames);
			break;
		case 6: 
			AppUtil.dismissProgress(map);
			AppUtil.showToast(map, "此车辆无信息\n请重新选择");
			// After AddLineClickListener carPlate is "$"-joined, e.g. "A$B", which is not itself a
			// key, so this removal happens only while one plate is tracked.
			if (map.carLineMap.get(map.carPlate) != null) {
				map.carLineMap.remove(map.carPlate);
			}
			break;
		case 7:
			AppUtil.dismissProgress(map);
			AppUtil.showToast(map, "获取数据失败\n请重新选择");
			break;
		case 8:
			AppUtil.dismissProgress(map);
			// Opens the player with the values PopupDetailThread stored.
			Intent wIntent = new Intent(map, ZdMediaPlayerActivity.class);
			wIntent.putExtra("videoname", map.carNumber);
			wIntent.putExtra("videonum", map.lineNoText);
			map.startActivity(wIntent);
			break;
		case 9:
			AppUtil.dismissProgress(map);
			LayoutInflater layoutInflater = (LayoutInflater) map
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			View layout_diag = layoutInflater.inflate(
					R.layout.activity_layout_map_dialog, null);
			// Builds the vehicle dialog from the fields PopupInfoThread stored.
			Dialog diag = new Dialog(map);
			diag.requestWindowFeature(Window.FEATURE_NO_TITLE);
			diag.setContentView(layout_diag);
			diag.show();
			TextView name = (TextView) layout_diag
					.findViewById(R.id.layout_map_diag_titlesxc);
			TextView name_sxc = (TextView) layout_diag
					.findViewById(R.id.layout_map_diag_titlejssxc);
			TextView busRoute = (TextView) layout_diag
					.findViewById(R.id.layout_map_diag_titlelxsxc);
			TextView busDirection = (TextView) layout_diag
					.findViewById(R.id.layout_map_diag_titlelsxc);
			TextView direction = (TextView) layout_diag
					.findViewById(R.id.layout_map_diag_titleltsxc);
			TextView peopleStation = (TextView) layout_diag
					.findViewById(R.id.layout_map_diag_titlezdsxc);
			TextView destination = (TextView) layout_diag
					.findViewById(R.id.layout_map_diag_titlemdzsxc);
			Button callbutton = (Button) layout_diag
					.findViewById(R.id.btbus_callsxc);
			// Any nameText other than "1" or "2" leaves the direction label at its layout default.
			if ("1".equals(map.nameText)) {
				direction.setText("始发");
			} else if ("2".equals(map.nameText)) {
				direction.setText("终到");
			}
			// addressText "0" shows the first stationList entry, and "1" shows the second when
			// there are at least two; other values leave the field unset.
			if (map.stationList.size() !=0 && "0".equals(map.addressText)) {
				peopleStation.setText(map.stationList.get(0));
			} else if (map.stationList.size() > 1 && "1".equals(map.addressText)) {
				peopleStation.setText(map.stationList.get(1));
			}
			name.setText(map.cityCode);
			name_sxc.setText(map.cityText);
			busRoute.setText(map.routeText);
			// Appends the unit, e.g. "350" becomes "350米"; a null lineText shows as "null米".
			busDirection.setText(new StringBuilder(map.lineText + "")
			.append("米").toString());
			destination.setText(map.destination);
			// The call listener gets this dialog so it can close it before starting CallThread.
			callbutton.setOnClickListener(new DialogCallClickListener(this,diag));
			break;
		case 10:
			AppUtil.dismissProgress(map);
			AppUtil.showToast(map, "该线路暂时没有调度电话");
			break;
		case 11:
			AppUtil.dismissProgress(map);
			AppUtil.showToast(map, map.getResources().getString(R.string.tsgg));
			break;
		default:
			break;
		}
	}
}

/*
 * Handles, on the UI thread, the messages PollThread posts for GISMap's vehicle tracking. Message
 * 0 parses map.lineName into overlayItems and cachedItems, then replaces the tracking entries of
 * mapView.i() with two entries per vehicle. Message 1 reports no vehicles, and message 2 stops
 * tracking and shows the connect_server_failed toast. Entries below map.pageIndex, the count
 * TrafficToggleListener recorded before tracking began, are left in place.
 */
package com.dalrador;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Message;

import com.amap.mapapi.core.GeoPoint;

import java.util.ArrayList;
import java.util.HashMap;

final class MapHandler extends Handler {
	final GISMap map;
	MapHandler(GISMap map) {
		this.map=map;
	}
	
	public final void handleMessage(Message msg) {
		switch (msg.what) {
		case 0: {
			AppUtil.dismissProgress(map);
			// records are separated by '#', fields by '|': name|x|y|direction
			String arrayLineName[] = map.lineName.split("\\#");
			map.overlayItems.clear();
			map.cachedItems.clear();
			for (int i = 0; i < arrayLineName.length; i++) {
				String[] arrayLine = arrayLineName[i].split("\\|");
				// Coordinates are divided by 60 and then scaled by 1E6, so a field of 7230 becomes
				// 120.5 and then 120500000.
				map.currentPoint = new GeoPoint((int) (Double
						.parseDouble(arrayLine[1]) / 60 * 1E6),
						(int) (Double.parseDouble(arrayLine[2]) / 60 * 1E6));

				HashMap<String, Object> temp = new HashMap<String, Object>();

				temp.put("point", map.currentPoint);
				temp.put("name", arrayLine[0]);
				temp.put("address", arrayLine[0]);
				map.overlayItems.add(temp);

				// cachedItems holds the direction of record i at index i, matching overlayItems,
				// so the rotation loop below can pair them.
				map.cachedItems.add(arrayLine[3]);

			}

			try {
				Bitmap org = BitmapFactory.decodeResource(map.getResources(),
						R.drawable.car_rotate);
				int width = org.getWidth();
				int height = org.getHeight();
				Matrix matrix = new Matrix();
				// Removing from the end down to pageIndex drops the previous poll's entries: with
				// pageIndex 5 and 9 entries, indices 8 to 5 go.
				if (map.mapView.i().size() > map.pageIndex) {
					for (int i = map.mapView.i().size() - 1; i >= map.pageIndex; i--)
						map.mapView.i().remove(i);
				}
				for (int i = 0; i < map.overlayItems.size(); i++) {

					StopMarkerOverlay stopOverlay = new StopMarkerOverlay(
							map);
					map.mapView.i().add(stopOverlay);

					matrix.reset();
					// The rotation is twice the direction field, so 45 turns the car image 90
					// degrees.
					matrix.postRotate(2 * Integer
							.parseInt(map.cachedItems.get(i)));
					Bitmap resizedBitmap = Bitmap.createBitmap(org, 0, 0,
							width, height, matrix, true);
					BitmapDrawable bd = new BitmapDrawable(resizedBitmap);

					ArrayList<HashMap<String, Object>> arrayPoiList = new ArrayList<HashMap<String, Object>>();
					arrayPoiList.add(map.overlayItems
							.get(i));

					map.mapView.i().add(
							new MarkerOverlay(map, bd,
									map, arrayPoiList));
				}
			} catch (Exception e) {

				System.out.println(e);
			}

			break;
		}
		case 1:
			AppUtil.dismissProgress(map);
			AppUtil.showToast(map, "该线路没有车辆");
			break;
		case 2:
			AppUtil.dismissProgress(map);
			map.stopTrack();
			// Interrupting cuts PollThread's 20 second sleep short so it rechecks map.tracking at
			// once.
			map.trackThread.interrupt();
			if (map.locationClient != null) {
				map.locationClient.d();
				map.clearRoute();
			}
			AppUtil.showToast(map, map.getResources().getString(
					R.string.connect_server_failed));
			break;
		}
	}
}

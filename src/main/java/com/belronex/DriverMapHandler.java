/*
 * Applies poll results to the driver map on the main thread. For what 1 it splits driverMap.labels
 * into maps and keeps the entry whose IMEI equals driverMap.imei apart from the rest. It may
 * vibrate when more other drivers appear than before. It then rebuilds the overlays: the location
 * overlay, one DriverOverlay for the others and, when present, one for the own entry, and centers
 * the map. For what 2 it keeps only the location overlay and shows a toast.
 */
package com.belronex;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.baidu.mapapi.GeoPoint;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 处理各种事件
 */
final class DriverMapHandler extends Handler {
    final DirverMap driverMap;

    DriverMapHandler(DirverMap a) {
        this.driverMap = a;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                try {
                    // Overlays are cleared first so each poll replaces the previous markers
                    // instead of stacking them.
                    this.driverMap.mapView.getOverlays().clear();
                    Drawable proPassenger = driverMap.getResources()
                            .getDrawable(R.drawable.pro_passenger);
                    Drawable passenger = driverMap.getResources().getDrawable(
                            R.drawable.passenger);
                    // listItems is a new list on each pass, so the overlay for other drivers gets
                    // only this poll's entries.
                    driverMap.listItems = new ArrayList<HashMap<String, String>>();
                    int len = driverMap.labels.length;
                    ArrayList<HashMap<String, String>> proListItems = new ArrayList<HashMap<String, String>>();// 自己的司机端列表
                    for (int i = 0; i < len; i++) {
                        // Each label is split on '|' and fields 0, 1, 2 and 4 are read, so a label
                        // with fewer than five fields is skipped.
                        driverMap.names = (driverMap.labels[i]).split("\\|");
                        if (driverMap.names.length < 5) {
                            continue;
                        }
                        HashMap<String, String> map = new HashMap<String, String>();
                        map.put("IMEI", driverMap.names[0]);
                        map.put("latitude", driverMap.names[1]);
                        map.put("longtitude", driverMap.names[2]);
                        map.put("phone", driverMap.names[4]);

                        // 取出与当前IMEI相同的司机，单独显示出来
                        if (driverMap.imei.equals(driverMap.names[0])) {
                            proListItems.add(map);
                        } else {
                            driverMap.listItems.add(map);

                        }
                    }
                    // 要加入震动提示，这里加一个在有司机上线时提醒
                    if (driverMap.itemCount < driverMap.listItems.size()
                            && "true".equals(driverMap.trueFlag)) {

                        // 震动模式：等待10毫秒后震动300毫秒，-1表示不重复
                        driverMap.vibrator.vibrate(new long[]{10, 300}, -1);

                        // itemCount only grows, so vibration fires only when the count of other
                        // drivers exceeds its highest value so far and trueFlag is "true".
                        driverMap.itemCount = driverMap.listItems.size();
                    }
                    driverMap.mapView.getOverlays().add(
                            driverMap.locationOverlay);
                    driverMap.mapView.getOverlays().add(
                            new DriverOverlay(driverMap, passenger,
                                    driverMap, driverMap.listItems));
                    if (proListItems.size() > 0) {
                        driverMap.mapView.getOverlays().add(
                                new DriverOverlay(driverMap, proPassenger,
                                        driverMap, proListItems));
                        // Latitude and longitude must be integer text. A value such as "39.9"
                        // makes parseInt throw, the catch swallows it, and the map keeps only the
                        // overlays added before the failure.
                        GeoPoint p = new GeoPoint(Integer
                                .parseInt(proListItems.get(0).get("latitude")
                                        .toString()), Integer
                                .parseInt(proListItems.get(0).get("longtitude")
                                        .toString()));
                        driverMap.mapView.getController().animateTo(p);
                    } else {
                        // Without an own entry, the map centers on driverMap's current latitude
                        // and longitude.
                        driverMap.mapView.getController().animateTo(
                                new GeoPoint(driverMap.latitude,
                                        driverMap.longitude));
                    }
                } catch (Exception e) {
                }
                break;
            case 2:
                try {
                    driverMap.mapView.getOverlays().clear();
                    Toast.makeText(driverMap, "周围没有发布信息的司机",
                            Toast.LENGTH_SHORT).show();
                    driverMap.mapView.getOverlays().add(
                            driverMap.locationOverlay);
                } catch (Exception e) {
                }
                break;
        }
        super.handleMessage(msg);
    }
}

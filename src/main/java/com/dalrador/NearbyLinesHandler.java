/*
 * On message code 0, calls stopLocation and looks up the lines near the last fix, which
 * NearbyLocationListener stores in stationName and direction. The query runs on a new thread. On
 * the UI thread its result is parsed into stationItems and the list is shown, or a toast reports
 * no nearby lines. Every other code is ignored.
 */
package com.dalrador;

import android.os.Handler;
import android.os.Message;

import android.view.View;
import app.net.query.DeviceInfoQuery;

import java.util.HashMap;

final class NearbyLinesHandler extends Handler {
    final EnterStation_Button button;

    NearbyLinesHandler(EnterStation_Button b) {
        this.button = b;
    }

    @Override
    public final void handleMessage(Message msg) {
        switch (msg.what) {
            case 0:
                button.stopLocation();
                new Thread(() -> {
                    DeviceInfoQuery query = new DeviceInfoQuery();
                    // String.valueOf turns a null field into the text null rather than failing.
                    query.setUserId(new StringBuilder(String.valueOf(button.stationName)).toString());
                    query.setDeviceId(new StringBuilder(String.valueOf(button.direction)).toString());
                    query.request();
                    button.runOnUiThread(() -> {
                        if (query.getHasData()) {
                            AppUtil.dismissProgress(button);
                            button.lineNumber = query.getResult();
                            // The result holds records split by #, each with fields split by |:
                            // name, number, first direction and an optional second direction. For
                            // example 12|L12|East|West#5|L5|North gives three rows: 12 East with
                            // upanddown 0, 12 West with 1, and 5 North with 0.
                            String[] res = button.lineNumber.split("\\#");
                            // The rows replace those of an earlier fix.
                            button.stationItems.clear();
                            for (int i = 0; i < res.length; i++) {
                                HashMap map = new HashMap();
                                String[] stationInfo = res[i].split("\\|");
                                map.put("linename", stationInfo[0]);
                                map.put("linenumber", stationInfo[1]);
                                map.put("direction", stationInfo[2]);
                                map.put("upanddown", "0");
                                button.stationItems.add(map);
                                // Only a record with exactly four fields adds a second-direction
                                // row; a record with fewer than three fields throws at the lines
                                // above.
                                if (stationInfo.length == 4) {
                                    HashMap tempMap = new HashMap();
                                    tempMap.put("linename", stationInfo[0]);
                                    tempMap.put("linenumber", stationInfo[1]);
                                    tempMap.put("direction", stationInfo[3]);
                                    tempMap.put("upanddown", "1");
                                    button.stationItems.add(tempMap);
                                }
                            }
                            button.stationAdapter.notifyDataSetChanged();
                            button.stationListView.setVisibility(View.VISIBLE);
                            return;
                        }
                        AppUtil.dismissProgress(button);
                        AppUtil.showToast(button, "您附近没有线路信息");
                    });
                }).start();
                return;
            default:
                return;
        }
    }
}

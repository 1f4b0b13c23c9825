/*
 * Runs on the Looper of the thread that created it and turns codes from the Cljk worker threads
 * into UI changes. Code 0 forces a new login, 1 to 3 rebuild the vehicle spinner, 4 fills the
 * detail labels, 5, 6, 9 and 10 show toasts, 7 opens the video player and 8 dials a number.
 * Workers write activity fields before sending, and these cases read them back; every case but the
 * default first dismisses the progress dialog.
 */
package com.dalrador;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

final class QueryResultHandler extends Handler {
    final Cljk activity;

    QueryResultHandler(Cljk routeSelectActivity) {
        this.activity = routeSelectActivity;
    }

    @Override
    public final void handleMessage(Message msg) {
        switch (msg.what) {
            // Sent by the route and vehicle threads when the query's failure value is the string
            // "false".
            case 0:
                AppUtil.dismissProgress(this.activity);
                AppUtil.forceRelogin(this.activity);
                return;
            case 1:
                AppUtil.dismissProgress(this.activity);
                // Index 0 of vehicleList and of the row list is the same fixed string, so spinner
                // positions line up between the two lists.
                this.activity.vehicleList.clear();
                List<HashMap<String, Object>> list = new ArrayList();
                this.activity.vehicleList.add(0, "\u8bf7\u9009\u62e9\u8f66\u8f86");
                HashMap<String, Object> hashMap = new HashMap();
                hashMap.put("busname", "\u8bf7\u9009\u62e9\u8f66\u8f86");
                list.add(hashMap);
                // selectedVehicle holds "#"-separated "name|flag" entries, and each needs a "|" so
                // index 1 exists. "A1|0#B2|1" gives names A1 and B2 with flags "0" and "1", which
                // BusListAdapter shows as green and red markers.
                String[] split = this.activity.selectedVehicle.split("\\#");
                for (int i = 0; i < split.length; i++) {
                    HashMap<String, Object> hashMap2 = new HashMap();
                    this.activity.vehicleList.add(split[i].split("\\|")[0]);
                    if ("0".equals(split[i].split("\\|")[1])) {
                        hashMap2.put("busname", split[i].split("\\|")[0]);
                        hashMap2.put("image", split[i].split("\\|")[1]);
                    } else {
                        hashMap2.put("busname", split[i].split("\\|")[0]);
                        hashMap2.put("image", split[i].split("\\|")[1]);
                    }
                    list.add(hashMap2);
                }
                Cljk.showVehicleList(this.activity, list);
                return;
            // Sent by RouteFetchThread when the query has no data; the list is reset to its single
            // fixed entry.
            case 2:
                AppUtil.dismissProgress(this.activity);
                AppUtil.showToast((Context) this.activity, "\u6b64\u7ebf\u8def\u65e0\u4fe1\u606f\n\u8bf7\u91cd\u65b0\u9009\u62e9");
                this.activity.vehicleList.clear();
                this.activity.vehicleList.add("\u8bf7\u9009\u62e9\u8f66\u8f86");
                list = new ArrayList();
                hashMap = new HashMap();
                hashMap.put("busname", "\u8bf7\u9009\u62e9\u8f66\u8f86");
                list.add(hashMap);
                Cljk.showVehicleList(this.activity, list);
                return;
            // Sent on an exception in RouteFetchThread; it makes the same reset as case 2 with a
            // different toast.
            case 3:
                AppUtil.dismissProgress(this.activity);
                AppUtil.showToast((Context) this.activity, "\u83b7\u53d6\u6570\u636e\u5931\u8d25\u8bf7\u91cd\u8bd5");
                this.activity.vehicleList.clear();
                this.activity.vehicleList.add("\u8bf7\u9009\u62e9\u8f66\u8f86");
                list = new ArrayList();
                hashMap = new HashMap();
                hashMap.put("busname", "\u8bf7\u9009\u62e9\u8f66\u8f86");
                list.add(hashMap);
                Cljk.showVehicleList(this.activity, list);
                return;
            // Sent by StationQueryThread2 after it stores the vehicle and duration fields.
            case 4:
                AppUtil.dismissProgress(this.activity);
                // vehicleName "1" or "2" picks one of two label texts; any other value leaves the
                // label unchanged.
                if ("1".equals(this.activity.vehicleName)) {
                    this.activity.terminusLabel.setText("\u59cb\u53d1");
                } else if ("2".equals(this.activity.vehicleName)) {
                    this.activity.terminusLabel.setText("\u7ec8\u5230");
                }
                // startTimeText "0" shows routeList[0], and "1" shows routeList[1] only when at
                // least two entries exist; otherwise hoursLabel keeps its old text.
                if (this.activity.routeList.size() != 0 && "0".equals(this.activity.startTimeText)) {
                    this.activity.hoursLabel.setText((CharSequence) this.activity.routeList.get(0));
                } else if (this.activity.routeList.size() > 1 && "1".equals(this.activity.startTimeText)) {
                    this.activity.hoursLabel.setText((CharSequence) this.activity.routeList.get(1));
                }
                this.activity.plateLabel.setText(this.activity.pendingQuery);
                this.activity.driverLabel.setText(this.activity.originName);
                this.activity.lineLabel.setText(this.activity.destName);
                // lineName is shown with a fixed suffix appended.
                this.activity.distanceLabel.setText(new StringBuilder(String.valueOf(this.activity.lineName)).append("\u7c73").toString());
                this.activity.fareLabel.setText(this.activity.endTimeText);
                return;
            case 5:
                AppUtil.dismissProgress(this.activity);
                AppUtil.showToast((Context) this.activity, "\u6b64\u8f66\u8f86\u65e0\u4fe1\u606f\n\u8bf7\u91cd\u65b0\u9009\u62e9");
                return;
            case 6:
                AppUtil.dismissProgress(this.activity);
                AppUtil.showToast((Context) this.activity, "\u83b7\u53d6\u6570\u636e\u5931\u8d25\n\u8bf7\u91cd\u65b0\u9009\u62e9");
                return;
            // arriveTime and departTime were set by VehicleQueryThread just before it sent 7.
            case 7:
                com.umeng.a.a_2.a(this.activity, "video");
                AppUtil.dismissProgress(this.activity);
                Intent intent = new Intent(this.activity, ZdMediaPlayerActivity.class);
                intent.putExtra("videoname", this.activity.arriveTime);
                intent.putExtra("videonum", this.activity.departTime);
                this.activity.startActivity(intent);
                return;
            case 8:
                AppUtil.dismissProgress(this.activity);
                // With selectedLine "12345" the URI is tel:12345; ACTION_CALL places the call
                // directly instead of opening the dialer.
                this.activity.startActivity(new Intent("android.intent.action.CALL", Uri.parse(new StringBuilder("tel:").append(this.activity.selectedLine).toString())));
                return;
            case 9:
                AppUtil.dismissProgress(this.activity);
                AppUtil.showToast((Context) this.activity, "\u8be5\u7ebf\u8def\u6682\u65f6\u6ca1\u6709\u8c03\u5ea6\u7535\u8bdd");
                return;
            // Sent by any worker whose query reports an update; the toast text comes from
            // R.string.toasttext.
            case 10:
                AppUtil.dismissProgress(this.activity);
                AppUtil.showToast(this.activity, this.activity.getResources().getString(R.string.toasttext));
                return;
            default:
                return;
        }
    }
}

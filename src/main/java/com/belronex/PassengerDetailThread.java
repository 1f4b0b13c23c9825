/*
 * Looks up one passenger off the main thread, querying by the IMEI stored as the tapped overlay
 * item's snippet. It dismisses the progress indicator, then shows either a four-line detail dialog
 * or a toast on the UI thread.
 */
package com.belronex;

import android.app.AlertDialog;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import com.baidu.mapapi.OverlayItem;
import com.dalrador.AppUtil;
import com.belronex.api.QueryRequest;

final class PassengerDetailThread extends Thread {
    final DriversOverlay overlay;
    private final int index;

    PassengerDetailThread(DriversOverlay a, int i) {
        super();
        this.overlay = a;
        this.index = i;

    }

    @Override
    public void run() {
        try {

            QueryRequest paSubmitRequest = new QueryRequest();
            paSubmitRequest.setImei(((OverlayItem) overlay.overlayItems.get(index))
                    .getSnippet());// 乘客的IMEI
            paSubmitRequest.query();
            // 数据成功获取时
            if (paSubmitRequest.isSucceeded()) {
                AppUtil.dismissProgress(overlay.activity);
                String s = paSubmitRequest.getResult();
                // The result needs at least four '|' fields: position, destination, passenger
                // count and tip. For example "A|B|2|5" gives lines ending "2人" and "5元". Fewer
                // fields throw after the progress is dismissed, and the empty catch shows nothing.
                String[] list = s.split("\\|");
                final String items[] = new String[]{"当前位置：" + list[0].toString(),
                        "目的地：" + list[1].toString(),
                        "乘客人数：" + list[2].toString() + "人",
                        "小费：" + list[3].toString() + "元"};

                // The dialog is shown on the UI thread, so this thread ends after the lookup.
                overlay.activity.runOnUiThread(() ->
                        new AlertDialog.Builder(overlay.activity).setTitle("乘客的信息")
                                .setAdapter(
                                        new ArrayAdapter<String>(overlay.activity,
                                                android.R.layout.select_dialog_item, items),
                                        new DetailDialogListener(this)).show());
            }
            else {
                AppUtil.dismissProgress(overlay.activity);
                // The toast also goes through runOnUiThread, the same route as the dialog, because
                // this code runs on a background thread.
                overlay.activity.runOnUiThread(() ->
                        Toast.makeText(overlay.activity, "当前乘客未发布信息",
                                Toast.LENGTH_SHORT).show());
            }
        } catch (Exception e) {

        }
    }

}

/*
 * Opens the DirverMap screen for the tapped driver row and then stops the list screen's polling.
 * It passes that row's IMEI, the current position and address, and the whole driver list.
 */
package com.belronex;

import android.content.Intent;
import android.view.View;

import java.util.HashMap;

/**
 * 查看具体信息
 */
final class DetailButtonListener implements View.OnClickListener {
    final DriverListAdapter adapter;
    private final int index;

    DetailButtonListener(DriverListAdapter a, int i) {
        this.adapter = a;
        this.index = i;
    }

    @Override
    public void onClick(View arg0) {
        Intent intent = new Intent(adapter.activity, DirverMap.class);
        try {
            // 传递参数
            intent.putExtra("IMEI", ((HashMap) adapter.items.get(index)).get("IMEI").toString());
            intent.putExtra("latitude", adapter.activity.latitude + "");
            intent.putExtra("longtitude", adapter.activity.longitude + "");
            intent.putExtra("address", adapter.activity.address);
            intent.putExtra("listitems", adapter.activity.listItems);

            // Request code 1 identifies this launch when the result returns. Afterwards running is
            // cleared and the thread is interrupted, so its 20 second sleep ends and the loop
            // exits.
            adapter.activity.startActivityForResult(intent, 1);
            adapter.activity.locationClient.d();
            adapter.activity.running = false;
            adapter.activity.trackingThread.interrupt();// 停止轮询线程
        } catch (Exception e) {
        }
    }
}

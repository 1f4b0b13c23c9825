/*
 * Loads a key list and a value list on a worker thread and opens the Paiban screen with them. Both
 * lists are stored in AppUtil's shared stationList and recentStations before the Intent is built,
 * and only stationList is passed, as "list1". The screen opens only while AppUtil.progressDialog
 * is still showing. isUpdate instead posts code 0 to OfficPhone's handler.
 */
package com.dalrador;

import android.content.Intent;
import android.os.Message;

import app.net.query.PairListQuery;

final class PaibanLoader extends Thread {
   final OfficMenuClickListener listener;

   PaibanLoader(OfficMenuClickListener listener) {
      this.listener = listener;
   }

   public final void run() {
      try {
         PairListQuery query = new PairListQuery();
         query.setSessionKey("strTime");
         query.fetch();
         if(query.isUpdate()) {
            this.listener.phone.handler.sendMessage(Message.obtain(this.listener.phone.handler, 0));
         } else if(query.isSuccess() && AppUtil.progressDialog.isShowing()) {
            AppUtil.stationList = query.getKeys();
            AppUtil.recentStations = query.getValues();
            Intent intent = new Intent(this.listener.phone, Paiban.class);
            intent.putExtra("list1", AppUtil.stationList);
            this.listener.phone.startActivity(intent);
            // The progress closes only after startActivity has been called.
            AppUtil.dismissProgress(this.listener.phone);
         } else if(!query.isSuccess() && AppUtil.progressDialog.isShowing()) {
            AppUtil.dismissProgress(this.listener.phone);
            // The toast is shown on the UI thread, so this thread ends.
            this.listener.phone.runOnUiThread(() -> AppUtil.showToast(this.listener.phone, "服务器繁忙请重试"));
         }
      } catch (Exception e) {
         // A failed fetch closes the progress and is told as a busy server.
         AppUtil.dismissProgress(this.listener.phone);
         this.listener.phone.runOnUiThread(() -> AppUtil.showToast(this.listener.phone, "服务器繁忙请重试"));
      }

   }
}

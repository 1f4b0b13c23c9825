/*
 * Fetches the station pair list in the background for the XingCheThree menu entry. An update flag
 * posts message 0 to the OfficPhone handler. If the fetch succeeds while the progress dialog is
 * showing, the keys and values are cached in AppUtil, and XingCheThree opens with them as list1
 * and list4. A failed or thrown fetch closes the progress and shows a toast on the UI thread.
 */
package com.dalrador;

import android.content.Context;
import android.content.Intent;
import android.os.Message;

import app.net.query.PairListQuery;

final class XingCheThreeThread extends Thread {
	final OfficMenuClickListener listener;
    XingCheThreeThread(OfficMenuClickListener l) {
    	listener = l;
    }

    public final void run() {
        try {
            PairListQuery pairlistquery = new PairListQuery();
            pairlistquery.setSessionKey("strTime");
            pairlistquery.fetch();
            // Update is tested first, so a response that is both an update and a success never
            // opens the screen.
            if(pairlistquery.isUpdate())
                listener.phone.handler.sendMessage(Message.obtain(listener.phone.handler, 0));
            else if(pairlistquery.isSuccess() && AppUtil.progressDialog.isShowing()) {
                AppUtil.stationList = pairlistquery.getKeys();
                AppUtil.recentStations = pairlistquery.getValues();
                Intent intent = new Intent(listener.phone, com.dalrador.XingCheThree.class);
                intent.putExtra("list1", AppUtil.stationList);
                intent.putExtra("list4", AppUtil.recentStations);
                listener.phone.startActivity(intent);
                AppUtil.dismissProgress(listener.phone);
            } else
            if(!pairlistquery.isSuccess() && AppUtil.progressDialog.isShowing()) {
            	AppUtil.dismissProgress(listener.phone);
                // The toast is shown on the UI thread, so this thread ends.
                listener.phone.runOnUiThread(() -> AppUtil.showToast((Context) listener.phone, "\u670d\u52a1\u5668\u7e41\u5fd9\u8bf7\u91cd\u8bd5"));
            }
        }
        catch(Exception exception) {
            // A failed fetch closes the progress and is told as a busy server.
            AppUtil.dismissProgress(listener.phone);
            listener.phone.runOnUiThread(() -> AppUtil.showToast((Context) listener.phone, "\u670d\u52a1\u5668\u7e41\u5fd9\u8bf7\u91cd\u8bd5"));
        }
    }
}

/*
 * Requests the name and value lists for the saved user in the background and opens Cljk with them
 * and the user name. It follows the same branches as ChooseStationThread. An update flag posts
 * message 0 to the OfficPhone handler, and data with the progress dialog still showing opens the
 * screen. Missing data or an exception closes the progress and toasts on the UI thread. Nothing is
 * cached in AppUtil, so every tap fetches again.
 */
package com.dalrador;

import android.content.Context;
import android.content.Intent;
import android.os.Message;

import app.net.query.NameValueQuery;

final class CljkThread  extends Thread {
	final OfficMenuClickListener listener;
    CljkThread(OfficMenuClickListener l) {
    	listener = l;
    }

    public final void run() {
        try {
            String s = AppUtil.readSavedPassword(listener.phone);
            // The saved value is split on "+" and the first part becomes the user id, so "ab+cd"
            // gives "ab"; with no "+" the whole string is used.
            String as[] = s.split("\\+");
            NameValueQuery namevaluequery = new NameValueQuery();
            namevaluequery.setUserId(as[0]);
            namevaluequery.request();
            if(namevaluequery.getUpdated())
                listener.phone.handler.sendMessage(Message.obtain(listener.phone.handler,0));
            else
            if(namevaluequery.getHasData() && AppUtil.progressDialog.isShowing()) {
                Intent intent = new Intent(listener.phone, com.dalrador.Cljk.class);
                intent.putStringArrayListExtra("list1", namevaluequery.getNames());
                intent.putStringArrayListExtra("list4", namevaluequery.getValues());
                intent.putExtra("username",as[0]);
                listener.phone.startActivity(intent);
                AppUtil.dismissProgress(listener.phone);
            } else
            if(!namevaluequery.getHasData() && AppUtil.progressDialog.isShowing()) {
            	AppUtil.dismissProgress(listener.phone);
                // The toast is shown on the UI thread, so this thread ends.
                listener.phone.runOnUiThread(() -> AppUtil.showToast((Context) listener.phone, "\u670d\u52a1\u5668\u7e41\u5fd9\u8bf7\u91cd\u8bd5"));
            }
        }
        catch(Exception exception) {
            // A failed request closes the progress and is told as a busy server.
            AppUtil.dismissProgress(listener.phone);
            listener.phone.runOnUiThread(() -> AppUtil.showToast((Context) listener.phone, "\u670d\u52a1\u5668\u7e41\u5fd9\u8bf7\u91cd\u8bd5"));
        }
    }
}

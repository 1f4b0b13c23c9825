package com.dalrador;

import android.app.Activity;
import android.app.ProgressDialog;

final class ShowProgressTask3 implements Runnable {
    private final Activity activity;

    ShowProgressTask3(Activity activity) {
        this.activity = activity;
    }

    public final void run() {
    	AppUtil.progressDialog = new ProgressDialog(activity);
    	AppUtil.progressDialog.setMessage("正在连接网络请稍后");
    	AppUtil.progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
    	AppUtil.progressDialog.setCancelable(true);
    	AppUtil.progressDialog.show();
    }
}

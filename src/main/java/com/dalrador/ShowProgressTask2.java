/*
 * Runnable that builds and shows a cancelable spinner dialog on the given activity and stores it
 * in the owner's progressDialog, which DismissProgressTask2 later reads to close it.
 */
package com.dalrador;

import android.app.Activity;
import android.app.ProgressDialog;

final class ShowProgressTask2 implements Runnable {
    final LocationTool owner;
    private final Activity activity;

    ShowProgressTask2(LocationTool locationTool, Activity activity) {
    	owner = locationTool;
        this.activity = activity;
    }

    public final void run() {
    	// Each run replaces the stored reference with a new dialog.
    	owner.progressDialog = new ProgressDialog(activity);
    	owner.progressDialog.setMessage("正在处理...");
    	owner.progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER); 
    	owner.progressDialog.setCancelable(true);
    	owner.progressDialog.show();
    }
}

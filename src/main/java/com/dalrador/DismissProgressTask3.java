package com.dalrador;

final class DismissProgressTask3 implements Runnable {

    public final void run() {
        if (AppUtil.progressDialog != null && AppUtil.progressDialog.isShowing()) {
        	AppUtil.progressDialog.dismiss();
        }
    }
}

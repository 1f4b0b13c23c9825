/*
 * Closes the LocationTool progress dialog that ShowProgressTask2 opened, and does nothing if there
 * is none or it is already closed.
 */
package com.dalrador;

final class DismissProgressTask2 implements Runnable {
    final LocationTool owner;

    DismissProgressTask2(LocationTool locationTool) {
        owner = locationTool;
    }

    public final void run() {
        if (owner.progressDialog != null && owner.progressDialog.isShowing()) {
        	owner.progressDialog.dismiss();
        }
    }
}

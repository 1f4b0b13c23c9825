/*
 * Background thread that sends the stored fix and form fields in one PasswordChangeRequest, then
 * posts what 0 on success or 1 on failure to LocationTool's handler, which updates the UI.
 */
package com.dalrador;

import android.os.Message;

import app.net.query.PasswordChangeRequest;

final class SubmitThread extends Thread {
    final SubmitClickListener owner;

    SubmitThread(SubmitClickListener submitClickListener) {
        owner = submitClickListener;
    }

    public final void run() {
        PasswordChangeRequest request = new PasswordChangeRequest();
        // Latitude goes in as the code and longitude as the password, each in its String.valueOf
        // form; 39.5, for example, becomes "39.5".
        request.setCode(new StringBuilder(String.valueOf(owner.owner.latitude)).toString());
        request.setPassword(new StringBuilder(String.valueOf(owner.owner.longitude)).toString());
        request.setPhone(owner.owner.departmentIdEdit.getText().toString());
        request.setUserName(owner.owner.pointNameEdit.getText().toString());
        // The request runs on this thread, so the click handler that started it has already
        // returned.
        request.request();
        if(request.getSuccess()) {
        	owner.owner.handler.sendMessage(Message.obtain(owner.owner.handler, 0));
        }else {
        	owner.owner.handler.sendMessage(Message.obtain(owner.owner.handler, 1));
        }
    }
}

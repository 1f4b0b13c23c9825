/*
 * Message 0 closes the progress dialog and shows the error_net string on this handler's thread;
 * every other message code is ignored.
 */
package com.dalrador;

import android.os.Handler;
import android.os.Message;

final class OfficPhoneHandler  extends Handler{
	final OfficPhone phone;
    OfficPhoneHandler(OfficPhone officphone) {
    	phone = officphone;
    }
    public final void handleMessage(Message message) {
        switch(message.what) {
        case 0: // '\0'
        	AppUtil.dismissProgress(phone);
            AppUtil.showToast(phone,phone.getResources().getString(R.string.error_net));
            break;
        }
    }
}

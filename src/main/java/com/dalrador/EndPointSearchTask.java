/*
 * Background job started by StartDialogClickListener after the start is picked. It builds a b_2
 * from the destination field's trimmed text and AppUtil.defaultAreaCode, then calls b(). It posts
 * message 8 for the destination dialog, or message 3 if anything throws.
 */
package com.dalrador;

import android.os.Message;

import com.amap.mapapi.c.b_2;
import com.amap.mapapi.c.c_2;

final class EndPointSearchTask implements Runnable {

	final StartDialogClickListener dialog;

	EndPointSearchTask(StartDialogClickListener dialog1) {
		super();
		dialog = dialog1;
	}

	@Override
	public final void run() {
		
		b_2 search = new b_2(dialog.handler.activity, new c_2(
				dialog.handler.activity.actv2.getText().toString().trim(), "",
				AppUtil.defaultAreaCode));
		
		try {
			search.b();
			// Stored in the shared field before the message is sent, because handler case 8 reads
			// itemizedoverlay rather than the Message.
			dialog.handler.activity.itemizedoverlay = search.a();
			dialog.handler.activity.handler.sendMessage(Message.obtain(
					dialog.handler.activity.handler, 8));
		} catch (Exception exception) {
			dialog.handler.activity.handler.sendMessage(Message.obtain(
					dialog.handler.activity.handler, 3));
		}
	}
}

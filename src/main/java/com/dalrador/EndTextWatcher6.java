/*
 * Searches as the user edits the destination field. Each change shows the destination progress bar
 * and starts a thread whose result reaches PoiSearchHandler as message 6, which fills the
 * suggestions, or as message 3 on failure. The mapReady flag lets code change the text without
 * starting a search.
 */
package com.dalrador;

import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;

import android.view.View;
import com.amap.mapapi.c.b_2;
import com.amap.mapapi.c.c_2;

final class EndTextWatcher6 implements TextWatcher {

	final Map_zdcx_GaoDe activity;

	@Override
	public final void afterTextChanged(Editable editable) {
	}

	@Override
	public final void beforeTextChanged(CharSequence charsequence, int i, int j, 
			int k) {
	}

	EndTextWatcher6(Map_zdcx_GaoDe activity) {
		super();
		this.activity = activity;
	}

	@Override
	public final void onTextChanged(CharSequence charsequence, int i, int j,
			int k) { 
		try {
			// A false mapReady skips exactly this change and sets the flag again, which is why
			// callers clear it just before setText.
			if (activity.mapReady) {
				activity.myProgressBar2.setVisibility(View.VISIBLE);
				activity.actv2.dismissDropDown();
				// Empty text starts nothing and hides the bar again.
				if (activity.actv2.getText().length() > 0) {
					
					String s = activity.actv2.getText().toString().trim();
					// The text is read here on the UI thread, so the thread searches the text as
					// it was at this change.
					b_2 search = new b_2(activity,
									new c_2(s, "", AppUtil.defaultAreaCode));
					
					new Thread(() -> {
						try {
							search.b();
							activity.itemizedoverlay = search.a();
							activity.handler.sendMessage(Message.obtain(
									activity.handler, 6));
						} catch (Exception exception) {
							activity.handler.sendMessage(Message.obtain(
									activity.handler, 3));
							return;
						}
					}).start();
					
				} else {
					activity.myProgressBar2.setVisibility(View.INVISIBLE);
				}
			} else {
				activity.mapReady = true;
			}
		} catch (Exception exception1) {
		}
	}
}

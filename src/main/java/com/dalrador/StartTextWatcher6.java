/*
 * Searches as the user edits the start field. Each change shows the start progress bar and starts
 * a thread that stores a() in itemizedoverlay and posts message 5 to fill the start suggestions,
 * or message 3 if it throws. The zdloading flag lets code change the text without a search.
 */
package com.dalrador;

import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;

import android.view.View;
import com.amap.mapapi.c.b_2;
import com.amap.mapapi.c.c_2;

final class StartTextWatcher6 implements TextWatcher {

	final Map_zdcx_GaoDe activity;

	@Override
	public final void afterTextChanged(Editable editable) { 
	}

	@Override
	public final void beforeTextChanged(CharSequence charsequence, int i, int j, 
			int k) {
	}

	StartTextWatcher6(Map_zdcx_GaoDe activity) {
		super();
		this.activity = activity;
	}

	@Override
	public final void onTextChanged(CharSequence charsequence, int i, int j, int k) { 
		try {
			// A false zdloading skips exactly this change and sets the flag again, which is why
			// callers clear it just before setText.
			if (activity.zdloading) {
				activity.myProgressBar1.setVisibility(View.VISIBLE);
				activity.actv1.dismissDropDown();
				// Empty text hides the bar and starts nothing.
				if (activity.actv1.getText().length() > 0) {
					
					b_2 search = new b_2(activity,new c_2(activity.actv1.getText()
									.toString().trim(), "",
									AppUtil.defaultAreaCode));
					
					new Thread(() -> {
						try {
							search.b();
							activity.itemizedoverlay = search.a();
							// When a() returns null, no message is posted.
							if (activity.itemizedoverlay != null)
								activity.handler.sendMessage(Message.obtain(
										activity.handler, 5));
						} catch (Exception exception) {
							activity.handler.sendMessage(Message.obtain(
									activity.handler, 3));
							return;
						}
					}).start();
				} else {
					activity.myProgressBar1.setVisibility(View.INVISIBLE);
				}
				
			} else {
				activity.zdloading = true;
			}
		} catch (Exception exception1) {
		}
	}
}

/*
 * Destination-box watcher for the GaoDe search panel. Each change shows secondaryLoadingBar and,
 * for non-empty text, runs the lookup on a new thread, which reports back through routeHandler;
 * empty text only hides the bar. The outer catch swallows any exception raised on the UI side, so
 * a failure here never reaches the text field.
 */
package com.dalrador;

import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

final class PanelEndTextWatcher implements TextWatcher {
	final SearchPanelClickListener owner;

	PanelEndTextWatcher(SearchPanelClickListener owner){
		this.owner = owner;
	}
	@Override
	public final void afterTextChanged(Editable s) {
	}

	@Override
	public final void beforeTextChanged(CharSequence s, int start2, int count,
			int after) {

	}

	@Override
	public final void onTextChanged(CharSequence arg0, int start_2, int arg2,
			int arg3) {
		try {
			if (owner.owner.searchOnToChange == true) {
				owner.owner.secondaryLoadingBar.setVisibility(View.VISIBLE);
				owner.owner.toEdit.dismissDropDown();

				// The length is checked before trimming, so whitespace-only text still builds a
				// query from the empty trimmed string.
				if (owner.owner.toEdit.getText().length() > 0) {
					com.amap.mapapi.c.b_2 poiSearch = new com.amap.mapapi.c.b_2(owner.owner,
							new com.amap.mapapi.c.c_2(owner.owner.toEdit.getText().toString()
									.trim(), "", AppUtil.defaultAreaCode)
					);
					// Each keystroke starts its own thread, and each of them writes the shared
					// routeSearcher field.
					new Thread(() -> {
						try {
							poiSearch.b();
					
							// The result goes into routeSearcher. Message 6 reports success for the
							// destination and message 3 reports failure.
							owner.owner.routeSearcher = poiSearch.a();
							owner.owner.routeHandler.sendMessage(Message
									.obtain(owner.owner.routeHandler,
											6));
						} catch (Exception e) {
							owner.owner.routeHandler.sendMessage(Message
									.obtain(owner.owner.routeHandler,
											3));
						}
					}).start();
				} else {
					// Hiding the bar matters: the route buttons treat a visible bar as a pending
					// lookup and will not launch a route.
					owner.owner.secondaryLoadingBar.setVisibility(View.INVISIBLE);
				}
			} else {
				// When searchOnToChange is false, one change is skipped and the watcher is
				// re-armed.
				owner.owner.searchOnToChange = true;
			}
		} catch (Exception e) {
		}

	}

}

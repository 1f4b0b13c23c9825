/*
 * Start-box watcher for the GaoDe search panel, mirroring PanelEndTextWatcher with fromEdit,
 * loadingBar, searchOnFromChange and success message 5. Its threads write the same routeSearcher
 * field as the destination watcher, so the handler's message number is what tells the two results
 * apart.
 */
package com.dalrador;

import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

final class PanelStartTextWatcher implements TextWatcher {
	final SearchPanelClickListener owner;
	
	PanelStartTextWatcher(SearchPanelClickListener owner){
		this.owner = owner;
	}

	@Override
	public final void afterTextChanged(Editable text) {

	}

	@Override
	public final void beforeTextChanged(CharSequence s, int start, int count,
			int after) {

	}

	@Override
	public final void onTextChanged(CharSequence text, int start_1, int before,
			int count) {
		try {
			if (owner.owner.searchOnFromChange == true) {
				owner.owner.loadingBar.setVisibility(View.VISIBLE);
				owner.owner.fromEdit.dismissDropDown();
				// The length is tested on the untrimmed text, so spaces alone still start a query
				// with an empty trimmed string.
				if (owner.owner.fromEdit.getText().length() > 0) {
					com.amap.mapapi.c.b_2 mPoiSearch = new com.amap.mapapi.c.b_2(owner.owner,
							new com.amap.mapapi.c.c_2(owner.owner.fromEdit.getText().toString()
									.trim(), "", AppUtil.defaultAreaCode)
					);
					// One new thread per change, each writing the shared routeSearcher.
					new Thread(() -> {
						try {
							mPoiSearch.b();
							// The result goes into routeSearcher. Message 5 reports success and message 3
							// reports a failed search.
							owner.owner.routeSearcher = mPoiSearch.a();

							owner.owner.routeHandler.sendMessage(Message
									.obtain(owner.owner.routeHandler,
											5));
						} catch (Exception e) {
							owner.owner.routeHandler.sendMessage(Message
									.obtain(owner.owner.routeHandler,
											3));
						}
					}).start();

				} else {
					// Empty text hides loadingBar at once, so the route buttons no longer see a
					// pending start lookup.
					owner.owner.loadingBar.setVisibility(View.INVISIBLE);
				}
			} else {
				// When searchOnFromChange is false, one change is skipped and the watcher is re-armed.
				owner.owner.searchOnFromChange = true;
			}
		} catch (Exception e) {
		}

	}

}

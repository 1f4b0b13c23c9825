/*
 * Returns the tapped list entry to the calling activity. Its x and y values, the page and
 * pageJingDianFlag go into button.intent as a RESULT_OK result, and the picker then finishes.
 */
package com.dalrador;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import java.util.HashMap;

final class PoiPickListener implements AdapterView.OnItemClickListener {
	final AccidentPoiButton button;
	PoiPickListener(AccidentPoiButton button) {
		this.button = button;
	}
	
	public final void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		HashMap<String, Object> itemHashMap = (HashMap<String, Object>) button.itemList
				.get(position);
		String city = itemHashMap.get("x").toString();
		String address2 = itemHashMap.get("y").toString();

		Bundle bundle = new Bundle();
		bundle.putString("x", city);
		bundle.putString("y", address2);
		// The page is stored as text, so page 3 becomes "3".
		bundle.putString("listitem1", button.page + "");
		bundle.putBoolean("boo", button.pageJingDianFlag);

		button.intent.putExtras(bundle);

		button.setResult(Activity.RESULT_OK, button.intent);
		button.finish();
	}
}

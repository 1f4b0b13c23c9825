/*
 * Item click handler for the stop list. It looks up the tapped row's data map and copies its
 * coordinates, flag, name and address, plus the current page and the checked flag, into the result
 * intent. It then finishes the screen with RESULT_OK.
 */
package com.dalrador;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import java.util.HashMap;

final class PoiItemClickListener4 implements AdapterView.OnItemClickListener{
	PoiButton poibutton;
	PoiItemClickListener4(PoiButton poibutton) {
		this.poibutton = poibutton;
	}
	public final void onItemClick(AdapterView<?> a, View v, int pos, long id) {

		// Hint rows sit after the real rows and have no entry in resultItems, so they are filtered
		// out by their text before any indexing.
		if("按住向下滑动翻页\n_____________________".equals(poibutton.displayTexts.get(pos))||"按住向上滑动翻页".equals(poibutton.displayTexts.get(pos))){
			return;
		}
		// resultItems is kept index-aligned with displayTexts, so pos points to the same row in
		// both; each map is expected to hold all five keys read below.
		final HashMap item = poibutton.resultItems.get(pos);
		
		String x=item.get("x").toString();
		String y=item.get("y").toString();
		String flag=item.get("flag").toString();
		String name=item.get("name").toString();
		String address = item.get("address").toString();
		
		Bundle bd = new Bundle();
		bd.putString("x", x);
		bd.putString("y", y);
		bd.putString("flag", flag);
		bd.putString("listitem1",  poibutton.currentPage+"");
		bd.putBoolean("boo", poibutton.checked);
		bd.putString("name", name);
		bd.putString("address", address);
		poibutton.resultIntent.putExtras(bd);
		poibutton.setResult(Activity.RESULT_OK, poibutton.resultIntent);
		poibutton.finish();
	}
}

/*
 * Hides the line screen's progress bar when any list item is tapped; the position and id are
 * ignored.
 */
package com.dalrador;

import android.view.View;
import android.widget.AdapterView;

final class GisLineItemClickListener implements AdapterView.OnItemClickListener {
	final GisLine line;

	GisLineItemClickListener(GisLine line) {
		this.line = line;
	}

	
	@Override
	public final void onItemClick(AdapterView<?> parent, View view, int position,long id) {
		this.line.progressBar.setVisibility(View.INVISIBLE);
	}

}

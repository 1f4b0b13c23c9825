/*
 * Hides the Gjxq progress bar when any list item is tapped, whichever row it was.
 */
package com.dalrador;

import android.view.View;
import android.widget.AdapterView;

final class GjxqItemClickListener implements AdapterView.OnItemClickListener {
	final Gjxq activity;

	GjxqItemClickListener(Gjxq gjxq) {
		this.activity = gjxq;
	}

	
	@Override
	public final void onItemClick(AdapterView<?> parent, View view, int position,long id) {
		this.activity.progressBar.setVisibility(View.INVISIBLE);
	}

}

/*
 * Suggestion click handler that restarts the search from page 0 using the text in the search field
 * and hides the progress bar. It replaces the timer, because a cancelled Timer cannot schedule
 * again, and then runs SuggestSearchTask at once.
 */
package com.dalrador;

import android.view.View;
import android.widget.AdapterView;

import java.util.Timer;

final class SuggestClickListener implements AdapterView.OnItemClickListener {
	Paiban activity;
	SuggestClickListener(Paiban activity) {
		this.activity = activity;
	}
	public final void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		activity.pageIndex = 0;
		activity.pageSizeText = activity.searchInput.getText()
				.toString();
		activity.progressBar.setVisibility(View.INVISIBLE);
		activity.timer.cancel();
		activity.pageTask = new SuggestSearchTask(this);
		activity.timer = new Timer();
		activity.timer.schedule(activity.pageTask, 0);
	}
}

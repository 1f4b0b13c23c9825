/*
 * Text watcher that shows the progress bar on every change and hides it again when the search
 * field is empty. It reads the field from the activity rather than using the passed text, and its
 * before and after hooks do nothing.
 */
package com.dalrador;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

final class SearchTextWatcher3 implements TextWatcher {
	Paiban activity;
	
	SearchTextWatcher3(Paiban activity) {
		this.activity = activity;
	}
	public final void afterTextChanged(Editable s) {
		
	}
	public final void beforeTextChanged(CharSequence s, int start, int count,
			int after) {
		
	}
	public final void onTextChanged(CharSequence s, int start, int before,
			int count) {
		activity.progressBar.setVisibility(View.VISIBLE);
		if (activity.searchInput.getText().length() == 0) {
			activity.progressBar.setVisibility(View.INVISIBLE);
		}

	}
}

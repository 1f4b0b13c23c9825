/*
 * Resets the Gjxq search state whenever the search text changes; only onTextChanged acts.
 */
package com.dalrador;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

final class GjxqTextWatcher implements TextWatcher {
    final Gjxq activity;

    GjxqTextWatcher(Gjxq gjxq) {
    	this.activity = gjxq;
    }

    @Override
    public final void afterTextChanged(Editable s) {
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count,int after) {
	}
	
    
    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    	// Clearing numbers on every edit makes the next search query again instead of reopening
    	// the old direction dialog; the bar shows while text remains and turns INVISIBLE when the
    	// box is empty.
    	this.activity.progressBar.setVisibility(View.VISIBLE);
		this.activity.numbers.clear();
		if (this.activity.searchBox.getText().length() == 0) {
			this.activity.progressBar.setVisibility(View.INVISIBLE);
		}
    }
}

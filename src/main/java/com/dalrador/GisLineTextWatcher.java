/*
 * Updates the line screen's progress bar as the search text changes; only onTextChanged acts.
 */
package com.dalrador;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

final class GisLineTextWatcher implements TextWatcher {
    final GisLine line;

    GisLineTextWatcher(GisLine line) {
    	this.line = line;
    }

    @Override
    public final void afterTextChanged(Editable s) {
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count,int after) {
	}
	
    
    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    	// An empty keyword hides the bar with GONE. Otherwise the bar shows while the box has text
    	// and turns INVISIBLE, keeping its space, once the box is emptied.
    	if ("".equals(line.keyword)) {
    		line.progressBar.setVisibility(View.GONE);
		}else {
			line.progressBar.setVisibility(View.VISIBLE);
			if (line.searchBox.getText().length() == 0) {
				line.progressBar.setVisibility(View.INVISIBLE);
			}
		}
    }
}

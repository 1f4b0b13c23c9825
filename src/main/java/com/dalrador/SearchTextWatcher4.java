/*
 * Shows the activity's progress bar on every text change while pageInput holds text, and hides it
 * once the field is empty.
 */
package com.dalrador;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

final class SearchTextWatcher4 implements TextWatcher {
    final WorkTime activity;

    SearchTextWatcher4(WorkTime activity) {
        this.activity = activity;
    }

    public void afterTextChanged(Editable s) {

    }

    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    public void onTextChanged(CharSequence s, int start, int before, int count) {
        activity.progressBar.setVisibility(View.VISIBLE);
        if (activity.pageInput.getText().length() == 0) {
            // INVISIBLE keeps the bar's layout space, so the surrounding views do not shift.
            activity.progressBar.setVisibility(View.INVISIBLE);
        }
    }

}

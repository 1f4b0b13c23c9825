/*
 * Hides the Gjzdcx progress bar whenever any row of the list it is attached to is tapped.
 */
package com.dalrador;

import android.view.View;
import android.widget.AdapterView;

final class HideOnItemClickListener implements AdapterView.OnItemClickListener {
    final Gjzdcx activity;

    HideOnItemClickListener(Gjzdcx activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        activity.progressBar.setVisibility(View.INVISIBLE);
    }
}

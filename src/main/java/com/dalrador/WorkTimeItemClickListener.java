/*
 * Starts a fresh query on a list item click. It resets to page 0, takes the typed line text and
 * runs a new QueryTask at once on a new Timer.
 */
package com.dalrador;

import android.view.View;
import android.widget.AdapterView;

import java.util.Timer;

final class WorkTimeItemClickListener implements AdapterView.OnItemClickListener {
    final WorkTime activity;

    WorkTimeItemClickListener(WorkTime activity) {
        this.activity = activity;
    }

    public void onItemClick(AdapterView parent, View view, int position, long id) {
        activity.currentPage = 0;
        activity.pageSize = activity.pageInput.getText().toString();
        activity.progressBar.setVisibility(View.INVISIBLE);
        activity.pageTask = new QueryTask(this);
        // A cancelled Timer cannot schedule again, so the old one is cancelled, dropping any
        // queued query, and then replaced.
        activity.timer.cancel();
        activity.timer = new Timer();
        activity.timer.schedule(activity.pageTask, 0);
    }
}

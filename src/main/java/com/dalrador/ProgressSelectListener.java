/*
 * Handles a selection in a spinner of ZdMediaPlayerActivity. When the activity is not active, it
 * stores the chosen stream type and sets running, pausing first for half a second if it was
 * already running; when it is active, it asks the activity to restart playback.
 */
package com.dalrador;

import android.view.View;
import android.widget.AdapterView;

final class ProgressSelectListener implements AdapterView.OnItemSelectedListener {

    final ZdMediaPlayerActivity activity;

    ProgressSelectListener(ZdMediaPlayerActivity zdmediaplayeractivity) {

        super();
        activity = zdmediaplayeractivity;
    }

    public final void onItemSelected(AdapterView<?> adapterview, View view,
            int i, long l) {
        if (!activity.active) {
            // Positions are zero-based, so the first entry gives streamType 1.
            activity.streamType = i + 1;

            adapterview.setVisibility(View.VISIBLE);

            // running is cleared and the play image shown, then the thread sleeps 500 ms before
            // running is set again, so code polling running can see it false; the sleep blocks the
            // UI thread that delivers this callback.
            if (activity.running) {
                activity.running = false;
                activity.closeButton.setImageResource(R.drawable.play);

		           try {
                    Thread.sleep(500L);
                } catch (InterruptedException e) {

                    e.printStackTrace();
                }
            }

            activity.running = true;
                activity.closeButton.setImageResource(R.drawable.pause);
        } else {
            ZdMediaPlayerActivity.restartPlayback(activity);
        }
    }

    public final void onNothingSelected(AdapterView<?> adapterview) {
    }
}

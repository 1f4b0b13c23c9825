/*
 * Flips ZdMediaPlayerActivity's running flag on each click and shows the pause image while running
 * and the play image while stopped; ProgressSelectListener reads and sets the same flag.
 */
package com.dalrador;

import android.view.View;

final class PlayPauseClickListener implements View.OnClickListener {

    final ZdMediaPlayerActivity activity;

    PlayPauseClickListener(ZdMediaPlayerActivity zdmediaplayeractivity) {

        super();
        activity = zdmediaplayeractivity;
    }

    public final void onClick(View view) {

        if (activity.running) {
            activity.running = false;
            activity.closeButton.setImageResource(R.drawable.play);
        } else {
            activity.running = true;
            activity.closeButton.setImageResource(R.drawable.pause);
        }
    }
}

/*
 * Turns outcome codes into UI effects on the station's main thread. Codes 2 and 3 raise the
 * arrival alarm unless initialized is set. Codes 3, 4 and 5 clear active, and code 5 also reports
 * a network problem. Code 6 rebuilds the stop gallery, and any other code, including 0, reaches
 * only the base Handler.
 */
package com.dalrador;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Gallery;
import android.widget.ImageView;

final class StationMessageHandler extends Handler {
    final EnterStation station;

    StationMessageHandler(EnterStation station2) {
        station = station2;
    }

    @Override
    public final void handleMessage(Message msg) {
        switch (msg.what) {
            case 2:
                if (!station.initialized) {
                    station.mediaPlayer.start();
                    // The pattern waits 1000 ms, vibrates 1000 ms and repeats from index 0 until
                    // cancel, which PauseDialogListener calls.
                    station.vibrator.vibrate(new long[]{1000, 1000, 1000, 1000}, 0);
                    station.arrivalDialog.show();
                    break;
                }
                break;
            case 3:
                // Clearing active makes StationPositionTask skip its work on later runs.
                station.active = false;
                if (!station.initialized) {
                    station.mediaPlayer.start();
                    station.vibrator.vibrate(new long[]{1000, 1000, 1000, 1000}, 0);
                    station.arrivalDialog.show();
                    break;
                }
                break;
            case 4:
                station.active = false;
                break;
            case 5:
                AppUtil.showToast(station, "网络连接有问题");
                station.active = false;
                break;
            case 6:
                Gallery gallery = (Gallery) station.findViewById(R.id.touch_area);
                gallery.setAdapter(new StationGalleryAdapter(StationMessageHandler.this));
                gallery.setSelection(3);
                gallery.setUnselectedAlpha(1.1f);
                station.iconView = (ImageView) station.findViewById(R.id.arrow_icon);
                station.iconView.setVisibility(View.VISIBLE);
                break;
        }
        super.handleMessage(msg);
    }
}

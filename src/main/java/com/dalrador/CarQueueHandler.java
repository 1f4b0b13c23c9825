package com.dalrador;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

final class CarQueueHandler extends Handler {

    final Zjcl activity;

    CarQueueHandler(Zjcl activity) {
	this.activity = activity;
    }

    /**
     * QueueRefreshTask sends 1 when there is no data, 2 with fresh queue data and 4 when the
     * request has expired.
     */
    public final void handleMessage(Message msg) {
	switch (msg.what) {
	case 1:
	    AppUtil.dismissProgress(activity);
	    AppUtil.showToast(activity, "前方暂无车辆信息\n请重新选择");
	    activity.setupGallery();
	    break;
	case 2:
	    // Results that arrive while refreshTimer is null are dropped without touching the screen.
	    if (activity.refreshTimer == null)
		break;
	    // The nearest vehicle is already past the chosen station, so there is nothing ahead to
	    // show.
	    if (activity.stationIndex < activity.cachedCount) {
		AppUtil.dismissProgress(activity);
		AppUtil.showToast(activity, "前方暂无车辆信息\n请重新选择");
		break;
	    }
	    // alertEnabled is set by a new station pick. Only then is the adapter rebuilt and the
	    // gallery moved; later refreshes just redraw.
	    if (activity.alertEnabled) {
		activity.galleryAdapter = new CarQueueAdapter(this);
		activity.gallery.setAdapter(activity.galleryAdapter);
		activity.gallery.setUnselectedAlpha(1.1f);
		if (activity.cachedCount <= 3 && activity.alertEnabled) {
		    activity.gallery.setSelection(3);
		    activity.alertEnabled = false;
		} else if (activity.alertEnabled) {
		    // Odd rows are track segments, so cachedCount 4 selects row 9, the segment just after
		    // that vehicle's station.
		    activity.gallery.setSelection(activity.cachedCount * 2 + 1);
		    activity.alertEnabled = false;
		}
	    } else {
		activity.galleryAdapter.notifyDataSetChanged();
	    }
	    activity.firstLabel = (TextView) activity.findViewById(R.id.firstLabel);
	    activity.secondLabel = (TextView) activity.findViewById(R.id.secondLabel);
	    activity.thirdLabel = (TextView) activity.findViewById(R.id.thirdLabel);
	    activity.fourthLabel = (TextView) activity.findViewById(R.id.fourthLabel);
	    activity.leftButton = (ImageButton) activity.findViewById(R.id.leftButton);
	    activity.rightButton = (ImageButton) activity.findViewById(R.id.rightButton);
	    activity.firstLabel.setVisibility(View.VISIBLE);
	    activity.secondLabel.setVisibility(View.VISIBLE);
	    activity.thirdLabel.setVisibility(View.VISIBLE);
	    activity.fourthLabel.setVisibility(View.VISIBLE);
	    activity.leftButton.setVisibility(View.VISIBLE);
	    activity.rightButton.setVisibility(View.VISIBLE);
	    // Status c7 labels the vehicle as arriving at its station. Any other status labels it as
	    // having left.
	    if ("c7".equals(activity.statusText))
		activity.secondLabel
			.setText((String) activity.stations.get(activity.cachedCount) + "进站");
	    else
		activity.secondLabel.setText((String) activity.stations.get(activity.cachedCount) + "离站");
	    if (activity.stationIndex > activity.cachedCount) {
		int diff = activity.stationIndex - activity.cachedCount;
		// The alert fires only at one stop away and only until its dialog button sets
		// alertTriggered. The vibration pattern repeats from index 0 until it is cancelled.
		if (diff == 1 && !activity.alertTriggered) {
		    activity.alertPlayer.start();
		    activity.vibrator.vibrate(new long[] { 1000, 1000, 1000, 1000 }, 0);
		    activity.arrivalDialog.show();
		}
		activity.thirdLabel.setText("最近车辆距本站");
		activity.fourthLabel.setText(diff + "站");
	    } else if (activity.stationIndex == activity.cachedCount) {
		// Once the vehicle reaches the station, the one-stop alert is armed again.
		activity.alertTriggered = false;
		activity.thirdLabel.setText("车辆刚刚驶离本站");
		activity.fourthLabel.setText("");
	    }
	    AppUtil.dismissProgress(activity);
	    break;
	case 3:
	    AppUtil.dismissProgress(activity);
	    AppUtil.showToast(activity, "车辆已到或已过");
	    break;
	case 4:
	    AppUtil.dismissProgress(activity);
	    AppUtil.showToast(activity, activity.getResources().getString(R.string.request_expired));
	    activity.stopAutoRefresh();
	    break;
	}
    }

}

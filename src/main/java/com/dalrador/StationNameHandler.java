/*
 * Drives EnterStation_StationName's loading steps by message code. Code 0 reports no data. Codes 1
 * and 3 parse a |-separated station record and call startRequests, and code 2 may sound the
 * arrival alarm before showing stationPoints through a new StationAdapter. Codes 1 and 3 test
 * lineType before overwriting it, so their c8 trim uses the value left by the previous step; code
 * 2 sets it to null, which skips the trim on the next 1 or 3.
 */
package com.dalrador;

import android.os.Handler;
import android.os.Message;

import app.net.query.RouteStop;

final class StationNameHandler extends Handler {
    final EnterStation_StationName activity;

    StationNameHandler(EnterStation_StationName activity2) {
        this.activity = activity2;
    }

    @Override
    public final void handleMessage(Message msg) {
        switch (msg.what) {
            case 0:
                AppUtil.dismissProgress(activity);
                AppUtil.showToast(activity, "无数据");
                return;
            case 1:
                AppUtil.dismissProgress(activity);
                if ("c8".equals(this.activity.lineType) && this.activity.nearestIndex != 0) {
                    // Removing shifts later entries down by one, and a targetIndex past the removed
                    // row is decremented to follow the shift.
                    this.activity.stationPoints.remove(this.activity.nearestIndex);
                    if (this.activity.targetIndex > this.activity.nearestIndex) {
                        this.activity.targetIndex = this.activity.targetIndex - 1;
                    }
                }
                // currentStation needs at least four fields, with an integer fourth: A|0|c8|5 sets
                // rawCode A, phase 0, lineType c8 and stationIndex 5. Fewer fields or a
                // non-integer throws out of handleMessage.
                String[] stationInfo = this.activity.currentStation.split("\\|");
                this.activity.rawCode = stationInfo[0];
                this.activity.phase = stationInfo[1];
                this.activity.lineType = stationInfo[2];
                this.activity.stationIndex = Integer.parseInt(stationInfo[3]);
                this.activity.startRequests();
                return;
            case 2:
                // The alarm needs arrivalNotified and a distanceTo result under 200.0 for the stop
                // at index counter.
                if (this.activity.arrivalNotified && this.activity.distanceTo(((RouteStop) this.activity.stationPoints.get(this.activity.counter)).getLongitude(), ((RouteStop) this.activity.stationPoints.get(this.activity.counter)).getLatitude()) < 200.0d) {
                    this.activity.message = " 本站 " + this.activity.nextStationView.getText();
                    this.activity.playAlarm();
                }
                AppUtil.dismissProgress(this.activity);
                this.activity.lineType = null;
                this.activity.stationAdapter = new StationAdapter(this.activity, this.activity.stationPoints);
                this.activity.stationListView.setAdapter(this.activity.stationAdapter);
                return;
            case 3:
                if ("c8".equals(this.activity.lineType) && this.activity.nearestIndex != 0) {
                    this.activity.stationPoints.remove(this.activity.nearestIndex);
                    if (this.activity.targetIndex > this.activity.nearestIndex) {
                        this.activity.targetIndex = this.activity.targetIndex - 1;
                    }
                }
                // unusedText carries only lineType and stationIndex, so c8|3 gives lineType c8 and
                // stationIndex 3, with phase fixed at 1.
                String[] stationInfo2 = this.activity.unusedText.split("\\|");
                this.activity.phase = "1";
                this.activity.lineType = stationInfo2[0];
                this.activity.stationIndex = Integer.parseInt(stationInfo2[1]);
                this.activity.startRequests();
                return;
            default:
                return;
        }
    }
}

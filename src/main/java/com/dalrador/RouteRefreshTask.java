/*
 * Polls the station's line state on the Timer thread, as StationSelectListener schedules it: after
 * 1 second, then every 5. alarmActive picks one of two request modes; both store results on the
 * ChooseStation and post one message to its timerHandler, and a tick that throws posts nothing.
 */
package com.dalrador;

import android.os.Message;

import app.net.query.LineQuery;

import java.util.TimerTask;

final class RouteRefreshTask extends TimerTask {
    final StationSelectListener listener;

    RouteRefreshTask(StationSelectListener stationSelectListener) {
        this.listener = stationSelectListener;
    }

    @Override
    public final void run() {
        try {
            Message message = new Message();
            LineQuery lineQuery = new LineQuery();
            lineQuery.setUserId(this.listener.station.currentLine);
            lineQuery.setDeptCode(this.listener.station.selectedStationId);
            // tickCount holds the spinner position set by StationSelectListener, so position 3
            // sends "3".
            lineQuery.setUserName(new StringBuilder(String.valueOf(this.listener.station.tickCount)).toString());
            if (this.listener.station.alarmActive) {
                lineQuery.request();
                if (lineQuery.getUpdated()) {
                    message.what = 4;
                } else if (lineQuery.hasData()) {
                    this.listener.station.selectedDirection = lineQuery.getNames();
                    // The names value must be numeric: "3" gives stationIndex 2, and a non-number
                    // lands in the outer catch, so no message goes out that tick.
                    this.listener.station.stationIndex = Integer.parseInt(this.listener.station.selectedDirection) - 1;
                    // Extra and id values are best effort: a failure here still sends 2, with the
                    // names already stored.
                    try {
                        this.listener.station.statusText = lineQuery.getExtra();
                        this.listener.station.directionName = lineQuery.getIds();
                    } catch (Exception e) {
                    }
                    message.what = 2;
                } else if (lineQuery.getRaw() == null || "null".equals(lineQuery.getRaw())) {
                    message.what = 0;
                } else {
                    message.what = 1;
                }
            } else {
                // This mode marks the request with type "-1" and reports data as 3 instead of 2.
                lineQuery.setQueryType("-1");
                lineQuery.request();
                if (lineQuery.getUpdated()) {
                    message.what = 4;
                } else if (lineQuery.hasData()) {
                    this.listener.station.selectedDirection = lineQuery.getNames();
                    // lineName copies the names value just stored.
                    this.listener.station.lineName = this.listener.station.selectedDirection;
                    this.listener.station.firstName = lineQuery.getFirstName();
                    this.listener.station.transferCount = lineQuery.getIds();
                    this.listener.station.pendingStation = lineQuery.getJoinedCodes();
                    message.what = 3;
                } else if (lineQuery.getRaw() == null || "null".equals(lineQuery.getRaw())) {
                    message.what = 0;
                } else {
                    message.what = 1;
                }
            }
            // Reached only when every step above succeeded.
            this.listener.station.timerHandler.sendMessage(message);
        } catch (Exception e2) {
        }
    }
}

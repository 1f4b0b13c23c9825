/*
 * On each timer run while active, compares the stored position with every stop and posts one
 * outcome code to uiHandler. Stop coordinates in spareList3 and spareList4 are divided by 60, and
 * the position ints by one million, before comparing. Code 5 is posted when locationClient is
 * null.
 */
package com.dalrador;

import android.os.Message;

import java.util.TimerTask;

final class StationPositionTask extends TimerTask {
    final EnterStation station;

    StationPositionTask(EnterStation station) {
        this.station = station;
    }

    @Override
    public final void run() {
        if (station.active) {
            Message msg = new Message();
            if (station.locationClient != null) {
                // match the current position against each stop within a small tolerance
                for (int i = 0; i < station.spareList3.size(); i++) {
                    double lat = Double.parseDouble((String) station.spareList4.get(i)) / 60;
                    double lng = Double.parseDouble((String) station.spareList3.get(i)) / 60;
                    // A stop matches when both values lie strictly within 0.002. A spareList4
                    // entry of 2400 gives 40.0, so lastStationIndex must lie between 39998000 and
                    // 40002000, exclusive.
                    if (lat + 0.002 > ((double) station.lastStationIndex / (double) 1000000)
                            && ((double) station.lastStationIndex / (double) 1000000) > lat - 0.002
                            && lng + 0.002 > ((double) station.counter / (double) 1000000)
                            && ((double) station.counter / (double) 1000000) > lng - 0.002) {
                        // The same msg is reused for every match, so the last matching stop
                        // decides the code; with no match, what stays 0. A noValue below 0 means i
                        // lies beyond tickCount.
                        station.noValue = station.tickCount - i;
                        if (station.noValue < 0) {
                            msg.what = 4;
                        } else if (i + 1 < station.spareList2.size()
                                && station.startStation.equals(station.spareList2.get(i + 1))) {
                            msg.what = 2;
                        } else if (station.startStation.equals(station.spareList2.get(i))) {
                            msg.what = 3;
                        } else {
                            station.retryCount = i;
                            msg.what = 6;
                        }
                    }
                }
                station.uiHandler.sendMessage(msg);
                return;
            }
            msg.what = 5;
            station.uiHandler.sendMessage(msg);
        }
    }
}

/*
 * Makes the stop saved in station.counter the drop-off target. It re-enables the alarm, shows the
 * stop name and stores targetIndex as counter plus offsetIndex. It then swaps in a fresh
 * StationAdapter so the highlight redraws, and finally calls startService.
 */
package com.dalrador;

import android.content.DialogInterface;

import app.net.query.RouteStop;

final class StopConfirmListener implements DialogInterface.OnClickListener {
	final StopClickListener owner;
	StopConfirmListener(StopClickListener owner) {
		this.owner = owner;
	}
	
	@Override
	public final void onClick(DialogInterface dialog, int which) {
		owner.station.alarmSuppressed = false ;
		owner.station.nextStationView.setText(((RouteStop) owner.station.stationPoints.get(owner.station.counter))
				.getName());
		owner.station.targetIndex = owner.station.counter + owner.station.offsetIndex;
		owner.station.stationAdapter = new StationAdapter(owner.station, owner.station.stationPoints);
		owner.station.stationListView.setAdapter(owner.station.stationAdapter);
		owner.station.startService();
	}
}

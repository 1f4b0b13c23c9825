/*
 * Opens the vehicle menu for a tapped row only when the station's clickAction is not "0", the row
 * matches the station's status and userId is non-empty.
 */
package com.dalrador;

import android.view.View;
import android.widget.AdapterView;

/**
 * 车辆信息点击响应
 *
 */
final class VehicleItemClickListener implements AdapterView.OnItemClickListener {

    VehicleItemClickListener(StationHandler2 stationhandler2) {
        adapter = stationhandler2;
    }

    public final void onItemClick(AdapterView adapterview, View view, int position, long id) {
        if ("0".equals(adapter.station.clickAction)) {
            return;
        } else {
            // Only row stationIndex*2 with status c7, or row stationIndex*2+1 with c8, goes on;
            // e.g. stationIndex 3 accepts row 6 for c7 and row 7 for c8.
            if ((position != adapter.station.stationIndex * 2 || !"c7".equals(adapter.station.statusText))
                    && (position != 1 + adapter.station.stationIndex * 2 || !"c8".equals(adapter.station.statusText)))
                return;
            if ("".equals(adapter.station.userId)
                    || adapter.station.userId == null) {
                AppUtil.showToast(adapter.station, "请登录查看车辆信息");
                return;
            } else {
                ChooseStation.showVehicleMenu(adapter.station, adapter.station.directionName);
            }
            return;
        }
    }

    final StationHandler2 adapter;
}

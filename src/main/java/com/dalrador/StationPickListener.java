/*
 * Handles taps on a station list where each pair of rows shares one key: rows 0 and 1 map to key
 * "1", rows 2 and 3 map to key "2", and so on. When the station screen's clickAction isn't "0", a
 * tap scans for indexes whose key matches and whose kind is "c7" for an even row or "c8" for an
 * odd row. For a match it stores that index's value as the direction name and opens the vehicle
 * menu for it. With an empty user id it shows a login toast instead and stops.
 */
package com.dalrador;

import android.view.View;
import android.widget.AdapterView;

import java.util.Arrays;

/**
 * 站点线路选择监听器
 */
final class StationPickListener implements AdapterView.OnItemClickListener {
    final StationHandler2 owner;
    /**
     * keys and values are read by the same index, but the kind for index i is read at kinds[i +
     * 1], so kinds must hold at least one more entry than keys.
     */
    private final String[] keys;
    private final String[] kinds;
    private final String[] values;

    StationPickListener(StationHandler2 owner, String[] keys, String[] kinds, String[] values) {
        this.owner = owner;
        this.keys = keys;
        this.kinds = kinds;
        this.values = values;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Position 4 gives (4 + 2) / 2 = 3 and position 5 gives (5 + 1) / 2 = 3, so both rows of a
        // pair look up key "3".
        if (!"0".equals(owner.station.clickAction) && position % 2 == 0
                && Arrays.asList(keys).contains(String.valueOf((position + 2) / 2))) {
            // 偶数位置：匹配 "c7" 项
            for (int i = 0; i < keys.length; i++) {
                if (String.valueOf((position + 2) / 2).equals(keys[i]) && "c7".equals(kinds[i + 1])) {
                    // Returns at the first match when not logged in, so the toast shows once per
                    // tap.
                    if ("".equals(owner.station.userId)) {
                        AppUtil.showToast(owner.station, "请登录查看车辆信息");
                        return;
                    }
                    owner.station.directionName = values[i];
                    ChooseStation.showVehicleMenu(owner.station, owner.station.directionName);
                }
            }
        } else if (!"0".equals(owner.station.clickAction) && position % 2 == 1
                && Arrays.asList(keys).contains(String.valueOf((position + 1) / 2))) {
            // 奇数位置：匹配 "c8" 项
            for (int i = 0; i < keys.length; i++) {
                if (String.valueOf((position + 1) / 2).equals(keys[i]) && "c8".equals(kinds[i + 1])) {
                    if ("".equals(owner.station.userId)) {
                        AppUtil.showToast(owner.station, "请登录查看车辆信息");
                        return;
                    }
                    owner.station.directionName = values[i];
                    ChooseStation.showVehicleMenu(owner.station, owner.station.directionName);
                }
            }
        }
    }
}

/*
 * Stores each location fix's a() and b() values as strings in stationName and direction, then
 * sends code 0 to uiHandler to look up nearby lines. Once either field holds the text 0, later
 * fixes are neither stored nor forwarded.
 */
package com.dalrador;

import android.os.Message;

final class NearbyLocationListener implements com.baidu.location.c_2 {
    final EnterStation_Button button;

    NearbyLocationListener(EnterStation_Button b) {
        this.button = b;
    }

    @Override
    public final void a(com.baidu.location.a_2 bDLocation) {
        if (bDLocation != null) {
            if (!"0".equals(button.stationName) && !"0".equals(button.direction)) {
                button.stationName = new StringBuilder(String.valueOf(bDLocation.a())).toString();
                button.direction = new StringBuilder(String.valueOf(bDLocation.b())).toString();
            }
        } else {
            return;
        }
        if (!"0".equals(button.stationName) && !"0".equals(button.direction)) {
            button.uiHandler.sendMessage(Message.obtain(button.uiHandler, 0));
        }
    }
}

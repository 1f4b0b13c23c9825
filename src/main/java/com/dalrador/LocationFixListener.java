/*
 * Receives location results through the c_2 callback. For result codes 61 and 161 with both a()
 * and b() nonzero, it stores them as latitude and longitude, enables submit, disables the locate
 * button, and calls d() if b() is true. Null results and other codes are ignored.
 */
package com.dalrador;

import com.baidu.location.a_2;
import com.baidu.location.c_2;

final class LocationFixListener implements c_2
{
    final LocationTool owner;
    LocationFixListener(LocationTool locationTool) {
        owner = locationTool;
    }

    public final void a(a_2 bDLocation) {
        if (bDLocation != null) {
            if(bDLocation.e() == 61) {
            	// A zero coordinate counts as no fix, so a result with a() or b() equal to 0
            	// leaves the screen unchanged.
            	if(bDLocation.a() != 0 && bDLocation.b() != 0) {
            		owner.statusText.setText("定位成功  ");
                    owner.submitButton.setEnabled(true);
                    owner.locateButton.setEnabled(false);
                    owner.latitude = bDLocation.a();
                    owner.longitude = bDLocation.b();
                    if(owner.locationClient.b()) {
                    	owner.locationClient.d();
                    	owner.locateButton.setText("开始");
                    }
        		}
            }else if(bDLocation.e() == 161) {
            	if(bDLocation.a() != 0 && bDLocation.b() != 0) {
            		owner.statusText.setText("定位成功  ");
                    owner.submitButton.setEnabled(true);
                    owner.locateButton.setEnabled(false);
                    owner.latitude = bDLocation.a();
                    owner.longitude = bDLocation.b();
                    if(owner.locationClient.b()) {
                    	owner.locationClient.d();
                    	owner.locateButton.setText("开始");
                    }
            	}
            }
        }
    }
}

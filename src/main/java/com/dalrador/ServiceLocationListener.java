/*
 * Receives location fixes for GetLocationService and scales a() and b() by 1E6 into ints. It shows
 * the pair in a short toast and passes it to sendLocation. A fix that scales to 0 in either value
 * is dropped, and a null fix is ignored.
 */
package com.dalrador;

import android.widget.Toast;

import com.baidu.location.a_2;
import com.baidu.location.c_2;

final class ServiceLocationListener implements c_2 {
	final GetLocationService service;

	ServiceLocationListener(GetLocationService service) {
		this.service = service;
	}

	public final void a(a_2 location) {
		if (location != null) {
			int latitude=0;
			int longitude=0;
			
			// Both branches run identical steps, so an a() of 39.9 becomes 39900000 either way.
			if (location.e() == 61) {//GPS定位结果
				latitude = (int) (location.a() * 1E6);
				longitude = (int) (location.b() * 1E6);
				// Any value below 0.000001 in size also casts to 0 and is dropped.
				if(latitude!=0&&longitude!=0){

					Toast.makeText(service, new StringBuilder().append(latitude)
							.append("    ").append(longitude).toString(), 0)
							.show();
					service.sendLocation(latitude,longitude);
				}
			} else {// 网络定位结果
				latitude = (int) (location.a() * 1E6);
				longitude = (int) (location.b() * 1E6);
				if(latitude!=0&&longitude!=0){
					Toast.makeText(service, new StringBuilder().append(latitude)
							.append("    ").append(longitude).toString(), 0)
							.show();
					service.sendLocation(latitude,longitude);

				}
			}

		}
	}
}

/*
 * Copies each fix's a() and b() values as text into station.latitude and station.longitude, but
 * only while neither stored value equals "0"; a null stored value still allows the update.
 */
package com.dalrador;

final class StationLocationListener implements com.baidu.location.c_2 {
	final EnterStation_StationName station;
	StationLocationListener(EnterStation_StationName name) {
		station = name;
	}	
	
	@Override
	public final void a(com.baidu.location.a_2 locationArgs) {
		if(locationArgs!=null&&(!"0".equals(station.latitude))&&(!"0".equals(station.longitude)))
		{	
		station.latitude=(locationArgs.a())+"";
		station.longitude=(locationArgs.b())+"";
		}
	}	
}

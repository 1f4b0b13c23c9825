/* Stand-in for the Baidu Maps SDK's MKAddrInfo: the address that a reverse geocode finds. */
package com.baidu.mapapi;

public class MKAddrInfo {
	public String strAddr;
}

/*
 * Sends "2|latitude|longitude|imei|range", with latitude before imei, unlike the status message.
 * It splits the reply on "#" into raw record strings that getPassengers returns, and isSucceeded
 * tells whether any reply text came back.
 */
package com.belronex.api;

import java.util.ArrayList;

//向服务器请求打车列表数据
public final class PassengerListRequest extends ServerRequest
{
	private boolean requested;
	//设备号码
	private String imei;
	private String latitude;
	private String longtitude;
	private String range;

	//打车列表
	private ArrayList nearbyList = new ArrayList();
	
	public final void submit()
	{
		//向服务器发送的打车信息，编号2
		setRequest(new StringBuilder("2|")
				.append(this.latitude)
				.append("|")
				.append(this.longtitude)
				.append("|")
				.append(this.imei)
				.append("|")
				.append(range).toString());
		String response = send();
		// A null or empty reply leaves the list untouched; a reply such as "a|1|2#b|3|4" adds two
		// strings, whose "|" fields are left unparsed here.
		if ("".equals(response) || (response == null))
			requested = false;
		else
		{
			requested = true;
			String[] nearbyArray = response.split("#");
			for (int i = 0; i < nearbyArray.length; i++)
			{
				nearbyList.add(nearbyArray[i]);
			}
		}
	}

	public final void setRange(String range)
	{
		this.range = range;
	}

	public final ArrayList getPassengers()
	{
		return this.nearbyList;
	}

	public final void setImei(String imei)
	{
		this.imei = imei;
	}

	public final void setLongitude(String longitude)
	{
		this.longtitude = longitude;
	}

	public final boolean isSucceeded()
	{
		return this.requested;
	}

	public final void setLatitude(String latitude)
	{
		this.latitude = latitude;
	}
}

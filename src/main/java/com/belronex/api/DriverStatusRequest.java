/*
 * Sends "3|imei|latitude|longitude|address" and records whether the server answered "1". Set all
 * four fields, call submit once, then read isUpdated.
 */
package com.belronex.api;

public final class DriverStatusRequest extends ServerRequest
{
	private String address;
	private String imei;
	private String latitude;
	private String longitude;
	private boolean updated;

	public final void submit()
	{
		setRequest(new StringBuilder("3|")
				.append(this.imei)
				.append("|")
				.append(this.latitude)
				.append("|")
				.append(this.longitude)
				.append("|")
				.append(this.address).toString());
		String response = send();
		// Only "1" and "0" change updated; an empty reply from a failed exchange, or any other
		// text, leaves the earlier value, which is false on a new instance.
		if ("1".equals(response))
			this.updated = true;
		else if ("0".equals(response))
			this.updated = false;
	}

	public final void setLatitude(String latitude)
	{
		this.latitude = latitude;
	}

	public final void setLongitude(String longitude)
	{
		this.longitude = longitude;
	}

	public final boolean isUpdated()
	{
		return this.updated;
	}

	public final void setAddress(String address)
	{
		this.address = address;
	}

	public final void setImei(String imei)
	{
		this.imei = imei;
	}
}

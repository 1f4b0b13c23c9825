/*
 * Sends "1|latitude|longitude|imei|address|destination" and splits a non-empty reply on "#" into
 * the array that getResults returns. isSucceeded reports whether a reply arrived. On failure
 * values keeps its earlier content, null on a new instance, so check isSucceeded before calling
 * getResults.
 */
package com.belronex.api;

//与服务器进行的乘客打车数据交互

public final class PassengerSubmitRequest extends ServerRequest
{
	private String destination;
	private String imei;
	private boolean submitted;
	private String[] values;
	private String latitude;
	private String longtitude;
	private String address;

	public final void submit()
	{
		setRequest(new StringBuilder("1|")
				.append(this.latitude)
				.append("|")
				.append(this.longtitude)
				.append("|")
				.append(this.imei)
				.append("|")
				.append(this.address)
				.append("|")
				.append(this.destination).toString());
		String response = send();
		if ((response == null) || ("".equals(response)))
		{
			this.submitted = false;
			return;
		}
		// "\\#" matches a literal #, the same as "#"; for example "x#y#" gives {"x","y"} because
		// trailing empty strings are dropped.
		this.values = response.split("\\#");
		this.submitted = true;
	}

	public final void setDestination(String destination)
	{
		this.destination = destination;
	}

	public final void setImei(String imei)
	{
		this.imei = imei;
	}

	public final boolean isSucceeded()
	{
		return this.submitted;
	}

	public final void setLongitude(String longitude)
	{
		this.longtitude = longitude;
	}

	/**
	 * Returns the stored array itself, so changes made by the caller are visible on later calls.
	 */
	public final String[] getResults()
	{
		return this.values;
	}

	public final void setLatitude(String latitude)
	{
		this.latitude = latitude;
	}

	public final void setAddress(String address)
	{
		this.address = address;
	}
}

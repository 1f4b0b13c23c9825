/*
 * Sends "7|imei|latitude|longitude|address|destination" and keeps the reply in result only when it
 * is exactly "0", "1" or "2". Any other reply, including "" after a failed exchange, leaves result
 * unchanged, null on a new instance. All five setters should run before update, since unset fields
 * are appended as "null".
 */
package com.belronex.api;

//向服务器发送的请求，编号7，服务器返回0、1或2
public final class StatusUpdateRequest extends ServerRequest
{
	private String address;
	private String destination;
	private String imei;
	private String latitude;
	private String longitude;
	private String result;

	public final void update() {
		setRequest(new StringBuilder("7|")
				.append(this.imei)
				.append("|")
				.append(this.latitude)
				.append("|")
				.append(this.longitude)
				.append("|")
				.append(this.address)
				.append("|")
				.append(this.destination)
				.toString());
		String response = send();
		// Calling equals on the literal means a null reply cannot throw here.
		if ("1".equals(response)) {
			this.result = "1";
		} else if ("0".equals(response)) {
			this.result = "0";
		} else if ("2".equals(response)) {
			this.result = "2";
		}
	}

	public final void setDestination(String destination)
	{
		this.destination = destination;
	}

	public final void setImei(String imei)
	{
		this.imei = imei;
	}

	public final void setLatitude(String latitude)
	{
		this.latitude = latitude;
	}

	public final void setLongitude(String longitude)
	{
		this.longitude = longitude;
	}

	public final void setAddress(String address)
	{
		this.address = address;
	}
}

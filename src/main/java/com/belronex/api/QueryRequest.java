/*
 * Sends "5|imei" and keeps the raw reply text. On a null or empty reply succeeded is false and
 * result keeps its earlier value, null on a new instance, so read getResult only after isSucceeded
 * returns true.
 */
package com.belronex.api;

public final class QueryRequest extends ServerRequest
{
	private boolean succeeded;
	private String result;
	private String imei;

	public final String getResult()
	{
		return result;
	}

	public final void setImei(String imei)
	{
		this.imei = imei;
	}

	public final boolean isSucceeded()
	{
		return succeeded;
	}

	public final void query()
	{
		setRequest(new StringBuilder("5|").append(this.imei).toString());
		String response = send();
		if ((response == null) || ("".equals(response))) {
			this.succeeded = false;
		} else {
			this.succeeded = true;
			this.result = response;
		}
	}
}

/*
 * Sends "4|imei|orderId" over its own socket and discards the reply. Both setters must run before
 * cancel, or StringBuilder appends "null".
 */
package com.belronex.api;

//取消打车请求
public final class CancelRequest extends ServerRequest
{
	private String imei;
	private String orderId;

	public final void cancel()
	{
		setRequest(new StringBuilder("4|") //向服务器发送的请求，编号4
				.append(this.imei).append("|").append(this.orderId)
				.toString());
				send();
	}

	public final void setOrderId(String orderId)
	{
		this.orderId = orderId;
	}

	public final void setImei(String imei)
	{
		this.imei = imei;
	}
}

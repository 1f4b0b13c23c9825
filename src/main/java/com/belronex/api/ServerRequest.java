/*
 * Base for the request classes. The constructor opens a SocketClient connection at once,
 * setRequest stores the plain message, and send passes it on and returns the decoded reply.
 * SocketClient closes its socket after one exchange, so each instance serves one send.
 */
package com.belronex.api;

public abstract class ServerRequest
{
	private String message = null;
	private SocketClient client = null;

	public ServerRequest()
	{
		client = new SocketClient();
	}

	public final void setRequest(String message)
	{
		this.message = message;
	}

	public final String send()
	{
		client.setMessage(message);
		return client.sendAndReceive();
	}
}

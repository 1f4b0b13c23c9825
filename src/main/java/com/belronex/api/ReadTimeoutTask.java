/*
 * Timer task that shuts down the input side of the client's socket, so a readLine blocked in
 * SocketClient returns end of stream; errors, such as an already closed socket, are ignored.
 */
package com.belronex.api;

import java.util.TimerTask;

final class ReadTimeoutTask extends TimerTask
{
	final SocketClient client;

	ReadTimeoutTask(SocketClient client)
	{
		super();
		this.client = client;
	}

	@Override
	public final void run()
	{
		try
		{
			client.socket.shutdownInput();
		} catch (Exception e) {
		}
	}
}

/*
 * Opens a TCP socket to AppUtil.version on port AppUtil.versionCode when created and performs one
 * line-based exchange in sendAndReceive. The message is URL-encoded, encrypted with AesCipher and
 * sent as one line, and the single reply line is decrypted and URL-decoded. A 60-second
 * ReadTimeoutTask bounds the wait. The timer, streams and socket are closed afterwards, so an
 * instance serves one exchange.
 */
package com.belronex.api;

import com.dalrador.AesCipher;
import com.dalrador.AppUtil;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.Timer;

public final class SocketClient
{
	Socket socket = null;
	private BufferedReader reader = null;
	private Timer timeoutTimer;
	private PrintWriter writer = null;
	private String key = "CHANGE_ME_16BYTE";
	private String response;
	private String message;

	public SocketClient()
	{
		try
		{
			// Connection errors are only printed; socket stays null and sendAndReceive then
			// returns "" without sending anything.
			socket = new Socket(AppUtil.version,
					AppUtil.versionCode);
		} catch (Exception localException) {
			localException.printStackTrace();
		}
	}

	//请求经URL编码并加密后作为一行发出，读取一行应答后解密、解码
	public final String sendAndReceive()
	{
		String result = "";
		if (socket == null)
			return result;
		try
		{
			reader = new BufferedReader(new InputStreamReader(
					socket.getInputStream(), "UTF-8"));
		} catch (IOException localIOException1) {
			localIOException1.printStackTrace();
		}
		try
		{
			writer = new PrintWriter(new OutputStreamWriter(
					socket.getOutputStream(), "UTF-8"));
		} catch (IOException localIOException2) {
			localIOException2.printStackTrace();
		}
		try
		{
			message = URLEncoder.encode(message, "utf-8");
			// URL encoding turns any newline in the message into %0A, so the plain text cannot
			// split the line-based exchange. If either step throws, the message sent is whatever
			// stage it had reached.
			message = AesCipher.encrypt(key, message);
		} catch (Exception localException1) {
			localException1.printStackTrace();
		}
		writer.println(message);
		writer.flush();
		System.out.println(message);
		if (reader != null)
		{
			try
			{
				//60秒后关闭输入流，结束阻塞的读取
				timeoutTimer = new Timer();
				timeoutTimer.schedule(new ReadTimeoutTask(this), 60000L);
				response = reader.readLine();
				try
				{
					System.out.println(response
							+ "```````````````````````");
					response = AesCipher.decrypt(key, response);
					response = URLDecoder.decode(response, "utf-8");
				} catch (Exception e) {
					// A reply that fails to decrypt or decode is reported as "", after closing
					// everything just as the normal path does.
					timeoutTimer.cancel();
					reader.close();
					writer.close();
					socket.close();
					System.gc();
					return "";
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
			System.out.println("recv:" + response);
		}
		try
		{
			// Cancelling the timer stops its background thread, so the task cannot fire later. If
			// readLine threw an IOException, response keeps its earlier value, null on first use,
			// and that value is returned.
			timeoutTimer.cancel();
			reader.close();
			writer.close();
			socket.close();
			System.gc();
		} catch (IOException e) {
			e.printStackTrace();
		}
		result = response;
		return result;
	}

	public final void setMessage(String message)
	{
		this.message = message;
	}
}

/*
 * Performs one encrypted, line-based request and response over a TCP socket opened at
 * construction. Call setRequest before sendRequest, which URL-encodes and AES-encrypts the
 * request, writes it as one line, reads one reply line under a 60-second timer, decrypts and
 * URL-decodes it, then closes the socket, so each instance serves a single exchange.
 */
package net.garrobex;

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

public final class ServerConnection {
	Socket socket = null;
    private BufferedReader reader = null;
    private PrintWriter writer = null;
    private String response = null,request;
    private String key="YOUR_16_BYTE_KEY";
    private Timer timeoutTimer;

    public ServerConnection() {
    	try {
    		//Mutli Server Support
    		if(AppUtil.refreshEnabled){
    			// Host and port come from the backend.host and backend.port system properties,
    			// falling back to the given defaults.
    			socket = new Socket(System.getProperty("backend.host", "203.0.113.10"), Integer.getInteger("backend.port", 7777));
    		}else{
    		socket = new Socket(
    				AppUtil.readCityIp(), AppUtil
							.readCityPort());
    		}
    	} catch (Exception e) {
    		// If connecting fails, socket stays null and sendRequest returns null.
    		e.printStackTrace();
    	}

    }

    
    public final String sendRequest() {
		if (socket == null) {
			return null;
		} else {
			try {
				reader = new BufferedReader(new InputStreamReader(
						socket.getInputStream(),"UTF-8"));
			} catch (IOException e) {
				e.printStackTrace();
			}
			try {
				writer = new PrintWriter(new OutputStreamWriter(
						socket.getOutputStream(), "UTF-8"));
			} catch (IOException e) {
				e.printStackTrace();
			}
			
			try {
				// A null request makes encode throw, which lands in this catch and returns null
				// after closing the streams.
				request=URLEncoder.encode(request, "utf-8");
				request = AesCipher.encrypt(key, request);
				
			} catch (Exception e1) {
				e1.printStackTrace();
				try {
					if (reader != null) {
						reader.close();
					}
					if (writer != null) {
						writer.close();
					}
					socket.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
				return null;
			}

			
			
			writer.println(request);
			writer.flush();
			System.out.println(request);
			if (reader != null) {
				try {
					 timeoutTimer = new Timer();
					 
					//超时60秒后关闭输入流，使readLine不再阻塞
					
					 timeoutTimer.schedule(new ReadTimeoutTask(this), 60000);
					 
			         // Blocks until a full line arrives or the timer shuts the input down.
			         response = reader.readLine();
					try {
						System.out.println(response+"```````````````````````");
						response = AesCipher.decrypt(key, response);
						response=URLDecoder.decode(response,"utf-8");
					    
					    
					}catch (Exception e) {
						timeoutTimer.cancel();
						reader.close();
						writer.close();
						socket.close();
						System.gc();
						return null;
					  
					}
				} catch (IOException e) {
					// On a read failure the error is only printed, and the method returns whatever
					// response already holds.
					e.printStackTrace();
				}
				System.out.println("recv:"+response);
			}

			try {
				timeoutTimer.cancel();
				reader.close();
				writer.close();

				socket.close();
				System.gc();
			} catch (IOException e) {
				e.printStackTrace();
			}
			
		}
		return response;
	    
	}
	    
	
	
    public final void setRequest(String request) {
		this.request = request;
	
	}
    
}

package com.dalrador;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;

import java.io.File;
import java.io.FileInputStream;

/**
 * Uploads the driver's position (request 12) with each fix while it runs. Zcdl starts it after a login
 * whose reply asks for it and stops it otherwise.
 */
public class GetLocationService extends Service {

	Handler handler = new VersionCheckHandler(this);
	com.baidu.location.e locationClient;

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		locationClient = new com.baidu.location.e(this);
		com.baidu.location.k option = new com.baidu.location.k();
		option.a();
		option.a("bd09ll");
		option.a(10000);
		locationClient.a(option);
		locationClient.b(new ServiceLocationListener(this));
		locationClient.c();
	}

	@Override
	public void onDestroy() {
		if (locationClient != null) {
			locationClient.d();
		}
		super.onDestroy();
	}

	final void sendLocation(int latitudeE6, int longitudeE6) {
		new ReportLocationThread(this, latitudeE6, longitudeE6).start();
	}

	/**
	 * The saved login, "account+password+", that Zcdl writes to zdmm; empty when there is none.
	 */
	static String readCardFile() {
		try {
			File file = new File("/data/data/com.dalrador/files/" + "zdmm");
			FileInputStream in = new FileInputStream(file);
			byte[] buf = new byte[(int) file.length()];
			in.read(buf);
			in.close();
			return new String(buf);
		} catch (Exception e) {
			return "";
		}
	}
}

/*
 * Started service that loops a raw sound and repeats a vibration pattern until destroyed; onBind
 * returns null, so it cannot be bound.
 */
package com.dalrador;

import android.app.Service;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.IBinder;
import android.os.Vibrator;

public class MusicService extends Service{

	private MediaPlayer player;
	private Vibrator myVibrator;
	
	public void onCreate() {
		//获取手机内部的音乐文件
		player = MediaPlayer.create(getApplicationContext(), 
                R.raw.r
                );
		myVibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);  
		// Pattern is 1000 ms off, 1000 on, twice; repeat index 0 restarts it indefinitely until
		// cancel in onDestroy.
		myVibrator.vibrate(new long[] { 1000, 1000, 1000, 1000 }, 0);
		player.setLooping(true);
		super.onCreate();
		
	};

	public void onDestroy() {
		myVibrator.cancel();
		player.stop();
		player.release();
		super.onDestroy();
	};

	public void onStart(Intent intent, int startId) {
		myVibrator.vibrate(new long[] { 1000, 1000, 1000, 1000 }, 0);
		player.start();
		super.onStart(intent, startId);
	}

	public IBinder onBind(Intent intent) {
	
		return null;
	}

}

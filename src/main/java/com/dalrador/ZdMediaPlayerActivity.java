/*
 * Video player screen that connects to a stream server through native code and draws the decoded
 * frames onto a SurfaceView. onCreate reads the device id, server host and channel settings and
 * builds the option and progress dialogs. surfaceCreated starts a one-second IdleTimerTask and the
 * worker thread that executes run(). That loop connects, sets up the decoder, then repeatedly has
 * native code fill a bitmap and draws it, sending each state to MediaPlayerHandler. The flags
 * running, decoderReady and stopRequested are shared between the UI thread and the worker.
 */
package com.dalrador;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.Spinner;

import java.util.Timer;

public class ZdMediaPlayerActivity extends Activity implements SurfaceHolder.Callback, View.OnClickListener, Runnable{
	
	private Thread connectThread;
	private Canvas canvas;
	private String deviceId = "";
	private int port = 9026;
	/**
	 * Replaced by the intent's video name in surfaceCreated before any connection is made.
	 */
	private String channelId = "35";
	/**
	 * Must lie between 1 and 4, or surfaceCreated does not start the connection thread.
	 */
	int streamType = 1;
	private int sessionId = 12312;
	
	private final int connectTimeout = 1500; //连接超时
	//连接超时，重试次数
	private final int retryLimit = 1;
	
	private Bitmap frameBitmap = null;
	private Paint paint  = new Paint();
	/**
	 * The worker clears this after a connect or decoder failure; while it is false the loop only
	 * tears down the decoder and keeps polling. restartPlayback sets it back to true.
	 */
	boolean  running = true;
	/**
	 * True from just before decoder setup until teardown; it gates DoExit in the stopped branch so
	 * each native session is torn down once.
	 */
	private boolean decoderReady = false;
	/**
	 * Set by the back key; the worker leaves its loop the next time it finds no decoder ready
	 * while still running.
	 */
	private boolean stopRequested = false;
	boolean  active = true;
	private int videoWidth = 0;
	private int videoHeight = 0;
	private int viewHeight = 0;
	private int viewWidth = 0;
	/**
	 * Reset to 0 on each touch and when the connection thread starts; IdleTimerTask, which runs
	 * every second, gets this activity.
	 */
	int  idleCounter = 0;
	
	private SurfaceView surfaceView = null;
	private SurfaceHolder surfaceHolder = null;
	private AlertDialog controlDialog;
	private View dialogView = null;
	private View spareView = null;
	ImageButton  closeButton = null;
	private Spinner channelSpinner = null;
	private String[] channelNames = {"通道1","通道2","通道3","通道4"}; 
	/**
	 * Used instead of the four-entry list when channelType is 3.
	 */
	private String[] shortChannelNames = {"通道1","通道2","通道3"};
	private ArrayAdapter channelAdapter = null;
	private String videoName;
	ProgressDialog   progressDialog = null;
	Timer   scheduler = new Timer();
	private int  channelType = 4;
	private String  serverHost;
	
    /**
     * These native methods live in the libraries loaded below; run() treats a negative return from
     * Connect or InitDecoder as failure.
     */
    private native int InitDecoder();
    private native int DrawBitmap(Bitmap bitmap);
    private native int DoExit();
    
    private native int Connect(String deviceId, int port, String serverHost, String channleId, int streamType, int sessionId);
    private native int getVideoWidth();
    private native int getVideoHeight();
    
    static {
    	// Both libraries load once when the class is initialized, before any instance can call a
    	// native method; ffmpeg is loaded first.
    	System.loadLibrary("ffmpeg");
		System.loadLibrary("ZdMediaPlayer");
	}
    
    /**
     * Receives the worker's status codes: 0 before each connection attempt, 1 once an attempt or
     * decoder setup finishes either way, 2 after a connect failure and 3 after a decoder setup
     * failure.
     */
    private Handler handler = new MediaPlayerHandler(this);
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.media_player);
		this.deviceId = AppUtil.readCityIp();		
		String savedServer = AppUtil.readSavedPassword(ZdMediaPlayerActivity.this);
		// The server host is the part of the saved value before the first '+', so "host+rest"
		// gives "host"; a value without '+' is used whole.
		String[] msp = savedServer.split("\\+");
		serverHost = msp[0];		
		
		AppUtil.readAwakenScreen(ZdMediaPlayerActivity.this);
		
		Intent mpIntent = this.getIntent();
		this.videoName = mpIntent.getStringExtra("videoname");
		// videonum must be numeric; a missing or non-numeric extra throws NumberFormatException
		// here and onCreate fails.
		this.channelType = Integer.parseInt(mpIntent.getStringExtra("videonum"));
		this.streamType = 1;
		
		this.surfaceView = (SurfaceView) this.findViewById(R.id.surface_view);
        this.surfaceHolder = this.surfaceView.getHolder();        
        this.surfaceHolder.addCallback(this);        
        // The surface buffer is fixed at 345 by 280 pixels, whatever view size run() reads later.
        this.surfaceHolder.setFixedSize(345, 280);
        
		this.paint.setAntiAlias(true);
        this.paint.setColor(Color.BLACK);
        
        // Created here but only started in surfaceCreated, once the surface exists; a Thread can
        // be started only once, and the NEW-state check there relies on this.
        this.connectThread = new Thread(this);   
        this.dialogView = this.getLayoutInflater().inflate(R.layout.player_options, null);
        this.controlDialog = (new AlertDialog.Builder(this)).setView(this.dialogView).create();
    	Window w = this.controlDialog.getWindow();
    	// Clearing the dim flag keeps the video visible behind the control dialog, which sits at
    	// the bottom of the screen.
    	w.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    	w.setGravity(Gravity.BOTTOM);
    	
    	this.closeButton = (ImageButton) this.dialogView.findViewById(R.id.close_button);
    	this.closeButton.setVisibility(View.GONE);
    	this.closeButton.setOnClickListener(new PlayPauseClickListener(this));
    	
    	this.channelSpinner = (Spinner) dialogView.findViewById(R.id.channel_spinner);
    	if(this.channelType == 3){
    		this.channelAdapter = new ArrayAdapter(this, android.R.layout.simple_spinner_item, shortChannelNames);
    	}
    	else{
    		this.channelAdapter = new ArrayAdapter(this, android.R.layout.simple_spinner_item, channelNames);
    	}
    	this.channelAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    	this.channelSpinner.setAdapter(this.channelAdapter);
    	this.channelSpinner.setOnItemSelectedListener(new ProgressSelectListener(this)); 
		
		this.progressDialog = new ProgressDialog(this);	
		progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		progressDialog.setMessage("正在连接服务器...");
		progressDialog.setIndeterminate(false);
		progressDialog.setCancelable(true);
		// The progress dialog can be cancelled, and its keys go to MediaKeyListener, so back
		// presses while connecting are not left to onKeyDown alone.
		progressDialog.setOnKeyListener(new MediaKeyListener(this));	
		
		Window pw = this.progressDialog.getWindow();
		pw.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
		// The progress dialog sits at the top without dimming, so it does not cover the
		// bottom-anchored controls.
		pw.setGravity(Gravity.TOP);
			
	}
	
	@Override
	protected void onDestroy(){	
		// Interrupting ends the worker loop at its next check, after which it calls DoExit and
		// recycles the bitmap; interrupting a thread that never started has no effect.
		this.connectThread.interrupt();
		Timer t = this.scheduler;
		if(t != null) {
			t.cancel();
		}
		super.onDestroy();
	}

	@Override   
    public boolean onKeyDown(int keyCode, KeyEvent event) {   
         // Only a session with a ready decoder is flagged to stop; the worker then breaks out of
         // its loop on its next pass.
         if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
        	 this.controlDialog.dismiss();
        	 this.progressDialog.dismiss();
        	 if(this.decoderReady){
        		 this.decoderReady = false;
        		 this.stopRequested = true;
        	 }
        }
        return super.onKeyDown(keyCode, event);
    }   
	
	@Override
	public boolean onTouchEvent(MotionEvent me){
    	
		this.idleCounter = 0;    	
        // Any touch resets the idle count and brings up the controls, which a touch outside the
        // dialog closes again.
        this.controlDialog.setCanceledOnTouchOutside(true);        
        this.controlDialog.show();    	
      return true;  	   	
    } 
	
	@Override
	public void onClick(View arg0) {
		
	}

	@Override
	public void run() {
		// With a 10 ms pause on each pass, the loop draws at most about 100 frames a second.
		final int sleepRate = 10;
		int tmpConnRetry = 0;
		while(!Thread.currentThread().isInterrupted()) { 
			// While stopped, the loop tears down any native session and keeps polling until
			// running is set again or the thread is interrupted.
			if(this.running == false) {
				if(this.decoderReady){
        			this.DoExit();
        			this.decoderReady = false;
        		}
				continue;
			}	
			
			if(this.decoderReady == false){
				// A back-key stop is honoured here, before a new connection is tried.
				if(this.stopRequested){
					break;
				}
				Message msg = new Message();
				msg.what = 0;
				this.handler.sendMessage(msg);
				// Connect is called once per pass: a failure raises tmpConnRetry to 1, which ends
				// the loop and marks the failure checked below.
				tmpConnRetry = 0;
				//连接服务器，失败后不再重试
				while(tmpConnRetry <= 0) {
					int ret = this.Connect(this.deviceId, this.port, this.serverHost, this.channelId, this.streamType, this.sessionId);
					if(ret < 0) {						
						//连接服务器失败
						Log.e("com.zd", "连接超时,tmpConnRetry:" + tmpConnRetry);
						++tmpConnRetry;
						continue;
					}
					break;
				}
				if(tmpConnRetry > 0) {
					// Clearing running sends the next pass into the stopped branch. Code 1 then
					// lets the handler end the connecting state, and code 2 reports the failure.
					this.running = false;
					Log.i("com.zd", "连接超时失败, 请检查网络连接");
					Message dcmsg = new Message();
					dcmsg.what = 1;
					this.handler.sendMessage(dcmsg);
					
					Message errmsg = new Message();
					errmsg.what = 2;
					this.handler.sendMessage(errmsg);
					
					Log.i("com.zd", "连接超时失败, 请检查网络连接");
					continue;
				}
				
				// Set before InitDecoder so that a failed setup still gets DoExit once the stopped
				// branch runs.
				this.decoderReady = true;
				//init decoder
				int initVal = this.InitDecoder();
				if(initVal < 0) {
					//初始化失败
					this.running = false;
					Log.i("com.zd", "系统初始化失败");
					
					Message dcmsg = new Message();
					dcmsg.what = 1;
					this.handler.sendMessage(dcmsg);
					
					Message errmsg = new Message();
					errmsg.what = 3;
					this.handler.sendMessage(errmsg);
					
					Log.i("com.zd", "系统初始化失败");
					continue;
				}
				
				Message readyMsg = new Message();
				readyMsg.what = 1;
				this.handler.sendMessage(readyMsg);
				
				// The view size is read on the worker at each connection. The bitmap is created
				// only once, sized by the first stream's dimensions, and reused by later
				// connections.
				this.viewWidth = surfaceView.getWidth();
				this.viewHeight = surfaceView.getHeight();	
				if(this.frameBitmap == null) {
					this.videoWidth = this.getVideoWidth();
					this.videoHeight = this.getVideoHeight();
					this.frameBitmap = Bitmap.createBitmap(this.videoWidth, this.videoHeight, Bitmap.Config.ARGB_8888);
				}
				
			}
			
			try{
				// lockCanvas returns null when the surface is not available, and then nothing is
				// drawn or posted on this pass.
				this.canvas = this.surfaceHolder.lockCanvas();
				if (this.surfaceHolder != null && this.canvas != null) {
					this.canvas.drawColor(Color.BLACK);
					//画外框
					this.canvas.drawRect(0, 0, this.viewWidth, this.viewHeight, this.paint);
					
					if(this.frameBitmap != null) {					
						// Native code writes the current decoded frame into the bitmap, which is
						// then drawn unscaled at the top-left corner.
						this.DrawBitmap(this.frameBitmap);					
					}
					this.canvas.drawBitmap(this.frameBitmap, 0, 0, null);
				}
				
			} catch (Exception e) {
				
			} finally {
				if (this.canvas != null) {
					// Posting in finally makes sure a locked canvas is always released, even if
					// drawing throws.
					this.surfaceHolder.unlockCanvasAndPost(this.canvas);
				}
			}			
			
			try {
				Thread.sleep(sleepRate);
			} catch (InterruptedException err) {
				err.printStackTrace();
				// Catching InterruptedException clears the flag, so it is set again to end the
				// loop at its next check.
				Thread.currentThread().interrupt();
			}
		}
		
		// Reached after an interrupt or a back-key stop; it tears down the native side, frees the
		// bitmap and stops the idle timer if onDestroy has not already done so.
		DoExit();
		if(this.frameBitmap != null && !this.frameBitmap.isRecycled()){
			this.frameBitmap.recycle();
			this.frameBitmap = null;
		}	
		
		if(this.scheduler != null) {
			this.scheduler.cancel();
			this.scheduler.purge();
			this.scheduler = null;	
			return;
		}		
	}

	//连接服务器前显示进度框
	static void startPlayback(ZdMediaPlayerActivity player) {
		player.progressDialog.show();
	}
	
	//连接结束（成功或失败）后关闭进度框
	static void resetPlayback(ZdMediaPlayerActivity player) {
		player.progressDialog.dismiss();
	}
	
	//第一次选择通道：不改码流，播放停止时重新开始
	static void restartPlayback(ZdMediaPlayerActivity player) {
		// Setting running makes the worker leave its stopped branch; decoderReady is already false
		// by then, so the worker reconnects on its next pass.
		player.active = false;
		player.running = true;
	}

	@Override
	public void surfaceChanged(SurfaceHolder arg0, int arg1, int arg2, int arg3) {
		
	}

	@Override
	public void surfaceCreated(SurfaceHolder arg0) {
		// The thread starts only when every connection value is present and streamType is between
		// 1 and 4. The NEW-state check stops a recreated surface from starting the thread a second
		// time, which would throw IllegalThreadStateException.
		this.channelId = this.videoName;
		if(this.deviceId != null && this.deviceId.length() > 0 
				&& this.port > 0 
				&& this.serverHost != null && this.serverHost.length() > 0 
				&& this.channelId != null && this.channelId.length() > 0
				&& this.streamType > 0 && this.streamType <= 4
				&& this.connectThread.getState() == Thread.State.NEW) {
			this.idleCounter = 0;
			// The idle task runs at once and then every 1000 ms on the scheduler timer.
			this.scheduler.schedule(new IdleTimerTask(this), 0, 1000);
			this.connectThread.start();
		}
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder arg0) {
	}
}

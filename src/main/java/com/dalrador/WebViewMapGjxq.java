/*
 * Shows, in a WebView, the address passed in the launching intent's url extra, with back, forward
 * and refresh buttons and a progress bar. onCreate reads the extra and enables JavaScript, zoom
 * and automatic image loading. It sets MapWebViewClient, loads the address, then wires each button
 * and MapProgressChromeClient with this activity. A back press opens a confirm dialog instead of
 * leaving.
 */
package com.dalrador;

import android.app.AlertDialog;
import android.app.ExpandableListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.Window;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ExpandableListAdapter;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import java.util.ArrayList;

/**
 * 实现用户以view视图方式查看网络地址，内部通过监听浏览事件的方式实现页面的加载操作
 **/
public class WebViewMapGjxq extends ExpandableListActivity {
	WebView webView;
	ImageButton backButton;
	ImageButton forwardButton;
	ImageButton refreshButton;
	ProgressBar progressBar;
	ExpandableListAdapter adapter;
	ArrayList urlHistory = new ArrayList();
	ArrayList<String> bookmarkList = new ArrayList<String>();
	ArrayList<String> favoriteList = new ArrayList<String>();
	ArrayList recentList = new ArrayList();
	ArrayList<String> cacheList = new ArrayList<String>();
	ArrayList<ArrayList<String>> pendingList = new ArrayList<ArrayList<String>>();
	ArrayList tempList = new ArrayList();
	ArrayList extraList = new ArrayList();
	boolean isLoading = true;
	String loginFlag = "false";
	private final int initialMode = 1;
	private Handler handler = new MapHandler3(this,
			(byte) 0);
	/**
	 * Empty until onCreate replaces it with the url extra.
	 */
	String url = "";

	/**
	 * 该方法完成了UI层的创建，内部通过关联UI布局和事件的方式，完成了控件创建的渲染操作
	 **/
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(0x7f030075);

		AppUtil.readAwakenScreen(this);
		getWindow().setFeatureInt(2, -1);
		setProgressBarIndeterminateVisibility(true);

		Intent intent = getIntent();
		// getStringExtra returns null when the launching intent has no url extra, and that value
		// is passed straight to loadUrl.
		url = intent.getStringExtra("url");

		this.webView = ((WebView) findViewById(R.id.HWZP0102));
		this.progressBar = ((ProgressBar) findViewById(R.id.HIDE0100));
		WebSettings webSettings = this.webView.getSettings();
		webSettings.setJavaScriptEnabled(true);
		webSettings.setSupportZoom(true);
		webSettings.setBuiltInZoomControls(true);
		webSettings.setAllowFileAccess(false);
		webSettings.setSavePassword(true);
		webSettings.setPluginsEnabled(true);
		this.webView.requestFocus();
		this.webView.setBackgroundColor(0);
		this.webView.requestFocus(163);

		// Fetches the same settings object again through getSettings, so these calls add to the
		// settings made above.
		this.webView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
		this.webView.getSettings().setLoadsImagesAutomatically(true);
		// Set before loadUrl so that the initial load already goes through MapWebViewClient.
		this.webView.setWebViewClient(new MapWebViewClient(WebViewMapGjxq.this));

		this.webView.loadUrl(url);

		this.backButton = ((ImageButton) findViewById(R.id.backButton));
		this.forwardButton = ((ImageButton) findViewById(R.id.forwordButton));
		this.refreshButton = ((ImageButton) findViewById(R.id.refreshButton));

		// Each button listener receives this activity, not the WebView, and is created only after
		// loading has started.
		this.backButton.setOnClickListener(new MapBackClickListener(WebViewMapGjxq.this));

		this.forwardButton.setOnClickListener(new MapForwardClickListener(WebViewMapGjxq.this));
		this.refreshButton.setOnClickListener(new MapReloadClickListener(WebViewMapGjxq.this));

		// Attached after loadUrl, so this client is set only once the first load has begun.
		this.webView.setWebChromeClient(new MapProgressChromeClient(WebViewMapGjxq.this));
	}

	/**
	 * 按返回键时询问是否退出当前界面
	 **/
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only a back key-down opens the dialog; other events go to super.onKeyDown.
		if ((keyCode == KeyEvent.KEYCODE_BACK)
				&& (event.getAction() == KeyEvent.ACTION_DOWN)) {
			new AlertDialog.Builder(this)
					.setTitle("提示")
					.setMessage("是否要退出当前界面")
					.setPositiveButton("确定",
							new MapFinishDialogListener(this))
					.setNegativeButton("取消",
							new MapDismissDialogListener(this))
					.show();
			// Returning true keeps the activity open until one of the dialog's listeners acts.
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

}

/*
 * Shows the page at homeUrl in a WebView, with back, forward and refresh buttons and a progress
 * bar. onCreate sets the WebView settings and exposes an ActivityHolder to page JavaScript as
 * local_obj. It then sets the page and chrome clients, starts loading and wires each button to its
 * own listener class, each given this activity. A back press opens a confirm dialog instead of
 * leaving directly.
 */
package com.dalrador;

import android.app.AlertDialog;
import android.app.ExpandableListActivity;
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
public class WebViewActivity extends ExpandableListActivity {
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
	Handler handler = new TtsUpdateHandler(this, (byte) 0);
	/**
	 * Built once at construction; System.getProperty returns the given default when backend.host
	 * or portal.port is unset, and the fixed path follows the port.
	 */
	String homeUrl = "http://" + System.getProperty("backend.host", "203.0.113.10") + ":" + System.getProperty("portal.port", "8080") + "/quanxian_new/";

	/**
	 * 该函数用于UI层的创建，内部通过关联数据和UI的方式，完成整个页面组件的创建和渲染操作
	 **/
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(0x7f030075);

		AppUtil.readAwakenScreen(this);
		getWindow().setFeatureInt(2, -1);
		setProgressBarIndeterminateVisibility(true);

		webView = (WebView) findViewById(R.id.HWZP0102);
		progressBar = (ProgressBar) findViewById(R.id.HIDE0100);
		WebSettings webSettings = webView.getSettings();
		webSettings.setJavaScriptEnabled(true);
		webSettings.setSupportZoom(true);
		webSettings.setBuiltInZoomControls(true);
		webSettings.setAllowFileAccess(false);
		webSettings.setSavePassword(true);
		webSettings.setPluginsEnabled(true);
		webView.requestFocus();
		webView.setBackgroundColor(0);
		webView.requestFocus(163);

		webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);

		// A WebView keeps only the last client set, so the PageLoadClient set just below replaces
		// this one before loadUrl runs.
		webView.setWebViewClient(new UrlLoadingWebClient(
				WebViewActivity.this));
		// Page scripts reach the ActivityHolder as window.local_obj; this relies on JavaScript
		// being enabled above.
		webView.addJavascriptInterface(new ActivityHolder(
				WebViewActivity.this), "local_obj");
		// 为这个WebView设置一个自定义的WebViewClient
		webView.setWebViewClient(new PageLoadClient(
				WebViewActivity.this));
		// Loading starts before the buttons are wired, and ProgressChromeClient is attached only
		// after this call.
		webView.loadUrl(homeUrl);
		
		backButton = (ImageButton) findViewById(R.id.backButton);
		forwardButton = (ImageButton) findViewById(R.id.forwordButton);
		refreshButton = (ImageButton) findViewById(R.id.refreshButton);

		backButton
				.setOnClickListener(new BackClickListener(
						WebViewActivity.this));
		forwardButton
				.setOnClickListener(new ForwardClickListener2(
						WebViewActivity.this));
		refreshButton
				.setOnClickListener(new ReloadClickListener(
						WebViewActivity.this));
		webView.setWebChromeClient(new ProgressChromeClient(
				WebViewActivity.this));
	}

	/**
	 * 按返回键时询问是否退出权限管理界面
	 **/
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only a back key-down opens the dialog; any other key or action goes to the default
		// handling.
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
			new AlertDialog.Builder(this)
					.setTitle("提示")
					.setMessage("是否要退出权限管理界面")
					.setPositiveButton("确定",
							new FinishClickListener(this))
					.setNegativeButton("取消",
							new DismissClickListener(this))
					.show();
			// Returning true stops the default back handling, so the activity stays open until one
			// of the dialog's listeners acts.
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

}

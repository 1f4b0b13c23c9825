/*
 * Opens a fixed registration page in a WebView, with a text field, back, forward, refresh and go
 * buttons, and a progress bar. onCreate builds the address from the register.host system property
 * and configures the WebView with DemoWebViewClient. It then starts loading, wires each button to
 * its own listener class and attaches ProgressChromeClient2. A back press asks for confirmation
 * instead of leaving directly.
 */
package com.dalrador;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Window;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ProgressBar;

/**
 * 以网页方式显示注册页面
 **/
public class WebViewDemo extends Activity {
	WebView webView;
	EditText inputField;
	ImageButton backButton;
	ImageButton forwardButton;
	ImageButton refreshButton;
	Button submitButton;
	ProgressBar progressBar;

	/**
	 * 初始化网页视图并加载注册页面
	 **/
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(0x7f030076);

		AppUtil.readAwakenScreen(this);
		getWindow().setFeatureInt(2, -1);
		setProgressBarIndeterminateVisibility(true);

		webView = (WebView) findViewById(R.id.HWZP0102);
		progressBar = (ProgressBar) findViewById(R.id.HIDE0100);
		WebSettings webSettings = webView.getSettings();
		// System.getProperty returns the given default host when register.host is unset; the path
		// and query after it are fixed.
		String defaultUrl = "http://" + System.getProperty("register.host", "wap.city-portal.example") + "/portal/shenyang/register.3.jsp?redirected=true&areaPinyin=anshan";

		webSettings.setJavaScriptEnabled(true);
		webSettings.setBuiltInZoomControls(true);
		webSettings.setSavePassword(true);
		webView.requestFocus();
		webView.setBackgroundColor(0);
		webView.requestFocus(163);
		webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
		// Set before loadUrl so that the first load already goes through DemoWebViewClient.
		webView.setWebViewClient(new DemoWebViewClient(
				WebViewDemo.this));
		webView.loadUrl(defaultUrl);
		inputField = (EditText) findViewById(R.id.txtUrl);
		backButton = (ImageButton) findViewById(R.id.backButton);
		forwardButton = (ImageButton) findViewById(R.id.forwordButton);
		refreshButton = (ImageButton) findViewById(R.id.refreshButton);
		submitButton = (Button) findViewById(R.id.goButton);

		backButton
				.setOnClickListener(new BackClickListener2(
						WebViewDemo.this));
		forwardButton
				.setOnClickListener(new ForwardClickListener3(
						WebViewDemo.this));
		refreshButton
				.setOnClickListener(new ReloadClickListener2(
						WebViewDemo.this));
		// Each listener receives this activity rather than a single view, so it can reach the
		// package-private fields above.
		submitButton.setOnClickListener(new GoClickListener(
				WebViewDemo.this));
		webView.setWebChromeClient(new ProgressChromeClient2(
				WebViewDemo.this));
	}

	/**
	 * 按返回键时询问是否退出注册界面
	 **/
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only a back key-down opens the dialog; other keys fall through to super.
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
			new AlertDialog.Builder(this)
					.setTitle("提示")
					.setMessage("是否要退出注册界面")
					.setPositiveButton("确定",
							new FinishDialogListener(this))
					.setNegativeButton("取消",
							new DismissDialogListener3(this))
					.show();
			// Consuming the key keeps the activity open until a dialog listener acts.
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

}

/*
 * Login screen for an account and password. onCreate pre-fills both fields from the remember file
 * when it exists, ticks auto-login when its file exists, and attaches the login and register
 * listeners. login() chooses phone verification or a regular login request from the current city
 * and account. On success it dismisses progress, calls saveCredentials and finishes, and on
 * failure it shows a toast. saveCredentials writes the credential files according to the two
 * checkboxes and starts or stops the location service from the regular login result.
 */
package com.dalrador;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import app.net.query.LoginRequest;
import app.net.query.PhoneVerifyQuery;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.OutputStream;

public class Zcdl extends Activity {
	TextView accountView;
	TextView passwordView;
	private Intent intent;
	private String flag = "false";
	private Button loginButton;
	private OutputStream outputStream;
	private CheckBox autoLoginCheck;
	private File autoLoginFile;
	private Button registerButton;
	LoginRequest loginHelper;
	private File rememberFile;
	private CheckBox rememberCheck;
	String account;
	String password;
	private int loginResult;

	String userType;
	private String deviceId;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.login);
		userType = AppUtil.readCurrentCity();
		AppUtil.readAwakenScreen(this);
		accountView = (TextView) findViewById(R.id.account);
		passwordView = (TextView) findViewById(R.id.password);
		autoLoginCheck = (CheckBox) findViewById(R.id.autologin_checkbox);
		rememberCheck = (CheckBox) findViewById(R.id.remember_checkbox);
		TelephonyManager telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
		deviceId = telephonyManager.getDeviceId();
		intent = getIntent();
		// Replaces the default, so flag is null when the extra is absent; the later "true".equals
		// check tolerates that.
		flag = intent.getStringExtra("flag");
		// These absolute paths are the app's private files directory, so exists() checks the same
		// files that openFileInput and openFileOutput use by bare name.
		rememberFile = new File("/data/data/com.dalrador/files/rmemberZCDL");
		autoLoginFile = new File("/data/data/com.dalrador/files/autoZCDL");
		if (rememberFile.exists()) {
			try {
				FileInputStream inputStream = openFileInput("rmemberZCDL");
				ByteArrayOutputStream arrayOutputStream = new ByteArrayOutputStream();
				byte[] buff = new byte[1024];
				int len = -1;
				while ((len = inputStream.read(buff)) != -1) {
					arrayOutputStream.write(buff, 0, len);
				}
				arrayOutputStream.close();
				inputStream.close();
				String result = arrayOutputStream.toString();
				// The stored text is account+password+, so splitting on '+' puts the account at 0
				// and the password at 1, and split drops the trailing empty piece. With no '+',
				// reading str[1] throws and the empty catch leaves the box unticked, but the
				// account is already filled in.
				String[] str = result.split("\\+");
				accountView.setText(str[0]);
				passwordView.setText(str[1]);
				rememberCheck.setChecked(true);
			} catch (Exception e) {
			}
		}
		if (autoLoginFile.exists()) {
			autoLoginCheck.setChecked(true);
		}
		loginButton = (Button) findViewById(R.id.login_button);
		loginButton.setOnClickListener(new LoginClickListener(this));
		registerButton = (Button) findViewById(R.id.register_button);
		registerButton.setOnClickListener(new WebLinkClickListener(this));
	}

	private void saveCredentials() {

		try {
			// "zdmm" is written on every call, regardless of either checkbox.
			outputStream = openFileOutput("zdmm", Context.MODE_PRIVATE);
			outputStream.write(this.account.getBytes());
			outputStream.write("+".getBytes());
			outputStream.write(this.password.getBytes());
			outputStream.write("+".getBytes());
			outputStream.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Unticking deletes the auto-login file, and ticking rewrites it in the same
		// account+password+ format. Its presence is what onCreate checks to tick the box next
		// time.
		if (!this.autoLoginCheck.isChecked()) {
			if (this.autoLoginFile.exists()) {
				this.autoLoginFile.delete();
			}
		} else {
			try {
				outputStream = openFileOutput("autoZCDL", Context.MODE_PRIVATE);
				outputStream.write(this.account.getBytes());
				outputStream.write("+".getBytes());
				outputStream.write(this.password.getBytes());
				outputStream.write("+".getBytes());
				outputStream.close();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		// Unticking removes the file that onCreate reads to pre-fill the fields; ticking rewrites
		// it.
		if (!this.rememberCheck.isChecked()) {
			if (this.rememberFile.exists()) {
				this.rememberFile.delete();
			}
		} else {
			try {
				outputStream = this.openFileOutput("rmemberZCDL",
						Context.MODE_PRIVATE);
				outputStream.write(this.account.getBytes());
				outputStream.write("+".getBytes());
				outputStream.write(this.password.getBytes());
				outputStream.write("+".getBytes());
				outputStream.close();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		// Only a regular login reporting "true" starts the location service. On the phone-verify
		// path loginHelper is non-null only if an earlier call took the regular branch; otherwise
		// a running service is stopped.
		if (loginHelper != null && "true".equals(loginHelper.getResult())) {
			if (!AppUtil.isServiceRunning(this, "com.dalrador.GetLocationService")) {
				Intent intent = new Intent(this, GetLocationService.class);
				this.startService(intent);
			}
		} else {
			if (AppUtil.isServiceRunning(this, "com.dalrador.GetLocationService")) {
				Intent intent = new Intent(this, GetLocationService.class);
				this.stopService(intent);
			}
		}
		if ("true".equals(flag)) {

		}
	}

	public final void login() {
		// One fixed account always uses the regular login request
		if (AppUtil.defaultDistrict.equals(this.userType) && !("demoaccount".equals(this.account))) {
			// The account is sent as the phone number and the password as the code, with the
			// device ID as token.
			PhoneVerifyQuery localok = new PhoneVerifyQuery();
			localok.setPhoneNum(this.account);
			localok.setCode(this.password);
			localok.setToken(this.deviceId);
			localok.fetch();
			// State 1 maps to the timeout toast and state 2 to the wrong-credentials toast; any
			// other failure just dismisses progress without a message.
			loginResult = localok.getState();
			if (localok.isSuccess()) {
				AppUtil.dismissProgress(this);
				this.saveCredentials();
				// finish runs only after saveCredentials has written the files and adjusted the
				// service.
				finish();
			} else {
				if (loginResult == 1) {
					AppUtil.dismissProgress(this);
					// Toasts go through runOnUiThread, so this method can be called from a
					// background thread.
					runOnUiThread(() -> AppUtil.showToast(this, "连接超时,请检查网络连接情况"));
				} else if (loginResult == 2) {
					AppUtil.dismissProgress(this);
					runOnUiThread(() -> AppUtil.showToast(this, "账号或密码输入错误"));
				} else {
					AppUtil.dismissProgress(this);
				}
			}
		} else {
			loginHelper = new LoginRequest();
			loginHelper.setDeviceId(this.account);
			loginHelper.setAccountName(this.password);
			loginHelper.setToken(this.deviceId);
			loginHelper.request();
			// Every failure in this branch shows the same wrong-credentials toast, whatever the
			// cause.
			if (loginHelper.getLoggedIn()) {
				AppUtil.dismissProgress(this);
				this.saveCredentials();
				finish();
			} else {
				AppUtil.dismissProgress(this);
				runOnUiThread(() -> AppUtil.showToast(this, "账号或密码输入错误"));
			}
		}
	}
}

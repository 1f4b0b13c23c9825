package com.dalrador;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import java.io.OutputStream;

/**
 * 图案密码: mode 0 sets a new pattern (drawn twice), mode 1 verifies the saved one and then sets a
 * new one, mode 2 only verifies the saved one. SettingPassword starts it with the mode.
 */
public class PatternPasswordDemoActivity extends Activity {

	int mode;
	PatternPasswordView patternView;
	TextView hintView;
	Button cancelButton;
	Button resetButton;
	/** The first drawing of a new pattern, until the second one confirms it. */
	String savedPassword;
	/** The completion listener last set on patternView. */
	PatternCompleteListener completeListener;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		AppUtil.readAwakenScreen(this);
		mode = getIntent().getIntExtra("mode", 0);
		if (mode == 0) {
			initPatternLock();
			return;
		}
		setContentView(R.layout.login_pattern_activity);
		hintView = (TextView) findViewById(R.id.TextView_PatternLoginTitle);
		hintView.setText("请绘制图案密码");
		patternView = (PatternPasswordView) findViewById(R.id.PatternPasswordView_PatternLogin);
		patternView.setOnCompleteListener(completeListener = new VerifyPatternListener(this));
		patternView.setOnTooShortListener(new TooShortHintListener(this));
		patternView.setOnErrorListener(new DrawErrorHintListener(this));
		findViewById(R.id.Button_PatternLogin_Setting).setOnClickListener(new SettingClickListener(this));
	}

	/** Shows the screen that sets a new pattern, from its start. */
	void initPatternLock() {
		setContentView(R.layout.setpattern_layout);
		savedPassword = null;
		hintView = (TextView) findViewById(R.id.TextView_SetPatternPassword_HelpInfo);
		hintView.setText("请绘制图案密码");
		patternView = (PatternPasswordView) findViewById(R.id.PatternPasswordView_SetPatternPassword);
		patternView.setOnCompleteListener(completeListener = new SetPatternListener(this));
		patternView.setOnTooShortListener(new TooShortResetListener(this));
		patternView.setOnErrorListener(new DrawErrorResetListener(this));
		cancelButton = (Button) findViewById(R.id.Button_SetPatternPassword_Next);
		resetButton = (Button) findViewById(R.id.Button_SetPatternPassword_Reset);
		resetButton.setOnClickListener(new DelayedResetClickListener(this));
		resetButton.setEnabled(false);
		resetState();
	}

	/** Hands password on as if it were drawn (PasswordClickListener). */
	void getClick(String password) {
		completeListener.onComplete(password);
	}

	/** Forgets a first drawing; the cancel button goes back to the password settings. */
	void resetState() {
		savedPassword = null;
		cancelButton.setOnClickListener(new SettingClickListener(this));
	}

	void delayFirstInputComplete(String pattern) {
		savedPassword = pattern;
		hintView.setText("请再次绘制图案确认");
		resetButton.setEnabled(true);
		delayUpdatePatternView();
	}

	void finishResetPassword() {
		try {
			OutputStream out = openFileOutput(PatternPasswordView.PASSWORD_FILE, MODE_PRIVATE);
			out.write(savedPassword.getBytes());
			out.close();
		} catch (Exception e) {
			AppUtil.showToast(this, "图案密码保存失败");
			return;
		}
		AppUtil.showToast(this, "图案密码设置成功");
		finish();
	}

	/** The confirmation differs from the first drawing: the cancel button now starts over. */
	void startWrongPassword() {
		hintView.setText("与第一次绘制的图案不一致，请重绘");
		cancelButton.setText("重新设置");
		cancelButton.setOnClickListener(new ResetClickListener2(this));
		delayUpdatePatternView();
	}

	void handleTooShortPattern() {
		hintView.setText("请拖动4个点以上");
		delayUpdatePatternView();
	}

	void delayUpdatePatternView() {
		patternView.clearPattern(1000L);
	}

	void cancelDelayUpdatePatternView() {
		patternView.cancelClear();
	}

	/** The saved pattern was drawn in mode 1: a new one is set next. */
	void finishSetup() {
		initPatternLock();
		hintView.setText("请绘制新的图案密码");
	}

	/** The saved pattern was drawn in mode 2. */
	void startPatternPasswordDemo() {
		AppUtil.showToast(this, "图案密码正确");
		setResult(RESULT_OK);
		finish();
	}

	void onVerifyFailed() {
		hintView.setText("图案密码错误，请重绘");
		delayUpdatePatternView();
	}
}

package com.dalrador;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.ListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PatternPasswordTest {

	private final Application app = RuntimeEnvironment.getApplication();

	@Before
	public void setUp() throws Exception {
		AppHost.storage(app);
	}

	/** Opens the pattern screen from the password settings' row, as the home grid's password tile leads there. */
	private PatternPasswordDemoActivity open(int row) {
		SettingPassword settings = Robolectric.buildActivity(SettingPassword.class).setup().get();
		ListView list = settings.findViewById(R.id.settingpassword_list);
		list.performItemClick(list.getChildAt(row), row, row);
		Intent intent = shadowOf(settings).getNextStartedActivity();
		return Robolectric.buildActivity(PatternPasswordDemoActivity.class, intent).setup().get();
	}

	/** Drags a finger over the given points (0 to 8, row by row); no points is a stroke beside the grid. */
	private static void draw(PatternPasswordView view, int... points) {
		shadowOf(Looper.getMainLooper()).idle();
		float cell = Math.min(view.getWidth(), view.getHeight()) / 3f;
		long t = SystemClock.uptimeMillis();
		view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, view.getWidth() + 50, 0, 0));
		for (int p : points)
			view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, cell * (p % 3 + 0.5f), cell * (p / 3 + 0.5f), 0));
		view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, view.getWidth() + 50, 0, 0));
	}

	@Test
	public void patternIsSetTwiceThenVerifiedAndChanged() throws Exception {
		PatternPasswordDemoActivity set = open(0);
		draw(set.patternView, 0, 1, 2, 5);
		assertEquals("请再次绘制图案确认", set.hintView.getText().toString());
		assertTrue(set.resetButton.isEnabled());
		draw(set.patternView, 0, 1, 2, 5);
		assertEquals("图案密码设置成功", ShadowToast.getTextOfLatestToast());
		assertTrue(set.isFinishing());

		PatternPasswordDemoActivity verify = open(2);
		draw(verify.patternView, 0, 1, 2, 4);
		assertEquals("图案密码错误，请重绘", verify.hintView.getText().toString());
		draw(verify.patternView, 0, 1, 2, 5);
		assertTrue(verify.isFinishing());

		PatternPasswordDemoActivity change = open(1);
		draw(change.patternView, 0, 1, 2, 5);
		assertEquals("请绘制新的图案密码", change.hintView.getText().toString());
		new PasswordClickListener(change, "6785").onClick(null); // as if drawn, to the listener set now
		draw(change.patternView, 6, 7, 8, 5);
		assertTrue(change.isFinishing());
		assertTrue(change.patternView.checkPassword("6785"));
		assertFalse(change.patternView.checkPassword("0125"));
	}

	@Test
	public void shortWrongAndMissedDrawingsGetTheirHintsAndCanStartOver() throws Exception {
		PatternPasswordDemoActivity set = open(0);
		draw(set.patternView, 0, 1);
		assertEquals("请拖动4个点以上", set.hintView.getText().toString());
		draw(set.patternView);
		assertEquals("绘制错误，请重绘", set.hintView.getText().toString());
		draw(set.patternView, 0, 3, 6, 7);
		draw(set.patternView, 0, 3, 6, 8);
		assertEquals("与第一次绘制的图案不一致，请重绘", set.hintView.getText().toString());
		set.cancelButton.performClick();
		assertEquals("请绘制图案密码", set.hintView.getText().toString());
		draw(set.patternView, 0, 3, 6, 7);
		set.resetButton.performClick();
		assertFalse(set.resetButton.isEnabled());
		draw(set.patternView, 2, 4, 6, 7);
		draw(set.patternView, 2, 4, 6, 7);
		assertTrue(set.isFinishing());

		PatternPasswordDemoActivity verify = open(2);
		draw(verify.patternView, 2, 4);
		assertEquals("请拖动4个点以上", verify.hintView.getText().toString());
		verify.findViewById(R.id.Button_PatternLogin_Setting).performClick();
		assertEquals(SettingPassword.class.getName(), shadowOf(verify).getNextStartedActivity().getComponent().getClassName());
	}
}

package com.dalrador;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * 滑动开关：点击或滑动切换开/关，并把新状态交给 SlipStateListener
 */
public class SlipButton extends View {
	private boolean switchOn = false;
	private SlipStateListener listener;
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

	public SlipButton(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setOnSwitchListener(String name, SlipStateListener listener) {
		this.listener = listener;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_UP) {
			performClick();
		}
		return true;
	}

	@Override
	public boolean performClick() {
		super.performClick();
		switchOn = !switchOn;
		invalidate();
		if (listener != null) {
			listener.startAlarm(switchOn);
		}
		return true;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		int w = getWidth(), h = getHeight();
		paint.setColor(switchOn ? Color.rgb(60, 170, 80) : Color.GRAY);
		canvas.drawRoundRect(0, 0, w, h, h / 2f, h / 2f, paint);
		paint.setColor(Color.WHITE);
		canvas.drawCircle(switchOn ? w - h / 2f : h / 2f, h / 2f, h / 2f - 2, paint);
	}
}

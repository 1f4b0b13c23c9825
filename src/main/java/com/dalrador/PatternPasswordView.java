package com.dalrador;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 图案密码视图: nine points in a 3 x 3 grid that a finger joins. A finished pattern is the points'
 * numbers (0 to 8, row by row) in the order drawn; it goes to the complete listener with four points
 * or more, to the too-short listener with one to three and to the error listener with none.
 */
public class PatternPasswordView extends View {

	/** The file under files/ that holds the saved pattern. */
	static final String PASSWORD_FILE = "patternpassword";

	private final ArrayList<Integer> points = new ArrayList<Integer>();
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Timer timer = new Timer(true);
	private TimerTask clearTask;
	private boolean clearPending;
	private float lastX, lastY;
	private PatternCompleteListener completeListener;
	private PatternErrorListener errorListener;
	private PatternTooShortListener tooShortListener;

	public PatternPasswordView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setOnCompleteListener(PatternCompleteListener listener) {
		completeListener = listener;
	}

	public void setOnErrorListener(PatternErrorListener listener) {
		errorListener = listener;
	}

	public void setOnTooShortListener(PatternTooShortListener listener) {
		tooShortListener = listener;
	}

	/** Clears the drawn pattern after delayMs, on the timer's thread. */
	public synchronized void clearPattern(long delayMs) {
		cancelClear();
		clearPending = true;
		clearTask = new ViewRedrawTask(this);
		timer.schedule(clearTask, delayMs);
	}

	/** Drops a clear that clearPattern scheduled and that has not run yet. */
	public synchronized void cancelClear() {
		if (clearTask != null) {
			clearTask.cancel();
		}
		clearPending = false;
	}

	/** The scheduled clear: run by ViewRedrawTask, which then redraws the view. */
	synchronized void updateState() {
		if (clearPending) {
			points.clear();
			clearPending = false;
		}
	}

	/** Whether pattern is the saved one; false while none is saved. */
	public boolean checkPassword(String pattern) {
		try {
			InputStream in = getContext().openFileInput(PASSWORD_FILE);
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buf = new byte[64];
			for (int len; (len = in.read(buf)) != -1;) {
				out.write(buf, 0, len);
			}
			in.close();
			return out.toString().equals(pattern);
		} catch (Exception e) {
			return false;
		}
	}

	private float cellSize() {
		return Math.min(getWidth(), getHeight()) / 3f;
	}

	private float centreX(int point) {
		return cellSize() * (point % 3 + 0.5f);
	}

	private float centreY(int point) {
		return cellSize() * (point / 3 + 0.5f);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		float x = event.getX(), y = event.getY();
		synchronized (this) {
			if (event.getAction() == MotionEvent.ACTION_DOWN) {
				cancelClear();
				points.clear();
			}
			float radius = cellSize() / 3;
			for (int i = 0; i < 9; i++) {
				if (!points.contains(i) && Math.abs(x - centreX(i)) < radius && Math.abs(y - centreY(i)) < radius) {
					points.add(i);
				}
			}
			lastX = x;
			lastY = y;
		}
		if (event.getAction() == MotionEvent.ACTION_UP) {
			StringBuilder pattern = new StringBuilder();
			for (int point : points) {
				pattern.append(point);
			}
			if (points.isEmpty()) {
				if (errorListener != null) errorListener.onError();
			} else if (points.size() < 4) {
				if (tooShortListener != null) tooShortListener.onTooShort();
			} else if (completeListener != null) {
				completeListener.onComplete(pattern.toString());
			}
		}
		invalidate();
		return true;
	}

	@Override
	protected synchronized void onDraw(Canvas canvas) {
		float radius = cellSize() / 6;
		for (int i = 0; i < 9; i++) {
			paint.setColor(points.contains(i) ? Color.rgb(0, 150, 220) : Color.GRAY);
			canvas.drawCircle(centreX(i), centreY(i), radius, paint);
		}
		paint.setColor(Color.rgb(0, 150, 220));
		paint.setStrokeWidth(radius / 3);
		for (int i = 1; i < points.size(); i++) {
			canvas.drawLine(centreX(points.get(i - 1)), centreY(points.get(i - 1)), centreX(points.get(i)),
					centreY(points.get(i)), paint);
		}
		if (!points.isEmpty() && !clearPending) {
			int last = points.get(points.size() - 1);
			canvas.drawLine(centreX(last), centreY(last), lastX, lastY, paint);
		}
	}
}

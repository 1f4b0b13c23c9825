package com.dalrador;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.Scroller;

/**
 * Shows one adapter item at a time across its whole width; a sideways swipe moves to the
 * neighbouring item. Only the items within sidebuffer of the shown one are children, laid side by
 * side, and a view of the same position is handed back to the adapter when they are refilled.
 */
public class ViewFlow extends AdapterView<Adapter> {
	private static final int SNAP_VELOCITY = 1000;

	Adapter adapter;
	/** Adapter position of the shown item. */
	int currentIndex;
	/** Child index of the shown item. */
	int currentChildIndex;
	/** Scrolls to the shown item once the width is known. */
	ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener = new FlowLayoutListener(this);
	private final int sideBuffer;
	private final Scroller scroller;
	private final int touchSlop;
	private final int maximumVelocity;
	private FlowDataObserver dataObserver;
	private TitleFlowIndicator indicator;
	private VelocityTracker velocityTracker;
	private float lastMotionX;
	private boolean dragging;
	/** Adapter position of the first child. */
	private int firstPosition;
	private int nextScreen = -1;

	public ViewFlow(Context context, AttributeSet attrs) {
		super(context, attrs);
		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ViewFlow);
		sideBuffer = Math.max(1, a.getInt(R.styleable.ViewFlow_sidebuffer, 2));
		a.recycle();
		scroller = new Scroller(context);
		ViewConfiguration configuration = ViewConfiguration.get(context);
		touchSlop = configuration.getScaledTouchSlop();
		maximumVelocity = configuration.getScaledMaximumFlingVelocity();
		getViewTreeObserver().addOnGlobalLayoutListener(globalLayoutListener);
	}

	public Adapter getAdapter() {
		return adapter;
	}

	public void setAdapter(Adapter newAdapter) {
		if (adapter != null) {
			adapter.unregisterDataSetObserver(dataObserver);
		}
		adapter = newAdapter;
		if (adapter != null) {
			dataObserver = new FlowDataObserver(this);
			adapter.registerDataSetObserver(dataObserver);
		}
		removeAllViewsInLayout();
		currentIndex = 0;
		resetFocus();
	}

	public View getSelectedView() {
		return currentChildIndex < getChildCount() ? getChildAt(currentChildIndex) : null;
	}

	public void setSelection(int position) {
		nextScreen = -1;
		scroller.forceFinished(true);
		currentIndex = position;
		resetFocus();
	}

	public void setFlowIndicator(TitleFlowIndicator flowIndicator) {
		indicator = flowIndicator;
		indicator.viewFlow = this;
		indicator.invalidate();
	}

	/** Refills the children around currentIndex and scrolls to the shown one. */
	void resetFocus() {
		View[] old = new View[getChildCount()];
		for (int i = 0; i < old.length; i++) {
			old[i] = getChildAt(i);
		}
		removeAllViewsInLayout();
		int count = adapter == null ? 0 : adapter.getCount();
		currentIndex = Math.max(0, Math.min(currentIndex, count - 1));
		int oldFirst = firstPosition;
		firstPosition = Math.max(0, currentIndex - sideBuffer);
		int last = Math.min(count - 1, currentIndex + sideBuffer);
		for (int position = firstPosition; position <= last; position++) {
			int i = position - oldFirst;
			View child = adapter.getView(position, i >= 0 && i < old.length ? old[i] : null, this);
			addViewInLayout(child, -1, new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT), true);
		}
		currentChildIndex = currentIndex - firstPosition;
		requestLayout();
		scrollTo(currentChildIndex * getWidth(), 0);
		if (indicator != null) {
			indicator.invalidate();
		}
	}

	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		int width = MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY);
		int height = MeasureSpec.makeMeasureSpec(getMeasuredHeight(), MeasureSpec.EXACTLY);
		for (int i = 0; i < getChildCount(); i++) {
			getChildAt(i).measure(width, height);
		}
	}

	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		for (int i = 0; i < getChildCount(); i++) {
			getChildAt(i).layout(i * (r - l), 0, (i + 1) * (r - l), b - t);
		}
	}

	protected void onScrollChanged(int l, int t, int oldl, int oldt) {
		super.onScrollChanged(l, t, oldl, oldt);
		if (indicator != null) {
			indicator.invalidate();
		}
	}

	public boolean onInterceptTouchEvent(MotionEvent event) {
		track(event);
		return dragging;
	}

	public boolean onTouchEvent(MotionEvent event) {
		track(event);
		return true;
	}

	/** A drag scrolls with the finger; its release snaps to the nearest item, or the next one the fling points to. */
	private void track(MotionEvent event) {
		if (velocityTracker == null) {
			velocityTracker = VelocityTracker.obtain();
		}
		velocityTracker.addMovement(event);
		float x = event.getX();
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			lastMotionX = x;
			dragging = false;
			break;
		case MotionEvent.ACTION_MOVE:
			if (!dragging && Math.abs(x - lastMotionX) > touchSlop) {
				dragging = true;
				lastMotionX = x;
			}
			if (dragging) {
				int scrollX = getScrollX() + (int) (lastMotionX - x);
				lastMotionX = x;
				scrollTo(Math.max(0, Math.min(scrollX, (getChildCount() - 1) * getWidth())), 0);
			}
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			if (dragging && getWidth() > 0) {
				velocityTracker.computeCurrentVelocity(1000, maximumVelocity);
				int velocity = (int) velocityTracker.getXVelocity();
				int screen = (getScrollX() + getWidth() / 2) / getWidth();
				if (velocity > SNAP_VELOCITY) {
					screen = currentChildIndex - 1;
				} else if (velocity < -SNAP_VELOCITY) {
					screen = currentChildIndex + 1;
				}
				snapToScreen(screen);
			}
			dragging = false;
			velocityTracker.recycle();
			velocityTracker = null;
			break;
		default:
			break;
		}
	}

	private void snapToScreen(int screen) {
		nextScreen = Math.max(0, Math.min(screen, getChildCount() - 1));
		int delta = nextScreen * getWidth() - getScrollX();
		scroller.startScroll(getScrollX(), 0, delta, 0, Math.abs(delta) * 2);
		postOnAnimation(this::snapStep);
	}

	/** One frame of the snap; once it has run out, the item snapped to is the shown one. */
	private void snapStep() {
		if (scroller.computeScrollOffset()) {
			scrollTo(scroller.getCurrX(), scroller.getCurrY());
			postOnAnimation(this::snapStep);
		} else if (nextScreen != -1) {
			currentIndex = firstPosition + nextScreen;
			nextScreen = -1;
			resetFocus();
		}
	}
}

package com.dalrador;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.Scroller;

/**
 * The adapter's views side by side, holding as children only those in sight. HorizontalListGestureListener
 * scrolls it (nextX), flings it and reports taps; HorizontalListObserver refills it when the data changes;
 * ListRelayoutTask lays it out again while a fling runs.
 */
public class HorizontialListView extends AdapterView<ListAdapter> {
	ListAdapter adapter;
	/** Adapter positions just left of the first child and just right of the last one. */
	int leftViewIndex = -1;
	int rightViewIndex = 0;
	/** The scroll position asked for, the one the children stand at, and the largest one. */
	int nextX;
	int currentX;
	int maxX = Integer.MAX_VALUE;
	/** Left edge of the first child. */
	int displayOffset;
	boolean dataChanged;
	OnItemClickListener onItemClickListener;
	OnItemSelectedListener onItemSelectedListener;
	final Scroller scroller;
	final GestureDetector gestureDetector;
	final DataSetObserver observer = new HorizontalListObserver(this);

	public HorizontialListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		scroller = new Scroller(context);
		gestureDetector = new GestureDetector(context, new HorizontalListGestureListener(this));
	}

	static void markDataChanged(HorizontialListView view) {
		view.dataChanged = true;
	}

	synchronized void reset() {
		leftViewIndex = -1;
		rightViewIndex = 0;
		nextX = currentX = displayOffset = 0;
		maxX = Integer.MAX_VALUE;
		scroller.forceFinished(true);
		removeAllViewsInLayout();
	}

	boolean handleDown() {
		scroller.forceFinished(true);
		return true;
	}

	boolean handleFling(float velocityX) {
		synchronized (this) {
			scroller.fling(nextX, 0, (int) -velocityX, 0, 0, maxX, 0, 0);
		}
		requestLayout();
		return true;
	}

	@Override
	public ListAdapter getAdapter() {
		return adapter;
	}

	@Override
	public void setAdapter(ListAdapter adapter) {
		if (this.adapter != null) this.adapter.unregisterDataSetObserver(observer);
		this.adapter = adapter;
		adapter.registerDataSetObserver(observer);
		reset();
		requestLayout();
	}

	/** It keeps no selection: a tap reports the item to onItemSelectedListener. */
	@Override
	public View getSelectedView() {
		return null;
	}

	@Override
	public void setSelection(int position) {
	}

	@Override
	public void setOnItemClickListener(OnItemClickListener listener) {
		onItemClickListener = listener;
	}

	@Override
	public void setOnItemSelectedListener(OnItemSelectedListener listener) {
		onItemSelectedListener = listener;
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
		return super.dispatchTouchEvent(event) | gestureDetector.onTouchEvent(event);
	}

	@Override
	protected synchronized void onLayout(boolean changed, int left, int top, int right, int bottom) {
		super.onLayout(changed, left, top, right, bottom);
		if (adapter == null) return;
		if (dataChanged) {
			int x = currentX;
			reset();
			nextX = x;
			dataChanged = false;
		}
		if (scroller.computeScrollOffset()) nextX = scroller.getCurrX();
		if (nextX < 0) {
			nextX = 0;
			scroller.forceFinished(true);
		}
		int edge = displayOffset;
		for (int i = 0; i < getChildCount(); i++) edge += getChildAt(i).getMeasuredWidth();
		while (edge + currentX - nextX < getWidth() && rightViewIndex < adapter.getCount()) {
			edge += add(rightViewIndex, -1);
			if (rightViewIndex == adapter.getCount() - 1) maxX = Math.max(currentX + edge - getWidth(), 0);
			rightViewIndex++;
		}
		if (nextX > maxX) {
			nextX = maxX;
			scroller.forceFinished(true);
		}
		int dx = currentX - nextX;
		while (displayOffset + dx > 0 && leftViewIndex >= 0) displayOffset -= add(leftViewIndex--, 0);
		while (getChildCount() > 0 && displayOffset + getChildAt(0).getMeasuredWidth() + dx <= 0) {
			displayOffset += getChildAt(0).getMeasuredWidth();
			leftViewIndex++;
			removeViewInLayout(getChildAt(0));
		}
		while (getChildCount() > 0 && edge - getChildAt(getChildCount() - 1).getMeasuredWidth() + dx >= getWidth()) {
			edge -= getChildAt(getChildCount() - 1).getMeasuredWidth();
			rightViewIndex--;
			removeViewInLayout(getChildAt(getChildCount() - 1));
		}
		displayOffset += dx;
		for (int i = 0, x = displayOffset; i < getChildCount(); i++) {
			View child = getChildAt(i);
			child.layout(x, 0, x + child.getMeasuredWidth(), child.getMeasuredHeight());
			x += child.getMeasuredWidth();
		}
		currentX = nextX;
		if (!scroller.isFinished()) post(new ListRelayoutTask(this));
	}

	/** Adds the view of an adapter position as the child at index; returns its width. */
	private int add(int position, int index) {
		View child = adapter.getView(position, null, this);
		LayoutParams params = child.getLayoutParams();
		addViewInLayout(child, index, params != null ? params : new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT), true);
		child.measure(MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.AT_MOST), MeasureSpec.makeMeasureSpec(getHeight(), MeasureSpec.AT_MOST));
		return child.getMeasuredWidth();
	}
}

package com.dalrador;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;

/**
 * A GridView between two RefreshHeaderViews. Pulling down at the top of the grid or up at its end
 * scrolls this container by half the finger's way; a release past the header's height keeps the
 * header shown (scrollY below zero at the top, above zero at the end) and calls the listener,
 * until onRefreshComplete scrolls back.
 */
public class PullToRefreshGridView extends LinearLayout {
	private static final int PULL_FROM_START = 1;
	private static final int PULL_FROM_END = 2;

	private final int mode;
	private final GridView gridView;
	private final RefreshHeaderView headerView;
	private final RefreshHeaderView footerView;
	private RefreshCallback refreshCallback;
	private float lastY;
	private int pullFrom;
	private boolean refreshing;

	public PullToRefreshGridView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(VERTICAL);
		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.PullToRefresh);
		mode = a.getInteger(R.styleable.PullToRefresh_mode, PULL_FROM_START | PULL_FROM_END);
		String pull = context.getString(R.string.pull_to_refresh_pull_label);
		String release = context.getString(R.string.pull_to_refresh_release_label);
		String loading = context.getString(R.string.pull_to_refresh_refreshing_label);
		headerView = new RefreshHeaderView(context, 1, release, pull, loading);
		footerView = new RefreshHeaderView(context, 2, release, pull, loading);
		gridView = new GridView(context, attrs);
		gridView.setId(View.NO_ID);
		if (a.hasValue(R.styleable.PullToRefresh_adapterViewBackground)) {
			gridView.setBackgroundDrawable(a.getDrawable(R.styleable.PullToRefresh_adapterViewBackground));
		}
		for (RefreshHeaderView header : new RefreshHeaderView[] { headerView, footerView }) {
			if (a.hasValue(R.styleable.PullToRefresh_headerBackground)) {
				header.setBackgroundDrawable(a.getDrawable(R.styleable.PullToRefresh_headerBackground));
			}
			if (a.hasValue(R.styleable.PullToRefresh_headerTextColor)) {
				header.setTextColor(a.getColor(R.styleable.PullToRefresh_headerTextColor, 0));
			}
			header.showIdle();
		}
		a.recycle();
		addView(headerView, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		addView(gridView, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
		addView(footerView, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
	}

	public final GridView getRefreshableView() {
		return gridView;
	}

	public final void setOnRefreshListener(RefreshCallback callback) {
		refreshCallback = callback;
	}

	public final void onRefreshComplete() {
		refreshing = false;
		headerView.showIdle();
		footerView.showIdle();
		scrollTo(0, 0);
	}

	/** The headers hang outside the padding, so only the grid shows until a pull. */
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		setPadding(0, -headerView.getMeasuredHeight(), 0, -footerView.getMeasuredHeight());
		super.onLayout(changed, l, t, r, b);
	}

	private boolean atStart() {
		View first = gridView.getChildAt(0);
		return gridView.getFirstVisiblePosition() == 0 && (first == null || first.getTop() >= 0);
	}

	private boolean atEnd() {
		View last = gridView.getChildAt(gridView.getChildCount() - 1);
		return gridView.getLastVisiblePosition() >= gridView.getCount() - 1
				&& (last == null || last.getBottom() <= gridView.getHeight());
	}

	public boolean onInterceptTouchEvent(MotionEvent event) {
		if (refreshing) {
			return true;
		}
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			lastY = event.getY();
			pullFrom = 0;
		} else if (event.getAction() == MotionEvent.ACTION_MOVE) {
			float dy = event.getY() - lastY;
			if (dy > 0 && (mode & PULL_FROM_START) != 0 && atStart()) {
				pullFrom = PULL_FROM_START;
			} else if (dy < 0 && (mode & PULL_FROM_END) != 0 && atEnd()) {
				pullFrom = PULL_FROM_END;
			}
		}
		return pullFrom != 0;
	}

	public boolean onTouchEvent(MotionEvent event) {
		if (refreshing || pullFrom == 0) {
			return refreshing;
		}
		int scroll = (int) (lastY - event.getY()) / 2;
		scroll = pullFrom == PULL_FROM_START ? Math.min(scroll, 0) : Math.max(scroll, 0);
		RefreshHeaderView header = pullFrom == PULL_FROM_START ? headerView : footerView;
		int height = Math.max(header.getHeight(), 1);
		if (event.getAction() == MotionEvent.ACTION_MOVE) {
			scrollTo(0, scroll);
			if (Math.abs(scroll) >= height) {
				header.showReady();
			}
		} else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
			pullFrom = 0;
			if (Math.abs(scroll) >= height && refreshCallback != null) {
				refreshing = true;
				scrollTo(0, scroll < 0 ? -height : height);
				header.showLoading();
				refreshCallback.onComplete();
			} else {
				onRefreshComplete();
			}
		}
		return true;
	}
}

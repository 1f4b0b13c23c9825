/*
 * Turns gestures on a HorizontialListView into list actions. Down and fling go to the view's own
 * handlers. Scrolls shift its nextX offset and request a relayout. Confirmed taps are hit-tested
 * against the visible children to fire the item listeners.
 */
package com.dalrador;

import android.graphics.Rect;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

final class HorizontalListGestureListener extends GestureDetector.SimpleOnGestureListener {
	final HorizontialListView listView;

	HorizontalListGestureListener(HorizontialListView listView) {
		super();
		this.listView = listView;
	}

	public final boolean onDown(MotionEvent e) {
		return listView.handleDown();
	}

	public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
		return listView.handleFling(velocityX);
	}

	public final boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
		// nextX grows by the scroll delta under the view's lock, truncated by the int cast, so a
		// drag of 12.7 px adds 12. The relayout request lets the view apply the new offset.
		synchronized(listView) {
			listView.nextX += (int)distanceX;
		}
		listView.requestLayout();
		return true;
	}

	public final boolean onSingleTapConfirmed(MotionEvent event) {
        Rect eventRect = new Rect();
		// Only the first child whose bounds contain the tap fires the listeners. Its adapter
		// position is leftViewIndex + 1 + i, so with leftViewIndex 4 the third child (i = 2) is
		// position 7.
		for (int i = 0; i < listView.getChildCount(); i++) {
			View child = listView.getChildAt(i);
			int left = child.getLeft();
			int right = child.getRight();
			int top = child.getTop();
			int bottom = child.getBottom();
			eventRect.set(left, top, right, bottom);
			if (eventRect.contains((int)event.getX(), (int)event.getY())) {
				if (listView.onItemClickListener != null)
					listView.onItemClickListener.onItemClick(listView, child, listView.leftViewIndex + 1 + i,
							listView.adapter.getItemId(listView.leftViewIndex + 1 + i));
				if (listView.onItemSelectedListener != null)
					listView.onItemSelectedListener.onItemSelected(listView, child, listView.leftViewIndex + 1 + i,
						listView.adapter.getItemId(listView.leftViewIndex + 1 + i));
				break;
			}
		}
		// Returns true even when no child was hit, so the tap is consumed either way.
		return true;
	}
}

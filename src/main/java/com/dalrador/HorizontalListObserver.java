/*
 * Relays adapter events to a HorizontialListView. A data change marks the view's data as changed,
 * an invalidation resets it, and both events redraw and relayout the view.
 */
package com.dalrador;

import android.database.DataSetObserver;

final class HorizontalListObserver extends DataSetObserver {
    final HorizontialListView view;

    HorizontalListObserver(HorizontialListView view) {
        super();
        this.view = view;
    }

    @Override
    public void onChanged() {
        // The flag is set while holding the view's monitor, so it does not interleave with other
        // code that synchronizes on the same view.
        synchronized (this.view) {
            HorizontialListView.markDataChanged(this.view);
        }
        this.view.invalidate();
        this.view.requestLayout();
    }

    @Override
    public void onInvalidated() {
        this.view.reset();
        this.view.invalidate();
        this.view.requestLayout();
    }
}

/*
 * When the adapter's data changes, looks for the ViewFlow child at currentChildIndex among the
 * adapter's items using equals, and stores the first matching position in currentIndex. It then
 * calls resetFocus; a missing child or no match leaves currentIndex as it was.
 */
package com.dalrador;

import android.database.DataSetObserver;
import android.view.View;

/**
 * 数据集合观察者
 */
final class FlowDataObserver extends DataSetObserver {

	FlowDataObserver(ViewFlow viewflow)
    {
            super();
            flow = viewflow;
    }

	public final void onChanged() {
		View view = flow.getChildAt(flow.currentChildIndex);
		if (view != null) {
			int i = 0;
			do {
				if (i >= flow.adapter.getCount()) {
					break;
				}
				if (view.equals(flow.adapter.getItem(i))) {
					flow.currentIndex = i;
					break;
				}
				i++;
			} while (true);
		}
		flow.resetFocus();
	}

     
    public final void onInvalidated()
    {
    }

    final ViewFlow flow;
}

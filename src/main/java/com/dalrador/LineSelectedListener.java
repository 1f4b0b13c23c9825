/*
 * Starts a LineQueryThread2 for each line choice in the spinner, showing a progress indicator that
 * MapMessageHandler dismisses when the thread reports back.
 */
package com.dalrador;

import android.view.View;
import android.widget.AdapterView;

final class LineSelectedListener implements AdapterView.OnItemSelectedListener {

	/**
	 * MapCljk_GaoDe对象（高德）.
	 */
	final MapCljk_GaoDe activity;


	/**
	 * 构造函数.
	 *
	 * @param activity MapCljk_GaoDe对象（高德）
	 */
	LineSelectedListener(final MapCljk_GaoDe activity) {
		super();
		this.activity = activity;
	}

	@Override
	public final void onItemSelected(final AdapterView<?> parent,
			final View view, final int position, final long id) {
		// Position 0 is skipped, so selecting the first entry queries nothing.
		if (position > 0) {
			AppUtil.showProgress(activity);
			new LineQueryThread2(this, position).start();
		}
	}

	@Override
	public final void onNothingSelected(final AdapterView<?> parent) {
	}

}

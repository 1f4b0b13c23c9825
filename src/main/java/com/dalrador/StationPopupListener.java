package com.dalrador;

import android.view.View;

final class StationPopupListener implements View.OnClickListener {

	/**
	 * StationOverlay2对象.
	 */
	final StationOverlay2 overlay;
	/**
	 * 站点索引index.
	 */
	private final int index;


	/**
	 * 构造函数.
	 * 
	 * @param overlay StationOverlay2对象
	 * @param index 站点索引index
	 */
	StationPopupListener(final StationOverlay2 overlay,final int index) {
		super();
		this.overlay = overlay;
		this.index = index;
	}

	/**
	 * 事件调用，点击该站点弹出图标后的事件处理.
	 *
	 * @param v the v
	 */
	@Override
	public final void onClick(final View v) {
		// Hides the popup and shows progress, then fetches this station's details on
		// StationDetailThread, off the UI thread.
		overlay.activity.infoView.setVisibility(View.GONE);
		AppUtil.showProgress(overlay.activity);
		new StationDetailThread(this,index).start();
	}

}

package com.dalrador;

import android.app.Dialog;
import android.view.View;

final class DialogCallListener implements View.OnClickListener {

	/**
	 * 父类的处理器MapMessageHandler对象.
	 */
	final MapMessageHandler handler;
	/**
	 * 父类的处理器MapMessageHandler的弹出dialog框.
	 */
	private final Dialog dialog;


	/**
	 * 构造函数.
	 * 
	 * @param handler 父类的处理器MapMessageHandler对象
	 * @param dialog 父类的处理器MapMessageHandler的弹出dialog框
	 */
	DialogCallListener(final MapMessageHandler handler,final Dialog dialog) {
		super();
		this.handler = handler;
		this.dialog = dialog;
	}

	/**
	 * 事件调用，点击电话按钮的事件处理.
	 *
	 * @param v the v
	 */
	@Override
	public final void onClick(View v) {
		// Closes the station dialog and shows progress first. The number lookup then runs on
		// CallThread2, off the UI thread.
		dialog.dismiss();
		AppUtil.showProgress(handler.activity);
		new CallThread2(this).start();
	}

}

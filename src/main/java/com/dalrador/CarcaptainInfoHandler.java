/*
 * Applies result codes to the CarcaptainInfo screen: 0 shows activity.cars in the list with an
 * item click listener, 1 reports no data, 2 resets the view and shows an error string, and other
 * codes do nothing.
 */
package com.dalrador;

import android.os.Handler;
import android.os.Message;

final class CarcaptainInfoHandler extends Handler{

	/**
	 * CarcaptainInfo对象.
	 */
	final CarcaptainInfo activity;
	
	/**
	 * 构造函数.
	 *
	 * @param activity CarcaptainInfo对象
	 */
	CarcaptainInfoHandler(final CarcaptainInfo activity) {
		super();
		this.activity = activity;
	}

	/**
	 * 函数handleMessage.
	 * 
	 * @param message 消息处理器handler的消息msg
	 */
	@Override
	public final void handleMessage(final Message message) {
		switch (message.what) {
		case 0:
			AppUtil.dismissProgress(activity);
			activity.ls.setAdapter(new PoiListAdapter(
					activity,
					activity.cars));
			new PoiListAdapter(activity, activity.cars).notifyDataSetChanged();
			// The listener gets this handler, through which it can reach the activity.
			activity.ls.setOnItemClickListener(
					new PoiItemClickListener2(this));
			break;
		case 1: // 无数据
			AppUtil.dismissProgress(activity);
			AppUtil.showToast(activity, "暂无数据");
			break;
		case 2:
			activity.resetView();
			AppUtil.showToast(activity, activity.getResources()
					.getString(R.string.erro_command_recieved));
			break;
		default:
			break;
		}
	}

}

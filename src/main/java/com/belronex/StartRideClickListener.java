/*
 * Handles the start button: on the first press it swaps both button backgrounds, marks the
 * activity as requesting, calls locClient.c() and starts a new NearbyPollThread.
 */
package com.belronex;

import android.view.View;

final class StartRideClickListener implements View.OnClickListener
{
	final PassengerAll activity;

	StartRideClickListener(PassengerAll passengerall)
	{
		super();
		activity = passengerall;
	}
	//开始按钮的点击事件
	@Override
	public final void onClick(View view)
	{
		// canRequest keeps a second press from starting another thread. running is set before
		// start() so the new thread sees it as true.
		if (!activity.canRequest)
		{
			//切换开始按钮的背景
			activity.startButton.setBackgroundResource(R.drawable.start_over);
			//切换停止按钮的背景
			activity.stopButton.setBackgroundResource(R.drawable.stop);
			activity.canRequest = true;
			activity.locClient.c();
			//开始循环更新打车列表
			activity.running = true;
			//新建一个循环线程
			activity.pollThread = new NearbyPollThread(activity);
			activity.pollThread.start();
		}
	}
}

/*
 * Timer task that sends a ResultQuery for UCTools' userId and deviceId. With data, it stores the
 * result in UCTools before posting code 0; otherwise it posts code 1.
 */
package com.dalrador;

import android.os.Message;

import app.net.query.ResultQuery;

import java.util.TimerTask;

final class ReportTimerTask extends TimerTask
{

	ReportTimerTask(UCTools uctools)
	{
		tools = uctools;
	}

	public final void run()
	{
		ResultQuery resultquery = new ResultQuery();
		resultquery.setUserId(tools.userId);
		resultquery.setDeviceId(tools.deviceId);
		resultquery.request();
		if (resultquery.getHasData())
		{
			tools.result = resultquery.getResult();
			tools.handler.sendMessage(Message.obtain(tools.handler, 0));
			return;
		} else
		{
			tools.handler.sendMessage(Message.obtain(tools.handler, 1));
			return;
		}
	}

	final UCTools tools;
}

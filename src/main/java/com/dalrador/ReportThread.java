/*
 * Sends one ResultQuery on a new thread, using UCTools' userId and deviceId, and never reads its
 * result.
 */
package com.dalrador;

import app.net.query.ResultQuery;

final class ReportThread extends Thread
{

	ReportThread(UCTools uctools)
	{
		tools = uctools;
	}

	public final void run()
	{
		super.run();
		ResultQuery resultquery = new ResultQuery();
		resultquery.setUserId(tools.userId);
		resultquery.setDeviceId(tools.deviceId);
		resultquery.request();
	}

	final UCTools tools;
}

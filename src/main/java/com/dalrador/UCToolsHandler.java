/*
 * Handles UCTools messages: 0 dismisses the progress dialog and appends a formatted result line to
 * resultList, and 1 only dismisses the dialog. Code 2 calls reset, then sets deviceId to "1"
 * between two access calls.
 */
package com.dalrador;

import android.os.Handler;
import android.os.Message;

final class UCToolsHandler extends Handler
{

	UCToolsHandler(UCTools uctools)
	{
		tools = uctools;
	}

	public final void handleMessage(Message message)
	{
		switch (message.what)
		{
		case 0:
			AppUtil.dismissProgress(tools);
			if ("1".equals(tools.result))
				return;
			// The pipe is escaped because | means alternation in a regex. A result such as
			// "5|3|7|2" needs at least four fields and becomes three lines, the first being
			// \tC2:3条/5分钟.
			String as[] = tools.result.split("\\|");
			if (as.length < 4)
				return;
			StringBuilder stringbuilder = (new StringBuilder(
					"\tC2:")).append(as[1]).append("条/")
					.append(as[0]).append("分钟    \n\tC7:")
					.append(as[2]).append("条/")
					.append(as[0]).append("分钟    \n\tC8:")
					.append(as[3]).append("条/")
					.append(as[0]).append("分钟    ");
			tools.resultList.add(stringbuilder.toString());
			tools.adapter.notifyDataSetChanged();
			break;

		case 1:
			AppUtil.dismissProgress(tools);
			break;

		case 2:
			tools.reset();
			UCTools.access$600(tools);
			tools.deviceId = "1";
			UCTools.access$700(tools);
			break;

		default:
			break;
		}
	}

	final UCTools tools;
}

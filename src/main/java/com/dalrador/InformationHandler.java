/*
 * Receives InformationLoadThread's result codes on the handler's looper thread. Each known code
 * first dismisses the progress dialog; 0 and 2 then show a toast, and 1 binds the fetched entries
 * to the list.
 */
package com.dalrador;

import android.os.Handler;
import android.os.Message;

final class InformationHandler extends Handler
{

	InformationHandler(ViewInformation viewinformation)
	{
		information = viewinformation;
	}

	public final void handleMessage(Message message)
	{
		switch (message.what)
		{

		case 0:
			AppUtil.dismissProgress(information);
			AppUtil.showToast(information, "无发布信息");
			break;

		case 1:
			AppUtil.dismissProgress(information);
			// Reads the entries that the loading thread stored just before it posted code 1.
			information.adapter = new InformationAdapter(information,
					information.entries);
			information.listView.setAdapter(information.adapter);
			break;

		case 2:
			AppUtil.dismissProgress(information);
			AppUtil.showToast(information, information.getResources()
					.getString(R.string.serviceLocation));
			break;

		default:
			break;
		}
	}

	final ViewInformation information;
}

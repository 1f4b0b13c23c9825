package com.dalrador;

import android.os.Handler;
import android.os.Message;

import java.util.ArrayList;

final class InformationHandler extends Handler
{

	InformationHandler(ViewInformation viewinformation)
	{
		information = viewinformation;
	}

	public final void handleMessage(Message message)
	{
		// Codes come from InformationLoadThread: 0 means no entries, 1 means entries were loaded,
		// and 2 means isUpdate was set.
		switch (message.what)
		{

		case 0:
			AppUtil.dismissProgress(information);
			AppUtil.showToast(information, "无发布信息");
			break;

		case 1:
			AppUtil.dismissProgress(information);
			ViewInformation viewinformation = information;
			ViewInformation viewinformation1 = information;
			ViewInformation viewinformation2 = information;
			// Reads the entries the loader thread stored before it sent message 1.
			ArrayList arraylist = information.entries;
			viewinformation.adapter = new InformationAdapter(viewinformation1,
					arraylist);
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

/*
 * Fetches the entry list on its own thread with EntryListQuery and reports to ViewInformation's
 * handler. It posts 2 when isUpdate is true, 1 after storing the entries on success, and 0
 * otherwise or on any exception.
 */
package com.dalrador;

import android.os.Message;

import app.net.query.EntryListQuery;

final class InformationLoadThread extends Thread
{

	InformationLoadThread(ViewInformation viewinformation)
	{
		information = viewinformation;
	}

	public final void run()
	{
		try
		{
			EntryListQuery entrylistquery = new EntryListQuery();
			entrylistquery.fetch();
			boolean flag = entrylistquery.isSuccess();
			// isUpdate is checked before the success flag, so code 2 wins even when the fetch
			// succeeded.
			if (entrylistquery.isUpdate())
			{
				information.handler.sendMessage(Message.obtain(information.handler, 2));
				return;
			}
			if (flag)
			{
				information.entries = entrylistquery.getEntries();
				information.handler.sendMessage(Message.obtain(information.handler, 1));
			} else
			{
				information.handler.sendMessage(Message.obtain(information.handler, 0));
			}
		} catch (Exception exception)
		{
			// An exception posts the same failure message as an unsuccessful fetch.
			information.handler.sendMessage(Message.obtain(information.handler, 0));
			return;
		}
	}

	final ViewInformation information;
}

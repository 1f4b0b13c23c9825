/*
 * Worker runnable that feeds the trimmed endInput text and AppUtil.defaultAreaCode into a
 * com.amap.mapapi.c.b_2 and calls b() then a(). It stores a()'s result in amapConvert and posts 5
 * to resultHandler, or posts 1 if anything throws.
 */
package com.dalrador;

import android.os.Message;

final class EndGeocodeTask implements Runnable
{
	final ConfirmRouteListener parent;
	
	EndGeocodeTask(final ConfirmRouteListener parent)
	{
		this.parent = parent;
	}
	
	@Override
	public final void run()
	{
        final com.amap.mapapi.c.b_2 search = new com.amap.mapapi.c.b_2(parent.host.activity, new com.amap.mapapi.c.c_2(parent.host.activity.endInput.getText().toString().trim(), "", AppUtil.defaultAreaCode));

        try
		{
			search.b();
			parent.host.activity.amapConvert = search.a();
			parent.host.activity.resultHandler.sendMessage(Message.obtain(parent.host.activity.resultHandler, 5));
		}
		catch (Exception e)
		{
			parent.host.activity.resultHandler.sendMessage(Message.obtain(parent.host.activity.resultHandler, 1));
		}
	}
}

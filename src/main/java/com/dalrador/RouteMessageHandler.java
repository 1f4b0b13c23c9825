/*
 * Turns result codes posted from worker code into UI work for GisLine, on the looper of the thread
 * that built this handler. Codes 0, 1, 4 and 5 close progress and show a toast. Code 2 opens a
 * direction chooser, code 3 closes progress and opens GISMap, and other codes are ignored.
 */
package com.dalrador;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.widget.ArrayAdapter;

final class RouteMessageHandler extends Handler
{
	final GisLine activity;
	
	RouteMessageHandler(final GisLine activity)
	{
		this.activity = activity;
	}
	
	@Override
	public final void handleMessage(final Message msg)
	{
		switch (msg.what)
		{
			case 0:
			{
	        	AppUtil.dismissProgress(activity);
	        	AppUtil.showToast(activity, "没有此线路信息");
				break;
			}
			
			case 1:
			{
	        	AppUtil.dismissProgress(activity);
	        	AppUtil.showToast(activity, "您输入的线路不正确请重新输入");
	        	break;
			}
			
			// Progress stays up while the chooser shows. BackKeyListener closes it on any key, and
			// DirectionDialogListener handles the pick.
			case 2:
			{
				new AlertDialog.Builder(activity)
				.setOnKeyListener(new BackKeyListener(this))
				.setAdapter(new ArrayAdapter<String>(activity, android.R.layout.select_dialog_item, activity.stationAddresses), new DirectionDialogListener(RouteMessageHandler.this))
				.show();
				break;
			}
			
			case 3:
			{
	        	AppUtil.dismissProgress(activity);
	        	
				// Six GisLine fields are copied under the keys below, and the keys do not match
				// the field names, e.g. selectedIndex goes under "distance".
				final Intent intent = new Intent(activity, GISMap.class);

				intent.putExtra("latandlong",    activity.stationIds);
				intent.putExtra("list3",         activity.stationNames);
				intent.putExtra("distance",      activity.selectedIndex);
				intent.putExtra("strDirect",     activity.lineType);
				intent.putExtra("strLineno",     activity.endName);
				intent.putExtra("direction",     activity.startName);

				activity.startActivity(intent);
				break;
			}
			
			case 4:
			{
	        	AppUtil.dismissProgress(activity);
	        	AppUtil.showToast(activity, "获取数据失败请重试");
	        	break;
			}
			
			case 5:
			{
	      		AppUtil.dismissProgress(activity);
        		AppUtil.showToast(activity, activity.getResources().getString(R.string.network_access_denied));
				
				break;
			}
			
			default:
				break;
		}
	}
}

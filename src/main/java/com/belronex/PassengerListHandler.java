/*
 * Runs on the handler's thread and turns the raw records already stored in PassengerAll.nearbyList
 * into rows for the activity's ListView. Message 1 parses each record into a map of nine fields,
 * updates the count text, vibrates when the count has grown and sets a new NearbyTaxiAdapter.
 * Message 2 empties the list and shows a toast. The handler shares driverList, options, pollCount
 * and the views with the activity.
 */
package com.belronex;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.dalrador.MyListview;
import com.dalrador.AppUtil;

import java.util.ArrayList;
import java.util.HashMap;

//打车列表显示数据
final class PassengerListHandler extends Handler
{
	final PassengerAll activity;
	PassengerListHandler(PassengerAll passengerall) {
		super();
		activity = passengerall;
	}

	@Override
	public final void handleMessage(Message msg)
	{
		switch (msg.what)
		{
			//服务器返回了打车列表
			case 1:
				//关闭进度框
				AppUtil.dismissProgress(activity);
				try
				{
					activity.driverList = new ArrayList();
					int le = activity.nearbyList.size();
					
					//循环遍历打车列表，每条记录以“|”分隔
					for (int r = 0; r < le;r++)
					{
						// String.split drops trailing empty strings, so a record whose last fields
						// are empty yields fewer than 9 parts and is skipped;
						// "id|1|2|addr|tel|300|dest|2|5" gives nine parts and is kept.
						activity.options = ((String) activity.nearbyList.get(r))
						.split("\\|");
						if (activity.options.length < 9)
							continue;
						HashMap map = new HashMap();
						map.put("IMEI", activity.options[0]);
						map.put("latitude", activity.options[1]);
						map.put("longtitude", activity.options[2]);
						map.put("address", activity.options[3]);
						map.put("phone", activity.options[4]);
						map.put("distance", activity.options[5]);
						map.put("destination", activity.options[6]);
						map.put("people", activity.options[7]);
						map.put("tip", activity.options[8]);
						activity.driverList.add(map);
					}
					activity.statusText.setText("共有" + activity.driverList.size() + "人打车");
					//有新增的乘客打车且开启了提醒时，震动手机
					if (activity.pollCount < activity.driverList.size() && "true".equals(activity.enabled))
					{
						activity.vibrator.vibrate(new long[] { 10L, 300L }, -1);
						activity.pollCount = activity.driverList.size();
					}
					// When no record survives parsing, the existing adapter is left as it was.
					if (activity.driverList.size() > 0)
					{
						activity.listView.setAdapter(new NearbyTaxiAdapter(activity, activity.driverList));
						new NearbyTaxiAdapter(activity, activity.driverList).notifyDataSetChanged();
					}
				} catch (Exception exc) {
					
				}
				break;
				//服务器没有打车信息列表可返回
			case 2:
				try
				{
					AppUtil.dismissProgress(activity);
					activity.driverList.clear();
					activity.statusText.setText("共有" + activity.driverList.size() + "人打车");
					activity.listView.setAdapter(new NearbyTaxiAdapter(activity, activity.driverList));
					new NearbyTaxiAdapter(activity, activity.driverList).notifyDataSetChanged();
					Toast.makeText(activity, "您的周围没有发布信息的乘客", Toast.LENGTH_SHORT).show();
				} catch (Exception localException1) {
					
				}
				break;
		}
		super.handleMessage(msg);
	}
}

/*
 * Polls for the tracked vehicles' positions every 20 seconds while activity.running holds, sending
 * carId, deviceId and username. It sends 11 after clearing running on an update notice, 1 when the
 * result contains "false", 0 after storing any other successful result in carNo, and 6 otherwise.
 */
package com.dalrador;

import android.os.Message;

import app.net.query.TransferQuery;

final class PollingThread extends Thread {
	
	/**
	 * MapCljk_GaoDe对象（高德）.
	 */
	final MapCljk_GaoDe activity;
	
	/**
	 * 构造函数.
	 *
	 * @param activity MapCljk_GaoDe对象（高德）
	 */
	PollingThread(final MapCljk_GaoDe activity) {
		super();
		this.activity = activity;
	}

	/**
	 * 函数run.
	 * 
	 */
	@Override
	public final void run() {
		while (activity.running) {
			try {
				final TransferQuery transferQuery = new TransferQuery();
				transferQuery.setFromCity(activity.carId);
				transferQuery.setDate(activity.deviceId);
				transferQuery.setToCity(activity.username);
				transferQuery.fetch();
				if (transferQuery.isUpdate()) {
					activity.running = false;
					activity.handler.sendMessage(Message.obtain(activity.handler,
							11));
				} else if (transferQuery.isSuccess()
						&& transferQuery.getResult().contains("false")) {
					activity.handler.sendMessage(Message.obtain(activity.handler,
							1));
				} else if (transferQuery.isSuccess()
						&& !"false".equals(transferQuery.getResult())) {
					activity.carNo = transferQuery.getResult();
					activity.handler.sendMessage(Message.obtain(activity.handler,
							0));
				} else {
					// 当车辆无信息时调用handle给出提示
					activity.handler.sendMessage(Message.obtain(activity.handler,
							6));
				}
				Thread.sleep(20000);
			} catch (InterruptedException e) {
				// An interrupt during the sleep lands here and the loop tests running again; the
				// listeners interrupt this thread after clearing running.
				e.printStackTrace();
			}
		}
		super.run();
	}
}

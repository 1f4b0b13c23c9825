package com.dalrador;

import app.net.query.ListQuery;

import android.os.Message;

/**
 * Polls ListQuery and posts each outcome to the owner's handler. Clear owner.running to stop it.
 */
final class PeriodicStatusThread extends Thread {
	final CarcaptainInfo owner;

	PeriodicStatusThread(final CarcaptainInfo carcaptainInfo) {
		this.owner = carcaptainInfo;
	}

	// Polls every five minutes while running and reports the outcome to the handler
	@Override
	public final void run() {
		super.run();
		try {
			while (true) {
				if (!this.owner.flag) {
					break;
				}
				final Message message = new Message();
				try {
					final ListQuery query = new ListQuery();
					query.request();
					// what is 2 when updated and 0 when items arrive, with the items stored in
					// owner.cars first; otherwise it is 1.
					if (query.getUpdated()) {
						message.what = 2;
					} else if (query.getHasData()) {
						this.owner.cars = query.getItems();
						message.what = 0;
					} else {
						message.what = 1;
					}
				} catch (Exception e) {
					message.what = 1;
				}
				this.owner.handler1.sendMessage(message);
				// running is checked only between sleeps. A failed request is reported as 1 and
				// polling continues; an interrupt ends the loop silently.
				Thread.sleep(5*60*1000);
			}
		} catch (Exception e) {
		}
	} 
 
}

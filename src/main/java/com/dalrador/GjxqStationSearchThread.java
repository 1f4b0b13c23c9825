/*
 * Runs the same lookup as GjxqSearchThread but reports code 2, so the handler opens the direction
 * dialog whose choice listener clears the screen and calls loadDetails.
 */
package com.dalrador;

import android.os.Message;

import app.net.query.RouteItemsQuery;

final class GjxqStationSearchThread extends Thread {
	final GjxqStationSearchListener listener;

	GjxqStationSearchThread(GjxqStationSearchListener listener) {
		this.listener = listener;
	}

	@Override
	public final void run() {
		try{
			// A numbers list left from a previous search is reused without a query;
			// GjxqTextWatcher empties it on each edit.
			if (this.listener.activity.numbers.size() > 0) {
				this.listener.activity.handler.sendMessage(Message.obtain(this.listener.activity.handler, 2));
			}else {
				this.listener.activity.address = this.listener.activity.searchBox.getText().toString();
				// nameList and valueList are parallel lists, so the typed name's index picks the
				// route id. An unknown name gives index -1, and an exception here sends
				// message 3.
				this.listener.activity.selectedName = (String) this.listener.activity.valueList.get(this.listener.activity.nameList.indexOf(this.listener.activity.address));
				this.listener.activity.numbers.clear();
				RouteItemsQuery routeQuery = new RouteItemsQuery();
				routeQuery.setRouteId(this.listener.activity.selectedName);
				routeQuery.fetch();
				// Codes are 9 for update, 2 once numbers holds the prompt and one entry per
				// direction, and 3 when the query fails or throws.
				if (routeQuery.isUpdate()) {
					this.listener.activity.handler.sendMessage(Message.obtain(this.listener.activity.handler, 9));
				} else if (routeQuery.isSuccess()) {
				     this.listener.activity.extras = routeQuery.getItems(); 
				     this.listener.activity.numbers.add("请选择方向");
				    for (int i = 0; i < this.listener.activity.extras.size(); i++) {
					// Each entry is the typed name, two spaces and the direction text, e.g. "5"
					// and "B" give "5  B", so direction i is at index i + 1.
					this.listener.activity.numbers.add(new StringBuilder(String.valueOf(this.listener.activity.address)).append("  ").append((String) this.listener.activity.extras.get(i)).toString());
				   }
				   this.listener.activity.handler.sendMessage(Message.obtain(this.listener.activity.handler, 2));
		    }else{
			    this.listener.activity.handler.sendMessage(Message.obtain(this.listener.activity.handler, 3));	
		    }
			}	
		}catch(Exception e){
			this.listener.activity.handler.sendMessage(Message.obtain(this.listener.activity.handler, 3));
		}
	}
}

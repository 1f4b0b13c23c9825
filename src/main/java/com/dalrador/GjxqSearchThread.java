/*
 * Resolves the typed route name to its directions off the UI thread and asks the handler, with
 * code 4, to open the direction dialog that leads to Gjxq.refresh.
 */
package com.dalrador;

import android.os.Message;

import app.net.query.RouteItemsQuery;

final class GjxqSearchThread extends Thread {
	final GjxqSearchClickListener listener;

	GjxqSearchThread(GjxqSearchClickListener listener) {
		this.listener = listener;
	}

	@Override
	public final void run() {
		try{
			// A non-empty numbers list is reused without a new query, so the dialog reopens from
			// the previous search; GjxqTextWatcher clears numbers on every edit, which forces a
			// fresh lookup.
			if (this.listener.activity.numbers.size() > 0) {
				this.listener.activity.handler.sendMessage(Message.obtain(this.listener.activity.handler, 4));
			}else {
				this.listener.activity.address = this.listener.activity.searchBox.getText().toString();
				// The typed name's index in nameList picks the route id from valueList. An unknown
				// name gives index -1, and an exception here sends message 3.
				this.listener.activity.selectedName = (String) this.listener.activity.valueList.get(this.listener.activity.nameList.indexOf(this.listener.activity.address));
				this.listener.activity.numbers.clear();
				RouteItemsQuery routeQuery = new RouteItemsQuery();
				routeQuery.setRouteId(this.listener.activity.selectedName);
				routeQuery.fetch();
				// Codes are 9 for update, 4 once numbers is built and 3 when the query fails.
				if (routeQuery.isUpdate()) {
					this.listener.activity.handler.sendMessage(Message.obtain(this.listener.activity.handler, 9));
				} else if (routeQuery.isSuccess()) {
				     this.listener.activity.extras = routeQuery.getItems(); 
				     // Entry 0 is the prompt that the direction listeners treat as choice 0, so
				     // direction i sits at index i + 1; each entry joins the name and direction
				     // with two spaces.
				     this.listener.activity.numbers.add("请选择方向");
				    for (int i = 0; i < this.listener.activity.extras.size(); i++) {
					this.listener.activity.numbers.add(new StringBuilder(String.valueOf(this.listener.activity.address)).append("  ").append((String) this.listener.activity.extras.get(i)).toString());
				   }
				   this.listener.activity.handler.sendMessage(Message.obtain(this.listener.activity.handler, 4));
		    }else{
			   	this.listener.activity.handler.sendMessage(Message.obtain(this.listener.activity.handler, 3));	
		   }
			}
		}catch(Exception e){
			this.listener.activity.handler.sendMessage(Message.obtain(this.listener.activity.handler, 3));
		}
	}
}

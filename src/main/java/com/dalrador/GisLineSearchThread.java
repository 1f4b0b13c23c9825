/*
 * Looks up the directions of the typed line off the UI thread and builds the entries of the
 * direction dialog in stationAddresses.
 */
package com.dalrador;

import android.os.Message;

import app.net.query.RouteItemsQuery;

final class GisLineSearchThread extends Thread {
	final GisLineSearchClickListener searchListener;

	GisLineSearchThread(GisLineSearchClickListener searchListener) {
		this.searchListener = searchListener;
	}

	@Override
	public final void run() {
		try {
			this.searchListener.line.startName = this.searchListener.line.searchBox.getText().toString();
			// lineList and lineExtras are parallel, so the typed name's index in lineList picks
			// the route id stored in endName. A name not in lineList gives index -1, the get
			// throws and the catch sends message 1.
			this.searchListener.line.endName = (String) this.searchListener.line.lineExtras.get(this.searchListener.line.lineList.indexOf(this.searchListener.line.startName));
			// Cleared before the query so entries from an earlier search are not mixed with the
			// new ones.
			this.searchListener.line.stationAddresses.clear();
			RouteItemsQuery routeQuery = new RouteItemsQuery();
			routeQuery.setRouteId(this.searchListener.line.endName);
			routeQuery.fetch();
			// The messages sent are 5 when isUpdate, 2 when the direction list is ready and 1
			// otherwise. Any exception also sends 1.
			if (routeQuery.isUpdate()) {
				this.searchListener.line.handler.sendMessage(Message.obtain(this.searchListener.line.handler, 5));
			} else if (routeQuery.isSuccess()) {
				this.searchListener.line.stationLines = routeQuery.getItems(); 
				// Entry 0 is a prompt, so direction i of stationLines sits at index i + 1.
				this.searchListener.line.stationAddresses.add("请选择方向");
				for (int i = 0; i < this.searchListener.line.stationLines.size(); i++) {
					// Each entry is the line name, two spaces, then the direction text, e.g. name
					// "12" with direction "A" gives "12  A".
					this.searchListener.line.stationAddresses.add(new StringBuilder(String.valueOf(this.searchListener.line.startName)).append("  ").append((String) this.searchListener.line.stationLines.get(i)).toString());
				}
		    this.searchListener.line.handler.sendMessage(Message.obtain(this.searchListener.line.handler, 2));
		    }else{
			    this.searchListener.line.handler.sendMessage(Message.obtain(this.searchListener.line.handler, 1));	
		    }
		} catch (Exception e) {
			this.searchListener.line.handler.sendMessage(Message.obtain(this.searchListener.line.handler, 1));
		}
	}
}

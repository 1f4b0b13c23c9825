/*
 * Sends request 14, which carries no user field, and splits the reply on '#' into the item list.
 * The parsing sits inside a try with an empty catch, so any exception there leaves the flags and
 * the list as they were at that point.
 */
package app.net.query;

import java.util.ArrayList;

/**
 * 请求 14，查询列表
 *
 */
public final class ListQuery extends RequestBase {

	private boolean hasData;
	private ArrayList items = new ArrayList();
	
	private boolean updated = false;
	
	public final void request() {
		StringBuffer paras = new StringBuffer();
		paras.append(ProtocolVersions.protocolVersion14)
			.append("|")
			.append("14")
			.append("|");
		setRequestParam(paras.toString());
		String res = execute();
		try {
			if(res == null || "".equals(res)) {
				hasData = false;
			} else if ("update".equals(res)) {
				updated = true;
			}else {
				hasData = true;
				String[] spilits = res.split("\\#");
				for(int i = 0;i < spilits.length; i++) {
					items.add(spilits[i]);
				}
			}
		} catch(Exception e) {
		}
	}
		
	public final boolean getUpdated() {
		return updated;
	}
	
	public final boolean getHasData() {
		return hasData;
	}
	
	public final ArrayList getItems() {
		return items;
	}
}

/*
 * Sends request 52 for a user and reads a flat '|'-separated reply as alternating names and values
 * into two parallel lists. A reply with fewer than two fields counts as no data, as do null and
 * empty; "update" only raises the updated flag.
 */
package app.net.query;

import java.util.ArrayList;

/**
 * 请求 52，查询名称与值列表
 *
 */
public final class NameValueQuery extends RequestBase {

	private String userId;
	private boolean hasData;
	private ArrayList names = new ArrayList();
	private ArrayList values = new ArrayList();
	
	private boolean updated = false;
	
	public final void request() {
		StringBuffer paras = new StringBuffer();
		paras.append(ProtocolVersions.protocolVersion52)
			.append("|52|")
			.append(userId);
		setRequestParam(paras.toString());
		String res = execute();
		if(res == null || "".equals(res)) {
			hasData = false;
		} else if ("update".equals(res)) {
			updated = true;
		}else{
			// Trailing empty fields are dropped by split, so "a|1|b|" has three parts and yields
			// only the pair a, 1.
			String[] spilits = res.split("\\|");
			if(spilits.length >= 2) {
				hasData = true;
				// 成对读取：名称、值
				for (int i = 0; i + 1 < spilits.length; i++) {
					names.add(spilits[i]);
					// For example, "a|1|b|2" gives names [a, b] and values [1, 2]. A last name
					// without a value after it is skipped.
					i++;
					values.add(spilits[i]);
				}
			} else {
				hasData = false;
			}
		}
	}
	
	public final void setUserId(final String userId) {
		this.userId = userId;
	}
	
	public final boolean getUpdated() {
		return updated;
	}
	
	public final ArrayList getNames() {
		return names;
	}
	
	public final boolean getHasData() {
		return hasData;
	}

	public final ArrayList getValues() {
		return values;
	}
	
}

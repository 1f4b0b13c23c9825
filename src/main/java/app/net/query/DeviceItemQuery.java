/*
 * Sends request 23 for a user and device and splits the reply on '|' into a list of strings. Call
 * the setters, then request(), then read getUpdated, getHasData and getItems.
 */
package app.net.query;

import java.util.ArrayList;

/**
 * 请求 23，查询设备项目
 */
public final class DeviceItemQuery extends RequestBase {

	private String userId;
	private String deviceId;
	private boolean hasData;
	private ArrayList items = new ArrayList();

	private boolean updated = false;

	public final void request() {
		StringBuffer paras = new StringBuffer();
		paras.append(ProtocolVersions.protocolVersion23)
				.append("|")
				.append("23")
				.append("|")
				.append(userId)
				.append("|")
				.append(deviceId);
		setRequestParam(paras.toString());
		String res = execute();
		if (!"".equals(res) && res != null) {
			if ("update".equals(res)) {
				updated = true;
			} else {
				hasData = true;
				// Trailing empty fields are dropped by split, so "a|b||" yields [a, b]; the
				// strings are appended to the list held by this object.
				String[] spilits = res.split("\\|");
				for (int i = 0; i < spilits.length; i++) {
					items.add(spilits[i]);
				}
			}

		} else {
			hasData = false;
		}
	}

	public final void setDeviceId(final String deviceId) {
		this.deviceId = deviceId;
	}

	public final void setUserId(final String userId) {
		this.userId = userId;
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

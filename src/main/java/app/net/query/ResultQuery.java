/*
 * Sends request 121 for a user and device and keeps the reply text as the result. A reply of "0"
 * counts as no data, as do null and empty; this request does not check for "update".
 */
package app.net.query;

/**
 * 请求 121，查询结果
 */
public final class ResultQuery extends RequestBase {

	private String userId;
	private String deviceId;
	private boolean hasData;
	private String result;

	public final void request() {
		StringBuffer paras = new StringBuffer();
		paras.append(ProtocolVersions.protocolVersion121)
				.append("|121|")
				.append(userId)
				.append("|")
				.append(deviceId);
		setRequestParam(paras.toString());
		String res = execute();
		if (res == null || "".equals(res) || "0".equals(res)) {
			hasData = false;
		} else {
			hasData = true;
			result = res;
		}
	}

	public final void setUserId(final String userId) {
		this.userId = userId;
	}

	public final void setDeviceId(final String deviceId) {
		this.deviceId = deviceId;
	}

	public final boolean getHasData() {
		return hasData;
	}

	public final String getResult() {
		return result;
	}

}

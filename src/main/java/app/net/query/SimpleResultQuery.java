/*
 * Sends request 4 for a user and keeps the reply text unparsed as the result. Null, empty and the
 * literal "null" mean no data; "update" raises the updated flag and leaves result and hasData
 * untouched.
 */
package app.net.query;

/**
 * 请求 4，查询结果
 *
 */
public final class SimpleResultQuery extends RequestBase {

	private String userId;
	private boolean hasData;
	private String result;

	private boolean updated = false;

	public final void request() {
		StringBuffer paras = new StringBuffer();
		paras.append(ProtocolVersions.protocolVersion4)
				.append("|4|")
				.append(userId);
		setRequestParam(paras.toString());
		String res = execute();
		if ("null".equals(res) || res == null || "".equals(res)) {
			hasData = false;
		} else if ("update".equals(res)) {
			updated = true;
		} else {
			result = res;
			hasData = true;
		}
	}

	public final void setUserId(final String userId) {
		this.userId = userId;
	}

	public final boolean getUpdated() {
		return updated;
	}

	public final String getResult() {
		return result;
	}

	public final boolean getHasData() {
		return hasData;
	}

}

/*
 * Sends request 120 for a user and keeps any non-null, non-empty reply whole as the result, with
 * no words such as "update" treated apart. Call setUserId before request().
 */
package app.net.query;

/**
 * 请求 120，查询结果
 */
public final class UserResultQuery extends RequestBase {

	private String userId;
	private boolean hasData;
	private String result;

	public final void request() {
		StringBuffer paras = new StringBuffer();
		paras.append(ProtocolVersions.protocolVersion120)
				.append("|")
				.append("120")
				.append("|")
				.append(userId);
		setRequestParam(paras.toString());
		String res = execute();
		if (res == null || "".equals(res)) {
			hasData = false;
		} else {
			hasData = true;
			result = res;
		}
	}

	public final void setUserId(final String userId) {
		this.userId = userId;
	}

	public final boolean getHasData() {
		return hasData;
	}

	public final String getResult() {
		return result;
	}

}

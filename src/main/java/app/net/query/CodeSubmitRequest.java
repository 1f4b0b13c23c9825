/*
 * Submits request 12 carrying user id, device id and code, and records whether the server replied.
 * Set all three values before request(); getUpdated is the only getter, and it returns true when
 * the reply is "update".
 */
package app.net.query;

/**
 * Code提交请求
 *
 */
public final class CodeSubmitRequest extends RequestBase {

	private String userId;
	private String deviceId;
	private String code; //Code
	private boolean hasData;
	
	
	private boolean updated = false;
	
	public final void request() {
		StringBuffer paras = new StringBuffer();
		paras.append(ProtocolVersions.protocolVersion12)
			.append("|")
			.append("12")
			.append("|")
			.append(userId)
			.append("|")
			.append(deviceId)
			.append("|")
			.append(code);
		setRequestParam(paras.toString());
		String res = execute();
		// A null or empty reply counts as no data; any other reply besides "update" sets hasData.
		if(res == null || "".equals(res)) {
			hasData = false;
		} else if ("update".equals(res)) {
			updated = true;
		}else{
			hasData = true;
			
		}
	}
	
	public final void setUserId(final String userId) {
		this.userId = userId;
	}
	
	public final void setDeviceId(final String deviceId) {
		this.deviceId = deviceId;
	}
	

	
	public final boolean getUpdated() {
		return updated;
	}
	

	public final void setCode(final String code) {
		this.code = code;
	}
}

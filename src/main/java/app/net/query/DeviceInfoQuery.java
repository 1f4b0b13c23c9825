/*
 * Sends request 118 for one user and device and keeps the reply text as the result. Unlike most
 * requests here, the parameter string ends with a '|' after the device id.
 */
package app.net.query;

/**
 * 请求 118，查询设备信息
 */
public final class DeviceInfoQuery extends RequestBase {

    private String userId;
    private String deviceId;
    private boolean hasData;
    private String result;

    /**
     * 打包数据, 发送请求, 将结果装到对象内部
     */
    public final void request() {
        StringBuffer paras = new StringBuffer();
        paras.append(ProtocolVersions.protocolVersion118).append("|118|").append(userId).append("|")
                .append(deviceId).append("|");
        setRequestParam(paras.toString());
        String res = execute();
        // Only a null or empty reply means no data; every other reply is stored unchanged.
        if (res != null && !"".equals(res)) {
            hasData = true;
            result = res;
        } else {
            hasData = false;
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

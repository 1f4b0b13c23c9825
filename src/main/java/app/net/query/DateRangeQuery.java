/*
 * Sends request 119 with user id, device id and a start and end date, and stores the raw reply for
 * the caller. The dates are appended exactly as given, so their text format is whatever the server
 * expects; the setters must run before request().
 */
package app.net.query;

/**
 * 发送查询期间请求
 */
public final class DateRangeQuery extends RequestBase {

    private boolean hasData;
    private String userId;
    private String deviceId;
    private String startDate;
    private String endDate;
    private String result;

    /**
     * 打包数据, 发送请求, 将结果装到对象内部
     */
    public final void request() {
        StringBuffer paras = new StringBuffer();
        paras.append(ProtocolVersions.protocolVersion119).append("|119|").append(userId).append("|")
                .append(deviceId).append("|").append(startDate).append("|").append(endDate);
        setRequestParam(paras.toString());
        String res = execute();
        // Any non-null, non-empty reply, including "update" or "null", is kept as the result;
        // those words get no special handling here.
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


    public final void setStartDate(final String startDate) {
        this.startDate = startDate;
    }

    public final void setEndDate(final String endDate) {
        this.endDate = endDate;
    }

}

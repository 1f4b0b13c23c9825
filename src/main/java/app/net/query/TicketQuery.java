/*
 * Sends a line id and the start and end stations under tag 61, and keeps the raw reply as the
 * result when it has data. Replies are checked in order: empty or null, exactly "update", then any
 * reply containing "false". That last case only sets getFailure and leaves hasData as it was.
 */
package app.net.query;

/**
 * Request wrapper 61
 */
public final class TicketQuery extends RequestBase {

    private boolean hasData;
    private String lineId;
    private String result;
    private String failure;
    private String startStation;
    private String endStation;
    private boolean updateFlag = false;

    public final void fetch() {
        setRequestParam(ProtocolVersions.protocolVersion61 + "|61|" + lineId + "|" + startStation + "|" + endStation);
        String resultStr = execute();

        if ("".equals(resultStr) || resultStr == null) {
            hasData = false;
        } else if ("update".equals(resultStr)) {
            updateFlag = true;
        } else if (resultStr.contains("false")) {
            failure = "false";
        } else {
            hasData = true;
            result = resultStr;
        }
    }

    public final void setLineId(String id) {
        lineId = id;
    }

    public final void setStartStation(String station) {
        startStation = station;
    }

    public final boolean isUpdate() {
        return updateFlag;
    }

    public final String getResult() {
        return result;
    }

    public final void setEndStation(String station) {
        endStation = station;
    }

    public final String getFailure() {
        return failure;
    }

    public final boolean hasData() {
        return hasData;
    }
}

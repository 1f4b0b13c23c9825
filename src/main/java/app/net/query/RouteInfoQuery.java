/*
 * Sends a station id and a date under tag 82 and splits the reply on "|", keeping the first two
 * pieces for getFirst and getSecond. Replies with fewer than two pieces fail, and any later pieces
 * are ignored.
 */
package app.net.query;

/**
 * Request wrapper 82
 */
public final class RouteInfoQuery extends RequestBase {

    private boolean success;
    private String date;
    private String stationId;
    private String firstPart;
    private String secondPart;
    private boolean updateFlag = false;

    public final void fetch() {
        setRequestParam(ProtocolVersions.protocolVersion82 + "|82|" + stationId + "|" + date);
        String result = execute();

        if (result == null || "null".equals(result) || "".equals(result)) {
            success = false;
        } else if ("update".equals(result)) {
            updateFlag = true;
            // Unlike most wrappers here, an "update" reply also reports success. Callers must
            // therefore check isUpdate before trusting getFirst and getSecond, which then keep
            // earlier or null values.
            success = true;
        } else {
            String[] parts = result.split("\\|");
            if (parts.length < 2) {
                success = false;
            } else {
                success = true;
                firstPart = parts[0];
                secondPart = parts[1];
            }
        }
    }

    public final void setDate(String dateStr) {
        date = dateStr;
    }

    public final void setStationId(String id) {
        stationId = id;
    }

    public final boolean isUpdate() {
        return updateFlag;
    }

    public final String getFirst() {
        return firstPart;
    }

    public final String getSecond() {
        return secondPart;
    }

    public final boolean isSuccess() {
        return success;
    }
}

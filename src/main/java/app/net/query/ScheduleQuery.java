/*
 * Sends a line id and a day, which defaults to "0", under tag 72. The reply's first piece is a
 * stop count, followed by four pieces per stop. Each stop becomes a RouteStop, adds its first
 * field to the names list and its second and third fields to the times list, and adds its fourth
 * field, parsed as an int, to the running total.
 */
package app.net.query;

import java.util.ArrayList;

/**
 * Request wrapper 72
 */
public final class ScheduleQuery extends RequestBase {

    private boolean success;
    private String lineId;
    private String day = "0";
    private int totalCount = 0;
    private boolean updateFlag = false;
    private ArrayList stationNames = new ArrayList();
    private ArrayList times = new ArrayList();
    private ArrayList items = new ArrayList();

    public final void fetch() {
        setRequestParam(ProtocolVersions.protocolVersion72 + "|72|" + lineId + "|" + day);

        String result = execute();

        if ("".equals(result) || result == null) {
            success = false;
        } else if ("update".equals(result)) {
            updateFlag = true;
        } else {
            String[] parts = result.split("\\|");

            if (parts.length < 2) {
                success = false;
            } else {
                success = true;
                // For "2|A|t1|t2|3|B|t3|t4|5" the loop runs twice, giving the names A and B, the
                // times t1 to t4 and a total of 8. The count is parsed again on every pass.
                for (int i = 0; i < Integer.parseInt(parts[0]); i++) {
                    items.add(new RouteStop(lineId, parts[i * 4 + 1], parts[i * 4 + 2], parts[i * 4 + 3], parts[i * 4 + 4], day));
                    stationNames.add(parts[i * 4 + 1]);
                    times.add(parts[i * 4 + 2]);
                    times.add(parts[i * 4 + 3]);
                    totalCount += Integer.parseInt(parts[i * 4 + 4]);
                }
            }
        }
    }

    public final void setLineId(String id) {
        lineId = id;
    }

    public final ArrayList getTimes() {
        return times;
    }

    public final void setDay(String tstr) {
        day = tstr;
    }

    public final boolean isUpdate() {
        return updateFlag;
    }

    public final int getTotal() {
        return totalCount;
    }

    public final boolean isSuccess() {
        return success;
    }

    public final ArrayList getNames() {
        return stationNames;
    }

    public final ArrayList getItems() {
        return items;
    }
}

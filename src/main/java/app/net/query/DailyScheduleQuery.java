/*
 * Requests the schedule for a line, date, line name and direction under tag 104 and parses a
 * "#"-separated reply. Every segment except the last two becomes a row map of six pipe-separated
 * fields. The second-to-last segment replaces lineId, and the last one replaces lastLine only when
 * the lineId sent was "0". Otherwise getLastLine returns the lineId used for the request.
 */
package app.net.query;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Request wrapper 104
 */
public final class DailyScheduleQuery extends RequestBase {

    private boolean success;
    private String direction;
    private String lastLine;
    private String lineName;
    private String date;
    private String lineId;
    private boolean updateFlag = false;
    ArrayList rows = new ArrayList();
    private HashMap row;

    public final void fetch() {
        setRequestParam(ProtocolVersions.protocolVersion104 + "|104|" + lineId + "|" + date + "|" + lineName + "|" + direction);
        lastLine = lineId;
        String result = execute();

        // An exception while parsing sets success to false and drops the rows added by this
        // call.
        int start = rows.size();
        try {
            if (result == null || "".equals(result)) {
                success = false;
            } else if ("update".equals(result)) {
                updateFlag = true;
            } else {
                String[] parts = result.split("\\#");

                // With the reply "r0#r1#X#Y", rows come from r0 and r1, lineId becomes X, and Y is
                // kept as lastLine only if the request lineId was "0".
                lineId = parts[parts.length - 2];

                for (int i = 0; i < parts.length - 2; i++) {
                    row = new HashMap();
                    String[] regions = parts[i].split("\\|");
                    row.put("time", regions[0]);
                    row.put("linename", regions[1]);
                    row.put("morning", regions[2]);
                    row.put("afternoon", regions[3]);
                    row.put("night", regions[4]);
                    row.put("submit", regions[5]);
                    rows.add(row);
                }

                if ("0".equals(lastLine)) {
                    lastLine = parts[parts.length - 1];
                }
                success = true;
            }
        } catch (Exception e) {
            success = false;
            // Removes only the rows appended after start, so rows from earlier successful calls
            // stay in the list.
            rows.subList(start, rows.size()).clear();
        }
    }

    public final void setDate(String s) {
        date = s;
    }

    public final void setLineName(String name) {
        lineName = name;
    }

    public final boolean isUpdate() {
        return updateFlag;
    }

    public final String getLineId() {
        return lineId;
    }

    public final void setDirection(String s) {
        direction = s;
    }

    public final ArrayList getRows() {
        return rows;
    }

    public final void setLineId(String id) {
        lineId = id;
    }

    public final boolean isSuccess() {
        return success;
    }

    public final String getLastLine() {
        return lastLine;
    }
}

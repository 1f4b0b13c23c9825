/*
 * Requests data for a line and a day under tag 103 and splits the reply on "#". Segment 0 becomes
 * getFirst. Segment 1 holds pipe-separated pairs that become maps with the keys "time" and
 * "closetime". Segment 2 becomes getSecond only when day is "0". Set lineId and day before calling
 * fetch.
 */
package app.net.query;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Request wrapper 103
 */
public final class ClosingTimeQuery extends RequestBase {

    private boolean success;
    private String first;
    private String second;
    private String lineId;
    private String day;
    private boolean updateFlag = false;
    ArrayList rows = new ArrayList();
    HashMap row;

    public final void fetch() {
        setRequestParam(ProtocolVersions.protocolVersion103 + "|103|" + lineId + "|" + day);
        String result = execute();

        if (result == null || "".equals(result)) {
            success = false;
        } else if ("update".equals(result)) {
            updateFlag = true;
        } else {
            success = true;
            String[] parts = result.split("\\#");
            if (parts.length < 2) {
                success = false;
                return;
            }

            if ("0".equals(day)) {
                second = parts[2];
            }

            first = parts[0];
            String[] regions = parts[1].split("\\|");
            // The index advances twice per pass, once inside the body, so "a|b|c|d" yields the
            // rows {a,b} and {c,d}. An odd trailing element is dropped because i + 1 must stay
            // below the length.
            for (int i = 0; i + 1 < regions.length; i++) {
                row = new HashMap();
                row.put("time", regions[i++]);
                row.put("closetime", regions[i]);
                rows.add(row);
            }
        }
    }

    public final void setLineId(String id) {
        lineId = id;
    }

    public final void setDay(String s) {
        day = s;
    }

    public final boolean isUpdate() {
        return updateFlag;
    }

    public final boolean isSuccess() {
        return success;
    }

    public final ArrayList getRows() {
        return rows;
    }

    public final String getFirst() {
        return first;
    }

    public final String getSecond() {
        return second;
    }
}

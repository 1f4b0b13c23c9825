/*
 * Sends a line id and a day under tag 102 and parses a "#"-separated reply into row maps, each
 * built from six pipe-separated fields under fixed keys. When day is "0", the final segment is
 * kept for getLast instead of becoming a row. Rows from repeated fetch calls accumulate because
 * this class never clears the list. An "update" reply sets isUpdate without touching success.
 */
package app.net.query;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Request wrapper 102
 */
public final class TimetableQuery extends RequestBase {

    private boolean success;
    private String lineId;
    private String lastField;
    private String day;
    private boolean updateFlag = false;
    ArrayList rows = new ArrayList();
    private HashMap row;

    public final void fetch() {
        setRequestParam(ProtocolVersions.protocolVersion102 + "|102|" + lineId + "|" + day);
        String result = execute();

        if (result == null || "".equals(result)) {
            success = false;
        } else if ("update".equals(result)) {
            updateFlag = true;
        } else {
            success = true;
            String[] parts = result.split("\\#");
            int limit;
            // Appending "" makes a null day compare as "null", so only the literal "0" excludes
            // the final segment. For "r1#r2#L" with day "0", the rows are r1 and r2 and getLast
            // returns "L".
            if ("0".equals(day + "")) {
                limit = parts.length - 1;
                lastField = parts[parts.length - 1];
            } else {
                limit = parts.length;
            }

            for (int i = 0; i < limit; i++) {
                row = new HashMap();
                String[] regions = parts[i].split("\\|");
                row.put("sj", regions[0]);
                row.put("bc", regions[1]);
                row.put("fcsj", regions[2]);
                row.put("fczd", regions[3]);
                row.put("zdzd", regions[4]);
                row.put("clmc", regions[5]);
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

    public final ArrayList getRows() {
        return rows;
    }

    public final boolean isSuccess() {
        return success;
    }

    public final String getLast() {
        return lastField;
    }
}

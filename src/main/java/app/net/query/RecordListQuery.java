/*
 * Sends a route id, start date and flag under tag 101 and parses a "#"-separated reply into record
 * maps. Each map is built from seven pipe-separated fields stored under fixed keys. When flag is
 * "0", the final segment is kept as getLastItem instead of becoming a record. Records from
 * repeated fetch calls accumulate because this class never clears the list.
 */
package app.net.query;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Request wrapper 101
 */
public final class RecordListQuery extends RequestBase {

    private boolean success;
    private String routeId;
    private String startDate;
    private String flag;
    private String lastItem;
    private boolean updateFlag = false;
    private ArrayList records = new ArrayList();
    private HashMap itemMap;

    public final void fetch() {
        setRequestParam(ProtocolVersions.protocolVersion101 + "|101|" + routeId + "|" + startDate + "|" + flag);

        String result = execute();

        if (result == null || "".equals(result) || "null".equals(result)) {
            success = false;
        } else if ("update".equals(result)) {
            updateFlag = true;
        } else {
            success = true;

            String[] infos = result.split("\\#");

            // with flag "0" the last segment is not a record
            int limit;
            // Appending "" turns a null flag into the text "null", so the comparison cannot throw,
            // and a null flag takes the branch that parses every segment.
            if ("0".equals(flag + "")) {
                // For "a#b#c" with flag "0", records come from a and b and lastItem is "c". With
                // any other flag, all three segments become records.
                limit = infos.length - 1;
                lastItem = infos[infos.length - 1];
            } else {
                limit = infos.length;
            }

            for (int i = 0; i < limit; i++) {
                itemMap = new HashMap();
                String[] parts = infos[i].split("\\|");
                itemMap.put("o_clmc", parts[0]);
                itemMap.put("o_sj", parts[1]);
                itemMap.put("o_sjfcsj", parts[2]);
                itemMap.put("o_record_state", parts[3]);
                itemMap.put("o_fczdname", parts[4]);
                itemMap.put("o_ddzdname", parts[5]);
                itemMap.put("o_yxgl", parts[6]);
                records.add(itemMap);
            }
        }
    }

    public final void setRouteId(String id) {
        routeId = id;
    }

    public final void setStartDate(String dateStr) {
        startDate = dateStr;
    }

    public final boolean isUpdate() {
        return updateFlag;
    }

    public final void setFlag(String s) {
        flag = s;
    }

    public final boolean isSuccess() {
        return success;
    }

    public final ArrayList getRecords() {
        return records;
    }

    public final String getLastItem() {
        return lastItem;
    }
}

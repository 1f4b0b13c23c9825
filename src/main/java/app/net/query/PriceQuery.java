/*
 * Sends a route id and a date under tag 92 and turns the pipe-separated reply into PriceItem
 * objects. Each item takes five fields, after a leading element that is skipped. Replies with
 * three or fewer pieces count as failure.
 */
package app.net.query;

import java.util.ArrayList;

/**
 * Request wrapper 92
 */
public final class PriceQuery extends RequestBase {

    private String routeId;
    private String date;
    private boolean updateFlag = false;
    private boolean success;
    private ArrayList items = new ArrayList();

    public final void fetch() {
        setRequestParam(ProtocolVersions.protocolVersion92 + "|92|" + routeId + "|" + date);
        String result = execute();

        if (result == null || "null".equals(result) || "".equals(result)) {
            success = false;
        } else if ("update".equals(result)) {
            updateFlag = true;
        } else {
            String[] parts = result.split("\\|");

            if (parts.length > 3) {
                // The count is (length - 1) / 5 with integer division, so 11 pieces give two
                // items, from indices 1-5 and 6-10. Leftover pieces short of a full group are
                // ignored. A reply of four pieces passes the length check yet yields zero items
                // with success true.
                for (int i = 0; i < (parts.length - 1) / 5; i++) {
                    PriceItem item = new PriceItem();
                    item.setStartTime(parts[i * 5 + 1]);
                    item.setEndTime(parts[i * 5 + 2]);
                    item.setRemaining(parts[i * 5 + 3]);
                    item.setPrice(parts[i * 5 + 4]);
                    item.setSeatType(parts[i * 5 + 5]);
                    items.add(item);
                }
                success = true;
            } else {
                success = false;
            }
        }
    }

    public final void setRouteId(String id) {
        routeId = id;
    }

    public final void setDate(String dateStr) {
        date = dateStr;
    }

    public final boolean isUpdate() {
        return updateFlag;
    }

    public final ArrayList getItems() {
        return items;
    }

    public final boolean isSuccess() {
        return success;
    }
}

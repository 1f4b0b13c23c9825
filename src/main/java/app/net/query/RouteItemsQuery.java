/*
 * Sends a route id followed by a trailing "|" under tag 54 and collects the non-empty
 * pipe-separated pieces of the reply into the items list. Any non-empty reply other than "update"
 * sets hasData, which isSuccess returns, even if no piece survives the filter.
 */
package app.net.query;

import java.util.ArrayList;

/**
 * Request wrapper 54
 */
public final class RouteItemsQuery extends RequestBase {

    private String routeId;
    private boolean hasData;
    private boolean updateFlag = false;
    private ArrayList items = new ArrayList();

    public final void fetch() {
        setRequestParam(ProtocolVersions.protocolVersion54 + "|54|" + routeId + "|");
        String result = execute();

        if ("".equals(result) || result == null) {
            hasData = false;
        } else if ("update".equals(result)) {
            updateFlag = true;
        } else {
            hasData = true;
            String[] parts = result.split("\\|");
            for (int i = 0; i < parts.length; i++) {
                // String.split never yields null elements, so the empty check is the test that
                // matters. It drops gaps such as the middle piece of "a||b".
                if (parts[i] != null && !"".equals(parts[i])) {
                    items.add(parts[i]);
                }
            }
        }
    }

    public final void setRouteId(String id) {
        routeId = id;
    }

    public final boolean isUpdate() {
        return updateFlag;
    }

    public final boolean isSuccess() {
        return hasData;
    }

    public final ArrayList getItems() {
        return items;
    }
}

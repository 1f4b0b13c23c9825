/*
 * Sends request 24 for a user and splits the reply on '|' into the item list, which getItems
 * returns. Only null and empty count as no data, so a literal "null" reply becomes a one-item list
 * ["null"].
 */
package app.net.query;

import java.util.ArrayList;

/**
 * 请求 24，查询项目列表
 */
public final class ItemsQuery extends RequestBase {

    private String userId;
    private boolean hasData;
    private ArrayList items = new ArrayList();
    private boolean updated = false;

    public final void request() {
        StringBuffer paras = new StringBuffer();
        paras.append(ProtocolVersions.protocolVersion24)
                .append("|")
                .append("24")
                .append("|").append(
                this.userId);
        setRequestParam(paras.toString());

        String res = execute();
        if (!"".equals(res) && res != null) {
            if ("update".equals(res)) {
                updated = true;
            } else {
                hasData = true;
                // The bar is escaped because split takes a regex; trailing empty fields are
                // dropped, e.g. "x|y|" gives [x, y].
                String[] spilits = res.split("\\|");
                for (int i = 0; i < spilits.length; i++) {
                    items.add(spilits[i]);
                }
            }
        } else {
            hasData = false;
        }
    }

    public final void setUserId(final String userId) {
        this.userId = userId;
    }

    public final boolean getUpdated() {
        return updated;
    }

    public final boolean getHasData() {
        return hasData;
    }

    public final ArrayList getItems() {
        return items;
    }
}

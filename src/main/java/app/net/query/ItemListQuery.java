/*
 * Sends request 106 for a user and splits the reply on '|' into the item list. Besides null and
 * empty, the literal "null" also counts as no data here; "update" only raises the updated flag.
 */
package app.net.query;

import java.util.ArrayList;

/**
 * 请求 106，查询项目列表
 */
public final class ItemListQuery extends RequestBase {

    private String userId;
    private boolean hasData;
    private ArrayList items = new ArrayList();

    private boolean updated = false;

    public final void request() {
        StringBuffer paras = new StringBuffer();
        paras.append(ProtocolVersions.protocolVersion106)
                .append("|")
                .append("106")
                .append("|")
                .append(userId);
        setRequestParam(paras.toString());
        String res = execute();
        if (!"".equals(res) && res != null && !"null".equals(res)) {
            if ("update".equals(res)) {
                updated = true;
            } else {
                hasData = true;
                // split drops trailing empty fields, so "a||b|" gives [a, "", b]; each string is
                // appended to the list this object holds, in reply order.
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

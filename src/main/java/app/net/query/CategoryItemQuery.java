/*
 * Sends request 107 with user, category and sub-type, then turns a '#'-separated reply into a list
 * of maps, one per segment, each segment holding '|'-separated fields. The setters must run before
 * request(), which reads the fields directly; an unset field is appended as the text "null". After
 * the call, getUpdated, getHasData, getItems and getLastItem expose what the reply held.
 */
package app.net.query;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 请求 107，查询分类项目
 */
public final class CategoryItemQuery extends RequestBase {

    private String userId;
    private String category;
    private boolean hasData;
    private String subType;
    private String lastItem;
    /**
     * Rebuilt for each segment inside the loop; after request() it still refers to the last map
     * added.
     */
    private HashMap itemMap;
    private ArrayList itemList = new ArrayList();

    private boolean updated = false;

    public final void request() {
        StringBuffer paras = new StringBuffer();
        paras.append(ProtocolVersions.protocolVersion107)
                .append("|107|")
                .append(userId)
                .append("|")
                .append(category)
                .append("|")
                .append(subType);
        setRequestParam(paras.toString());
        String res = execute();
        // An empty, missing or literal "null" reply counts as no data; "update" sets only the
        // updated flag and leaves hasData as it was.
        if (res == null || "".equals(res) || "null".equals(res)) {
            hasData = false;
        } else if ("update".equals(res)) {
            updated = true;
        } else {
            hasData = true;
            // split takes a regex, so '#' is escaped, and trailing empty segments are dropped.
            // E.g. sub-type "0" and reply "a#b#x" give items from "a" and "b" and lastItem "x"; a
            // one-segment reply then gives no items.
            String[] spilits = res.split("\\#");
            int end;
            // 类型为 "0" 时最后一段单独保存，不作为项目解析
            if ("0".equals(subType)) {
                end = spilits.length - 1;
                lastItem = spilits[spilits.length - 1];
            } else {
                end = spilits.length;
            }
            for (int i = 0; i < end; i++) {
                itemMap = new HashMap();
                // Indexes 0 to 6 are read, so each segment needs at least seven '|' fields or an
                // ArrayIndexOutOfBoundsException leaves request().
                String[] subSplits = spilits[i].split("\\|");
                itemMap.put("o_clmc", subSplits[0]);
                itemMap.put("o_sj", subSplits[1]);
                itemMap.put("o_sjfcsj", subSplits[2]);
                itemMap.put("o_record_state", subSplits[3]);
                itemMap.put("o_fczdname", subSplits[4]);
                itemMap.put("o_ddzdname", subSplits[5]);
                itemMap.put("o_yxgl", subSplits[6]);
                itemList.add(itemMap);
            }
        }
    }

    public final void setUserId(final String userId) {
        this.userId = userId;
    }

    public final void setCategory(final String category) {
        this.category = category;
    }

    public final boolean getUpdated() {
        return updated;
    }

    public final void setSubType(final String type) {
        this.subType = type;
    }

    public final boolean getHasData() {
        return hasData;
    }

    public final ArrayList getItems() {
        return itemList;
    }

    public final String getLastItem() {
        return lastItem;
    }
}

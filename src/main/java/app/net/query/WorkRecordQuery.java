/*
 * Sends request 105 with a user id and list type and parses a single '|'-separated record from the
 * reply. The first eight fields become a map added to the record list; for list type "0", four
 * more fields form a second map and a thirteenth becomes the remark. The whole parse sits in a
 * try, so any failure clears hasData.
 */
package app.net.query;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 请求 105，解析返回的单条记录
 */
public final class WorkRecordQuery extends RequestBase {

    private String userId;
    private String listType;
    private boolean hasData;
    private String remark;

    private ArrayList yyList = new ArrayList();
    private ArrayList recordList = new ArrayList();
    /**
     * request() replaces this with a fresh map before putting anything in it, so the initial empty
     * map is never filled.
     */
    private HashMap recordMap = new HashMap();
    /**
     * Likewise replaced before use, and only when the list type is "0".
     */
    private HashMap yyMap = new HashMap();

    private boolean updated = false;

    public final void request() {
        StringBuffer paras = new StringBuffer();
        paras.append(ProtocolVersions.protocolVersion105)
                .append("|")
                .append("105")
                .append("|")
                .append(userId)
                .append("|")
                .append(listType);
        setRequestParam(paras.toString());
        String res = execute();
        try {
            if (res == null || "".equals(res)) {
                hasData = false;
            } else if ("update".equals(res)) {
                updated = true;
            } else {
                hasData = true;
                // split drops trailing empty fields, so a record whose last fields are empty comes
                // back shorter and can throw at a fixed index.
                String[] spilits = res.split("\\|");
                recordMap = new HashMap();
                recordMap.put("xuhao", spilits[0]);
                recordMap.put("gonghao", spilits[1]);
                recordMap.put("clmc", spilits[2]);
                recordMap.put("sjxm", spilits[3]);
                recordMap.put("bb", spilits[4]);
                recordMap.put("gongli", spilits[5]);
                recordMap.put("yysj", spilits[6]);
                recordMap.put("yssj", spilits[7]);
                // The record is added only after all eight fields are read; a shorter reply throws
                // before this point, and the catch below clears hasData.
                recordList.add(recordMap);

                // 类型为 "0" 时返回附加字段
                if ("0".equals(listType)) {
                    // Type "0" reads indexes 8 to 12, so it needs thirteen fields. With only
                    // twelve, the four extra values are already in yyList when reading the remark
                    // throws and hasData is cleared, and the eight-field record stays in the
                    // record list.
                    yyMap = new HashMap();
                    yyMap.put("yyzgl", spilits[8]);
                    yyMap.put("yyzgs", spilits[9]);
                    yyMap.put("yybgl", spilits[10]);
                    yyMap.put("yybgs", spilits[11]);
                    yyList.add(yyMap);
                    remark = spilits[12];
                }
            }
        } catch (Exception e) {
            hasData = false;
        }
    }

    public final void setUserId(final String userId) {
        this.userId = userId;
    }

    public final void setListType(final String type) {
        this.listType = type;
    }


    public final boolean getUpdated() {
        return updated;
    }


    public final boolean getHasData() {
        return hasData;
    }

    public final ArrayList getRecords() {
        return recordList;
    }

    public final ArrayList getYyList() {
        return yyList;
    }

    public final String getRemark() {
        return remark;
    }
}

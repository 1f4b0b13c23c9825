/*
 * Sends request 25 for a user and reads a '#'-separated reply whose segments each hold a name and
 * a two-part code. Names and codes are kept in two parallel lists, where the same index refers to
 * the same segment.
 */
package app.net.query;

import java.util.ArrayList;

/**
 * 请求 25，查询名称与编码
 *
 */
public final class NameCodeQuery extends RequestBase {

    private String userId;
    private boolean hasData;
    private ArrayList names = new ArrayList();
    private ArrayList codes = new ArrayList();

    private boolean updated = false;

    public final void request() {
        StringBuffer paras = new StringBuffer();
        paras.append(ProtocolVersions.protocolVersion25)
                .append("|25|")
                .append(userId);
        setRequestParam(paras.toString());
        String res = execute();
        if ("null".equals(res) || res == null || "".equals(res)) {
            hasData = false;
        } else if ("update".equals(res)) {
            updated = true;
        } else {
            hasData = true;
            String[] spilits = res.split("\\#");
            for (int i = 0; i < spilits.length; i++) {
                // The -1 limit keeps empty fields, so "n||" still has three parts; segments with
                // fewer than three are skipped, which keeps both lists the same length.
                String[] subSPlits = spilits[i].split("\\|", -1);
                if (subSPlits.length < 3) {
                    continue;
                }
                names.add(subSPlits[0]);
                // Fields beyond the third are ignored; e.g. "A|1|x#B|2|y" gives names [A, B] and
                // codes ["1|x", "2|y"].
                String tempstr = subSPlits[1] + "|" + subSPlits[2];
                codes.add(tempstr);
            }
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

    public final ArrayList getNames() {
        return names;
    }

    public final ArrayList getCodes() {
        return codes;
    }


}

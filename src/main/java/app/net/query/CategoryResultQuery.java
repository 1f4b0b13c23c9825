/*
 * Sends request 108 with the user id and category and keeps the reply text whole, with no parsing.
 * request() must follow setUserId and setCategory; getUpdated, getHasData and getResult read what
 * it stored.
 */
package app.net.query;

/**
 * 请求 108，查询分类结果
 */
public final class CategoryResultQuery extends RequestBase {

    private String userId;
    private String category;
    private boolean hasData;
    private String result;

    private boolean updated = false;

    public final void request() {
        StringBuffer paras = new StringBuffer();
        paras.append(ProtocolVersions.protocolVersion108)
                .append("|")
                .append("108")
                .append("|")
                .append(userId)
                .append("|")
                .append(category);
        setRequestParam(paras.toString());
        String res = execute();
        // "update" only raises the updated flag; any other reply that is not null, empty or "null"
        // becomes the result. "".equals(res) is false for null, so the null check after it still
        // guards the later uses.
        if (!"".equals(res) && res != null && !"null".equals(res)) {
            if ("update".equals(res)) {
                updated = true;
            } else {
                hasData = true;
                result = res;
            }

        } else {
            hasData = false;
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

    public final boolean getHasData() {
        return hasData;
    }

    public final String getResult() {
        return result;
    }

}

/*
 * Sends the key set with setKey under tag 93 and treats the call as successful only when the reply
 * is exactly "1". Any other non-empty reply except "update" sets success to false. "update" sets
 * isUpdate and leaves success at its previous value, which is false on a new object.
 */
package app.net.query;

/**
 * Request wrapper 93
 */
public final class KeyStatusQuery extends RequestBase {

    private boolean success;
    private String key;
    private boolean updateFlag = false;

    public final void fetch() {
        setRequestParam(ProtocolVersions.protocolVersion93 + "|93|" + key);
        String result = execute();

        if (result == null || "null".equals(result) || "".equals(result)) {
            success = false;
        } else if ("update".equals(result)) {
            updateFlag = true;
        } else {
            if ("1".equals(result)) {
                success = true;
            } else {
                success = false;
            }
        }
    }

    public final void setKey(String s) {
        key = s;
    }

    public final boolean isUpdate() {
        return updateFlag;
    }

    public final boolean isSuccess() {
        return success;
    }
}

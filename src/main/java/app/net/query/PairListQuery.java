/*
 * Sends a request with tag 53 and reads the pipe-separated reply as alternating key and value
 * items. These are held in two parallel lists whose indices match. A reply of exactly "false"
 * records a failure, and isSuccess reports hasData.
 */
package app.net.query;

import java.util.ArrayList;

/**
 * Request wrapper 53
 */
public final class PairListQuery extends RequestBase {

    private ArrayList keyList = new ArrayList();
    private String sessionKey;
    private String failure;
    private ArrayList valueList = new ArrayList();
    private boolean hasData;
    private boolean updateFlag = false;

    public final void fetch() {
        setRequestParam(ProtocolVersions.protocolVersion53 + "|53|");
        String result = execute();

        if ("".equals(result) || result == null) {
            hasData = false;
        } else if ("update".equals(result)) {
            updateFlag = true;
        } else if ("false".equals(result)) {
            failure = "false";
            hasData = false;
        } else {
            String[] parts = result.split("\\|");

            if (parts.length >= 2) {
                hasData = true;
                // The index is also incremented inside the body, so "k1|v1|k2|v2|k3" yields the
                // keys k1 and k2 and the values v1 and v2. The unpaired k3 is dropped, which keeps
                // both lists the same length.
                for (int i = 0; i + 1 < parts.length; i++) {
                    keyList.add(parts[i]);
                    valueList.add(parts[++i]);
                }
            } else {
                hasData = false;
            }
        }
    }

    public final void setSessionKey(String key) {
        sessionKey = key;
    }

    public final boolean isUpdate() {
        return updateFlag;
    }

    public final boolean isSuccess() {
        return hasData;
    }

    public final ArrayList getValues() {
        return valueList;
    }

    public final ArrayList getKeys() {
        return keyList;
    }
}

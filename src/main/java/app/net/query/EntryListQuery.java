/*
 * Sends a request with tag 94 and no further fields, then stores every pipe-separated piece of the
 * reply, including the first, in the entries list. An "update" reply sets isUpdate and leaves
 * success unchanged. Entries from repeated fetch calls accumulate because this class never clears
 * the list.
 */
package app.net.query;

import java.util.ArrayList;

/**
 * Request wrapper 94
 */
public final class EntryListQuery extends RequestBase {

    private boolean success;
    private boolean updateFlag = false;
    private ArrayList entries = new ArrayList();

    public final void fetch() {
        setRequestParam(ProtocolVersions.protocolVersion94 + "|94|");
        String result = execute();

        if (result == null || "null".equals(result) || "".equals(result)) {
            success = false;
        } else if ("update".equals(result)) {
            updateFlag = true;
        } else {
            String[] parts = result.split("\\|");

            for (int i = 0; i < parts.length; i++) {
                entries.add(parts[i]);
            }

            success = true;
        }
    }

    public final boolean isUpdate() {
        return updateFlag;
    }

    public final boolean isSuccess() {
        return success;
    }

    public final ArrayList getEntries() {
        return entries;
    }
}

/*
 * Sends a request built from the protocol version, the tag 81 and a city code, and parses the
 * pipe-separated reply into a list of strings. Call setCityCode before fetch; afterwards isUpdate,
 * isSuccess and getValues report the outcome.
 */
package app.net.query;

import java.util.ArrayList;

/**
 * Request wrapper 81
 */
public final class CityListQuery extends RequestBase {

    private boolean success;
    private String cityCode;
    private boolean updateFlag = false;
    private ArrayList values = new ArrayList();

    public final void fetch() {
        setRequestParam(ProtocolVersions.protocolVersion81 + "|81|" + cityCode);

        String result = execute();

        if ("0|".equals(result) || result == null || "null".equals(result) || "".equals(result)) {
            success = false;
        } else if ("update".equals(result)) {
            updateFlag = true;
        } else {
            success = true;
            String[] parts = result.split("\\|");

            // Index 0 of the reply is skipped, so "1|a|b" gives the values a and b. Values from
            // repeated fetch calls accumulate because this class never clears the list.
            for (int i = 1; i < parts.length; i++) {
                values.add(parts[i]);
            }
        }
    }

    public final void setCityCode(String code) {
        cityCode = code;
    }

    public final boolean isUpdate() {
        return updateFlag;
    }

    public final boolean isSuccess() {
        return success;
    }

    public final ArrayList getValues() {
        return values;
    }
}

/*
 * Sends the source city, destination city and date under tag 63, and keeps the whole non-empty
 * reply as getResult without parsing it. An "update" reply sets isUpdate and leaves success and
 * result as they were, so success stays false on a fresh object. An unset field is sent as the
 * text "null".
 */
package app.net.query;

/**
 * Request wrapper 63
 */
public final class TransferQuery extends RequestBase {

    private boolean success;
    private String fromCity;
    private String toCity;
    private String date;
    private boolean updateFlag = false;
    private String result;

    public final void fetch() {
        setRequestParam(ProtocolVersions.protocolVersion63 + "|63|" + fromCity + "|" + toCity + "|" + date);
        String response = execute();

        if ("".equals(response) || response == null) {
            success = false;
        } else if ("update".equals(response)) {
            updateFlag = true;
        } else {
            success = true;
            result = response;
        }
    }

    public final void setFromCity(String city) {
        fromCity = city;
    }

    public final void setToCity(String city) {
        toCity = city;
    }

    public final boolean isUpdate() {
        return updateFlag;
    }

    public final void setDate(String dateStr) {
        date = dateStr;
    }

    public final boolean isSuccess() {
        return success;
    }

    public final String getResult() {
        return result;
    }
}

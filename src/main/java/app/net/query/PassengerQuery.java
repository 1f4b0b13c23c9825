/*
 * Sends a user id, name, id number and phone under tag 91, pipe-joined in that order, and sets
 * success only when the reply is exactly "1". Empty, null or "null" replies and any other text set
 * success to false. "update" sets isUpdate and leaves success as it was. An unset field is sent as
 * the text "null" through string concatenation.
 */
package app.net.query;

/**
 * Request wrapper 91
 */
public final class PassengerQuery extends RequestBase {

    private boolean success;
    private String userId;
    private String name;
    private String idNo;
    private String phone;
    private boolean updateFlag = false;

    public final void fetch() {
        setRequestParam(ProtocolVersions.protocolVersion91 + "|91|" + userId + "|" + name + "|" + idNo + "|" + phone);
        String result = execute();

        if (result == null || "null".equals(result) || "".equals(result)) {
            success = false;
        } else if ("update".equals(result)) {
            updateFlag = true;
        } else if ("1".equals(result)) {
            success = true;
        } else {
            success = false;
        }
    }

    public final void setUserId(String id) {
        userId = id;
    }

    public final void setName(String userName) {
        name = userName;
    }

    public final boolean isUpdate() {
        return updateFlag;
    }

    public final void setIdNo(String id) {
        idNo = id;
    }

    public final boolean isSuccess() {
        return success;
    }

    public final void setPhone(String number) {
        phone = number;
    }
}

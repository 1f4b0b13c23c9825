/*
 * Sends an order id and a phone number under tag 62 and keeps the whole reply as the message when
 * it is non-empty. hasData reports whether a message arrived. An "update" reply sets isUpdate
 * instead and leaves hasData and message untouched. Set both fields before calling fetch.
 */
package app.net.query;

/**
 * Request wrapper 62
 */
public final class OrderQuery extends RequestBase {

    private boolean hasData;
    private String orderId;
    private String phone;
    private String message;
    private boolean updateFlag = false;

    public final void fetch() {
        setRequestParam(ProtocolVersions.protocolVersion62 + "|62|" + orderId + "|" + phone);
        String result = execute();

        if ("".equals(result) || result == null) {
            hasData = false;
        } else if ("update".equals(result)) {
            updateFlag = true;
        } else {
            hasData = true;
            message = result;
        }
    }

    public final void setOrderId(String id) {
        orderId = id;
    }

    public final void setPhone(String pone) {
        phone = pone;
    }

    public final boolean isUpdate() {
        return updateFlag;
    }

    public final String getMessage() {
        return message;
    }

    public final boolean hasData() {
        return hasData;
    }
}

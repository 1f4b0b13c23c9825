/*
 * Sends "phonenum|" followed by the phone number, code and token, and treats a reply of exactly
 * "0" as success.
 */
package app.net.query;

/**
 * Request wrapper phonenum
 */
public final class PhoneVerifyQuery extends RequestBase {

    private String token;
    private String phoneNum;
    private String code;
    private boolean success;
    /**
     * 0 means no failure has been recorded, 1 means the reply was empty, null or "null", and 2
     * means the reply was anything other than "0". fetch never resets this field, so a later
     * success keeps an earlier failure state.
     */
    private int state = 0;

    public final void fetch() {
        setRequestParam("phonenum|" + phoneNum + "|" + code + "|" + token);

        String result = execute();

        if (result == null || "null".equals(result) || "".equals(result)) {
            success = false;
            state = 1;
        } else {
            if ("0".equals(result)) {
                success = true;
            } else {
                success = false;
                state = 2;
            }

        }
    }

    public final void setCode(String cstr) {
        code = cstr;
    }

    public final int getState() {
        return state;
    }

    public final void setPhoneNum(String numStr) {
        phoneNum = numStr;
    }

    public final void setToken(String token) {
        this.token = token;
    }

    public final boolean isSuccess() {
        return success;
    }
}

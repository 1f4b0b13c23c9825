/*
 * Sends request 116 with user name, phone, code and new password, with no protocol version prefix,
 * and reports success only when the reply is exactly "0". The fields go into the request in that
 * order, which differs from the order of the setters; all four should be set before request().
 */
package app.net.query;

/**
 * 发送修改口令请求
 */
public final class PasswordChangeRequest extends RequestBase {

    private String userName;
    private String code;
    private String password;
    private String phone;
    private boolean success;

    /**
     * 打包数据, 发送请求, 将结果装到对象内部
     */
    public final void request() {
        StringBuffer paras = new StringBuffer();
        paras.append("116").append("|").append(userName).append("|").append(phone).append("|").append(code).append("|").append(password);
        setRequestParam(paras.toString());
        String res = execute();
        if (res != null && !"".equals(res)) {
            // Any other non-empty reply leaves success false, and so does a null or empty one.
            if ("0".equals(res)) {
                success = true;
            } else {
                success = false;
            }
        } else {
            success = false;
        }
    }

    public final void setCode(final String token) {
        this.code = token;
    }

    public final void setPassword(final String password) {
        this.password = password;
    }

    public final boolean getSuccess() {
        return success;
    }

    public final void setUserName(final String userName) {
        this.userName = userName;
    }

    public final void setPhone(final String phone) {
        this.phone = phone;
    }

}

/*
 * Sends login request 11 with device id, account name and token, with no protocol version prefix.
 * Login succeeds only when the first '#' segment of the reply equals the device id and account
 * name joined by '|'. The second segment, if there is one, becomes the result, which otherwise
 * keeps its initial "false".
 */
package app.net.query;

/**
 * 登陆请求
 */
public final class LoginRequest extends RequestBase {

    private String deviceId;
    private String accountName;
    private String token;
    private String result = "false";
    private boolean loggedIn;

    /**
     * 打包数据, 发送请求, 将结果装到对象内部
     */
    public final void request() {
        StringBuffer paras = new StringBuffer();
        paras.append("11").append("|").append(deviceId).append("|").append(accountName).append("|").append(token);
        setRequestParam(paras.toString());
        String res = execute();
        if (res != null && !"".equals(res)) {
            String temp = deviceId + "|" + accountName;
            // E.g. device "d1" and account "u" succeed for reply "d1|u#ok", giving result "ok".
            // Reply "d1|u" alone also succeeds, with result "false", because index 1 throws and
            // the empty catch ignores it.
            if (temp.equals(res.split("\\#")[0])) {
                loggedIn = true;
                try {
                    if (res.split("\\#")[1] != null) {
                        result = res.split("\\#")[1];
                    }
                } catch (Exception e) {
                }
            } else {
                loggedIn = false;
            }
        } else {
            loggedIn = false;
        }
    }

    public final void setToken(final String token) {
        this.token = token;
    }

    public final void setDeviceId(final String deviceId) {
        this.deviceId = deviceId;
    }

    public final boolean getLoggedIn() {
        return loggedIn;
    }

    public final String getResult() {
        return result;
    }

    public final void setAccountName(final String userName) {
        this.accountName = userName;
    }
}

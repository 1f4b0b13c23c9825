/*
 * Gives each request wrapper its own ServerConnection and a stored parameter string. Subclasses
 * call setRequestParam and then execute, which hands the parameter to the connection and returns
 * its reply text.
 */
package app.net.query;

import net.garrobex.ServerConnection;

/**
 * Base class for request wrappers
 */
public abstract class RequestBase {

    private String requestParam = null;
    private ServerConnection httpClient = null;

    public RequestBase() {
        httpClient = new ServerConnection();
    }

    public final String execute() {
        httpClient.setRequest(requestParam);
        return httpClient.sendRequest();
    }

    public final void setRequestParam(String param) {
        requestParam = param;
    }
}

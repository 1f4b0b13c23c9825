/*
 * Sends "strCity|" followed by the name set with setCityName, and keeps the raw reply as the city
 * when it is non-empty and not the text "null". Call setCityName before fetch, then read isSuccess
 * and getCity.
 */
package app.net.query;

/**
 * Request wrapper strCity
 */
public final class CityNameQuery extends RequestBase {

    private String cityName;
    private String city;
    private boolean success;

    public final void fetch() {
        setRequestParam("strCity|" + cityName);

        String result = execute();

        if (result == null || "".equals(result) || "null".equals(result)) {
            success = false;
        } else {
            city = result;
            success = true;
        }
    }

    public final void setCityName(String s) {
        cityName = s;
    }

    public final String getCity() {
        return city;
    }

    public final boolean isSuccess() {
        return success;
    }
}

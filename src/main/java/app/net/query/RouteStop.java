package app.net.query;

/**
 * Data class 72
 */
public final class RouteStop {

    /**
     * One stop group of a request 72 reply, with the line it was asked for. Every value stays as raw
     * reply text: the coordinates are WGS84 degrees times 60.
     */
    private String code;
    private String name;
    private String longitude;
    private String latitude;
    private String distance;
    private String direction;

    public RouteStop(String code, String name, String longitude, String latitude, String distance, String direction) {
        this.code = code;
        this.name = name;
        this.longitude = longitude;
        this.latitude = latitude;
        this.distance = distance;
        this.direction = direction;
    }

    public final String getCode() {
        return code;
    }

    public final String getName() {
        return name;
    }

    public final String getLongitude() {
        return longitude;
    }

    public final String getLatitude() {
        return latitude;
    }
}

/*
 * Holds four strings about a bus (time, status, direction and an image address), set and read
 * through plain accessors with no checks or defaults, so each stays null until its setter runs.
 */
package com.dalrador;

final class BusStatus {
    private String direction;
    private String imageUrl;
    private String status;
    private String time;

    BusStatus() {
    }

    public final String getTime() {
        return this.time;
    }

    public final void setTime(String time) {
        this.time = time;
    }

    public final String getStatus() {
        return this.status;
    }

    public final void setStatus(String status) {
        this.status = status;
    }

    public final String getDirection() {
        return this.direction;
    }

    public final void setDirection(String direction) {
        this.direction = direction;
    }

    public final String getImageUrl() {
        return this.imageUrl;
    }

    public final void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}

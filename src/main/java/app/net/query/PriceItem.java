/*
 * Holds one price entry as five strings filled in by PriceQuery: a start and end time, a remaining
 * value, a price and a seat type. Each field is null until its setter runs, and nothing is checked
 * or converted, so numeric values stay in the reply's text form.
 */
package app.net.query;

/**
 * Data class 92
 */
public final class PriceItem {

    private String startTime;
    private String endTime;
    private String price;
    private String seatType;
    private String remaining;

    public final String getStartTime() {
        return startTime;
    }

    public final void setStartTime(String s) {
        startTime = s;
    }

    public final String getEndTime() {
        return endTime;
    }

    public final void setEndTime(String s) {
        endTime = s;
    }

    public final String getPrice() {
        return price;
    }

    public final void setPrice(String p) {
        price = p;
    }

    public final String getSeatType() {
        return seatType;
    }

    public final void setSeatType(String s) {
        seatType = s;
    }

    public final String getRemaining() {
        return remaining;
    }

    public final void setRemaining(String s) {
        remaining = s;
    }
}

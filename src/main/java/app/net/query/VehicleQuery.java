/*
 * Sends a plate number and a date under tag 84 and splits the pipe-separated reply into plate,
 * owner, model, color, seats and remark. A reply containing "false" only sets getFailure and
 * leaves success unchanged. An "update" reply only sets isUpdate.
 */
package app.net.query;

/**
 * Request wrapper 84
 */
public final class VehicleQuery extends RequestBase {

    private String plateNo;
    private String failure;
    private boolean success;
    private boolean updateFlag = false;
    private String plate;
    private String owner;
    private String vehicleModel;
    private String color;
    private String seats;
    private String remark;
    private String date;

    public final void fetch() {
        setRequestParam(ProtocolVersions.protocolVersion84 + "|84|" + plateNo + "|" + date);
        String result = execute();

        if (result == null || "null".equals(result) || "".equals(result)) {
            success = false;
        } else if ("update".equals(result)) {
            updateFlag = true;
        } else if (result.contains("false")) {
            failure = "false";
        } else {
            String[] parts = result.split("\\|");
            // The first two pieces are required and the next four are optional, each left null
            // when the reply is too short. For example, "P|O|M" sets plate, owner and model and
            // leaves color, seats and remark null.
            if (parts.length >= 2) {
                plate = parts[0];
                owner = parts[1];
                vehicleModel = parts.length > 2 ? parts[2] : null;
                color = parts.length > 3 ? parts[3] : null;
                seats = parts.length > 4 ? parts[4] : null;
                remark = parts.length > 5 ? parts[5] : null;
                success = true;
            } else {
                // With fewer than two pieces, the plate field is given a fixed message text
                // instead of a plate, so a caller reading getPlate after this failure gets that
                // text.
                plate = "无此车辆信息！";
                success = false;
            }
        }
    }

    public final String getRemark() {
        return remark;
    }

    public final void setDate(String dateStr) {
        date = dateStr;
    }

    public final boolean isSuccess() {
        return success;
    }

    public final boolean isUpdate() {
        return updateFlag;
    }

    public final String getFailure() {
        return failure;
    }

    public final void setPlateNo(String no) {
        plateNo = no;
    }

    public final String getPlate() {
        return plate;
    }

    public final String getOwner() {
        return owner;
    }

    public final String getVehicleModel() {
        return vehicleModel;
    }

    public final String getColor() {
        return color;
    }

    public final String getSeats() {
        return seats;
    }
}

/*
 * Sends request 231 for a user and device and turns a '#'-separated reply into a list of maps, one
 * per station. Each segment's first three '|' fields are the station name, latitude and longitude;
 * all further fields are joined into the line name entry. Set both ids before request(), then read
 * getUpdated, getHasData and getStations.
 */
package app.net.query;

import java.util.ArrayList;
import java.util.HashMap;

/**
 *站点数据请求
 *
 */
public final class StationQuery extends RequestBase {

    private String userId;
    private String deviceId;
    private boolean hasData;
    /**
     * Replaced for each segment; after request() it refers to the last station map added.
     */
    private HashMap stationMap;
    private ArrayList stations = new ArrayList();

    private boolean updated = false;

    public final void request() {
        StringBuffer paras = new StringBuffer();
        paras.append(ProtocolVersions.protocolVersion231)
                .append("|")
                .append("231")
                .append("|")
                .append(userId)
                .append("|")
                .append(deviceId);
        setRequestParam(paras.toString());
        String res = execute();
        if (!"".equals(res) && res != null) {
            if ("update".equals(res)) {
                updated = true;
            } else {
                String[] spilits = res.split("\\#");
                if (spilits.length <= 0 && res == "") {
                    hasData = false;
                } else {
                    hasData = true;
                    for (int i = 0; i < spilits.length; i++) {
                        stationMap = new HashMap();
                        // Indexes 0 to 2 are read, so each segment needs at least three fields;
                        // trailing empty fields are dropped by split.
                        String[] subSPlits = spilits[i].split("\\|");
                        // 第四段起的各段以分号连接
                        StringBuffer tempStr = new StringBuffer();
                        // E.g. "S|30.1|120.2|L1|L2" gives linename "L1;L2;" with a trailing ';',
                        // and a segment with exactly three fields gives "".
                        for (int j = 3; j < subSPlits.length; j++) {
                            tempStr.append(subSPlits[j]);
                            tempStr.append(";");
                        }
                        // Readers of getStations must use these exact keys, including the spelling
                        // "longtitude".
                        stationMap.put("stationname", subSPlits[0]);
                        stationMap.put("latitude", subSPlits[1]);
                        stationMap.put("longtitude", subSPlits[2]);
                        stationMap.put("linename", tempStr.toString());
                        stations.add(stationMap);
                    }
                }
            }
        } else {
            hasData = false;
        }
    }

    public final void setUserId(final String userId) {
        this.userId = userId;
    }

    public final void setDeviceId(final String deviceId) {
        this.deviceId = deviceId;
    }

    public final boolean getUpdated() {
        return updated;
    }

    public final boolean getHasData() {
        return hasData;
    }

    public final ArrayList getStations() {
        return stations;
    }
}

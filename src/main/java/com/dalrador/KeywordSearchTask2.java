/*
 * Runs a keyword search around map.point with the keyword and AppUtil.defaultAreaCode, and stores
 * the result in map.itemizedoverlay. It then signals the activity handler: message 2 when a result
 * exists, 3 when it is null.
 */
package com.dalrador;

import android.os.Message;

final class KeywordSearchTask2 implements Runnable {
    private final String keyword;
    final Map_zdcx_GaoDe map;

    KeywordSearchTask2(Map_zdcx_GaoDe mapActivity, String query) {
        this.map = mapActivity;
        this.keyword = query;
    }

    @Override
    public final void run() {
        try {
            com.amap.mapapi.c.b_2 searchEngine = new com.amap.mapapi.c.b_2(map,
                    new com.amap.mapapi.c.c_2(keyword, keyword, AppUtil.defaultAreaCode));
            searchEngine.a(new com.amap.mapapi.c.d(map.point));
            searchEngine.b();
            map.itemizedoverlay = searchEngine.a();
        } catch (Exception e) {
            map.itemizedoverlay = null;
            e.printStackTrace();
        }
        if (map.itemizedoverlay != null) {
            map.handler.sendMessage(Message.obtain(map.handler, 2));
        } else {
            map.handler.sendMessage(Message.obtain(map.handler, 3));
        }
    }
}

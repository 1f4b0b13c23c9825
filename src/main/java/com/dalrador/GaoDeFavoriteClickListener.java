/*
 * Saves the route shown on a Text_GaoDe screen as a favourite row. onClick maps the screen's mode
 * to a label and a number, then copies both endpoint names, the city, routeId, four coordinates
 * and infoText into ContentValues. It inserts them into table myt of MyDB.db and shows a success
 * toast.
 */
package com.dalrador;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;

final class GaoDeFavoriteClickListener implements View.OnClickListener {

    GaoDeFavoriteClickListener(Text_GaoDe routemap) {
        text2 = routemap;
    }

    @Override
    public final void onClick(View view) {
        int mode_num = 0;
        // Modes 1, 2 and 3 get their own label and number, and 4 reuses the 公交 label with number
        // 4; any other mode stores a null type and typenum 0.
        String mode = null;
        if (text2.mode == 1) {//公交
            mode = "公交";
            mode_num = 1;
        } else if (text2.mode == 2) {//自驾
            mode = "自驾";
            mode_num = 2;
        } else if (text2.mode == 3) {//步行
            mode = "步行";
            mode_num = 3;
        } else if (text2.mode == 4) {
            mode = "公交";
            mode_num = 4;
        }
        ContentValues contentvalues = new ContentValues();
        contentvalues.put("_id", 1);
        // Joins the two names with three dashes, so from A to B gives A---B.
        contentvalues.put("info", (new StringBuilder(String.valueOf(text2.fromName))).append("---")
                .append(text2.toName).toString());
        contentvalues.put("type", mode);
        contentvalues.put("typenum", mode_num);
        contentvalues.put("city", text2.cityName);
        contentvalues.put("casenumber", text2.routeId);
        contentvalues.put("data_f_j", Double.valueOf(text2.startLatitude));
        contentvalues.put("data_f_w", Double.valueOf(text2.startLongitude));
        contentvalues.put("data_t_j", Double.valueOf(text2.endLatitude));
        contentvalues.put("data_t_w", Double.valueOf(text2.endLongitude));
        contentvalues.put("message", text2.infoText);

        // Opens MyDB.db through TripDbHelper with '\0' as the third argument, inserts the row into
        // myt, then closes the database handle.
        TripDbHelper tripdbhelper1 = new TripDbHelper(text2, "MyDB.db", '\0');
        SQLiteDatabase sqlitedatabase1 = tripdbhelper1.getWritableDatabase();
        sqlitedatabase1.insert("myt", null, contentvalues);
        sqlitedatabase1.close();
        AppUtil.showToast(text2, "收藏成功");
    }

    final Text_GaoDe text2;
}

/*
 * Saves the route shown on a Text screen as a favourite row. onClick maps the screen's modeFlag to
 * a label and a number, then copies both endpoint names, the city, routeId, four coordinates and
 * infoText into ContentValues. It inserts them into table myt of MyDB.db and shows a success
 * toast.
 */
package com.dalrador;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;

final class FavoriteClickListener2 implements View.OnClickListener {

    FavoriteClickListener2(Text text) {
        text3 = text;
    }

    @Override
    public final void onClick(View view) {
        String mode = "";
        // modeFlag 1, 2 and 3 get their own label and number, and 4 reuses the 公交 label with
        // number 4; any other value stores an empty type and typenum 0.
        int mode_num = 0;
        if (text3.modeFlag == 1) {//公交
            mode = "公交";
            mode_num = 1;
        } else if (text3.modeFlag == 2) {//自驾
            mode = "自驾";
            mode_num = 2;
        } else if (text3.modeFlag == 3) {//步行
            mode = "步行";
            mode_num = 3;
        } else if (text3.modeFlag == 4) {
            mode = "公交";
            mode_num = 4;
        }
        ContentValues contentvalues = new ContentValues();
        contentvalues.put("_id", 1);
        // Joins the two names with three dashes, so from A to B gives A---B; a null name appears
        // as the text null.
        contentvalues.put("info", (new StringBuilder(String.valueOf(text3.fromName))).append("---")
                .append(text3.toName).toString());
        contentvalues.put("type", mode);
        contentvalues.put("typenum", mode_num);
        contentvalues.put("city", text3.cityName);
        contentvalues.put("casenumber", text3.routeId);
        contentvalues.put("data_f_j", Double.valueOf(text3.startLatitude));
        contentvalues.put("data_f_w", Double.valueOf(text3.startLongitude));
        contentvalues.put("data_t_j", Double.valueOf(text3.endLatitude));
        contentvalues.put("data_t_w", Double.valueOf(text3.endLongitude));
        contentvalues.put("message", text3.infoText);
        TripDbHelper tripdbhelper = new TripDbHelper(text3, "MyDB.db", '\0');
        SQLiteDatabase sqlitedatabase = tripdbhelper.getWritableDatabase();
        sqlitedatabase.insert("myt", null, contentvalues);
        tripdbhelper.close();
        AppUtil.showToast(text3, "收藏成功");
    }

    final Text text3;
}

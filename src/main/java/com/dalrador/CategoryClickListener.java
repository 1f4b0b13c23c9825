/*
 * On a click, builds six top-level category labels plus five arrays of search keywords and shows
 * the labels in a dialog whose choice goes to CategoryItemListener. The five keyword arrays are
 * passed in the order of the first five labels, so CategoryItemListener picks by index; the sixth
 * label has no array and is handled there separately.
 */
package com.dalrador;

import android.app.AlertDialog;
import android.view.View;
import android.widget.ArrayAdapter;

import java.util.Arrays;
import java.util.List;

final class CategoryClickListener implements android.view.View.OnClickListener
{

    final Main_demo activity;

    CategoryClickListener(Main_demo main_demo)
    {
        activity = main_demo;
    }

    @Override
    public final void onClick(View v)
    {
        // All arrays are rebuilt on every click.
        String poi[] = {
            "\u9910\u996e", "\u5A31\u4E50", "\u4EA4\u901A", "\u751F\u6D3B", "\u4F4F\u5BBF", "\u5468\u8FB9\u7AD9\u70B9"
        };
        String poi_canyin[] = {
            "\u9EA6\u5F53\u52B3", "\u80AF\u5FB7\u57FA", "\u5FC5\u80DC\u5BA2", "\u9152\u5427", "\u9152\u5E97"
        };
        String poi_yule[] = {
            "KTV", "\u7535\u5F71\u9662", "\u6D17\u6D74", "\u666F\u70B9", "\u7F51\u5427", "\u4F11\u95F2\u4F1A\u9986"
        };
        String poi_jiaotong[] = {
            "\u52A0\u6CB9\u7AD9", "\u505C\u8F66\u573A", "\u706B\u8F66\u7AD9", "\u706B\u8F66\u7968\u4EE3\u552E\u70B9", "\u957F\u9014\u6C7D\u8F66\u7AD9"
        };
        String poi_shenghuo[] = {
            "\u94F6\u884C", "ATM", "\u8D85\u5E02", "\u836F\u5E97", "\u79FB\u52A8\u8425\u4E1A\u5385", "\u8054\u901A\u8425\u4E1A\u5385", "\u7535\u4FE1\u8425\u4E1A\u5385"
        };
        String poi_zhusu[] = {
            "\u5BBE\u9986", "\u5FEB\u6377\u9152\u5E97"
        };
        // Arrays.asList wraps poi as a fixed-size list that backs the dialog adapter.
        List POI = Arrays.asList(poi);
        (new AlertDialog.Builder(activity)).setTitle("\u70ED\u95E8\u5206\u7C7B").setAdapter(new ArrayAdapter(activity, android.R.layout.select_dialog_item, POI), new CategoryItemListener(this, poi_canyin, poi_yule, poi_jiaotong, poi_shenghuo, poi_zhusu)).show();
    }
}

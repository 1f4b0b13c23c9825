/*
 * Click handler that builds six fixed label arrays and opens a titled list dialog of top-level
 * choices. The picked row goes to CategoryItemClickListener3 together with all six arrays. That
 * listener matches the row's label against the first array to choose a sub-list or to start a
 * station query.
 */
package com.dalrador;

import android.app.AlertDialog;
import android.view.View;
import android.widget.ArrayAdapter;

import java.util.ArrayList;

final class CategoryDialogOpener
    implements android.view.View.OnClickListener
{

    CategoryDialogOpener(PoiOverlay3 poioverlay3)
    {
        overlay = poioverlay3;
    }

    public final void onClick(View view)
    {
        String as[] = {
            "\u516C\u4EA4\u67E5\u8BE2", "\u9910\u996E", "\u5A31\u4E50", "\u4EA4\u901A", "\u751F\u6D3B", "\u4F4F\u5BBF"
        };
        String as1[] = {
            "\u9EA6\u5F53\u52B3", "\u80AF\u5FB7\u57FA", "\u5FC5\u80DC\u5BA2", "\u9152\u5427", "\u9152\u5E97"
        };
        String as2[] = {
            "KTV", "\u7535\u5F71\u9662", "\u6D17\u6D74", "\u666F\u70B9", "\u7F51\u5427", "\u4F11\u95F2\u4F1A\u9986"
        };
        String as3[] = {
            "\u52A0\u6CB9\u7AD9", "\u505C\u8F66\u573A", "\u706B\u8F66\u7AD9", "\u706B\u8F66\u7968\u4EE3\u552E\u70B9", "\u957F\u9014\u6C7D\u8F66\u7AD9"
        };
        String as4[] = {
            "\u94F6\u884C", "ATM", "\u8D85\u5E02", "\u836F\u5E97", "\u79FB\u52A8\u8425\u4E1A\u5385", "\u8054\u901A\u8425\u4E1A\u5385", "\u7535\u4FE1\u8425\u4E1A\u5385"
        };
        String as5[] = {
            "\u5BBE\u9986", "\u5FEB\u6377\u9152\u5E97"
        };
        ArrayList arraylist = new ArrayList();
        // The loop bound is 5 while as holds six labels, so rows 0 to 4 show as[0] to as[4] and
        // as[5] is not offered; a row index still points straight into as.
        for (int i = 0; i < 5; i++)
        {
            arraylist.add(as[i]);
        }

        (new AlertDialog.Builder(overlay.activity)).setTitle("\u70ED\u95E8\u5206\u7C7B").setAdapter(new ArrayAdapter(overlay.activity, android.R.layout.select_dialog_item, arraylist), new CategoryItemClickListener3(this, as, as1, as2, as3, as4, as5)).show();
    }

    final PoiOverlay3 overlay;
}

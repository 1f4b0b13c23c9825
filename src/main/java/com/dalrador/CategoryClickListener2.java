/*
 * Opens the top-level category dialog for a tapped map point, building the keyword arrays for each
 * category on every click and passing them with the point to a CategoryChoiceListener, which
 * handles the chosen position.
 */
package com.dalrador;

import android.app.AlertDialog;
import android.view.View;
import android.widget.ArrayAdapter;

import com.baidu.mapapi.GeoPoint;

import java.util.Arrays;
import java.util.List;

final class CategoryClickListener2 implements View.OnClickListener {

    CategoryClickListener2(PoiOverlay po,GeoPoint g) {
        overlay = po;
        point = g;
    }

    public final void onClick(View view) {
        
        String diningItems[] = {"麦当劳", "肯德基", "必胜客", "酒吧", "酒店"};
        String entertainmentItems[] = {"KTV", "电影院", "洗浴", "景点", "网吧", "休闲会馆"};
        String transportItems[] = {"加油站", "停车场", "火车站", "火车票代售点", "长途汽车站"};
        String shoppingItems[] = {"银行", "ATM", "超市", "药店", "移动营业厅","联通营业厅","电信营业厅"};
        String lodgingItems[] = {"宾馆", "快捷酒店"};
        // Label order fixes the index CategoryChoiceListener receives: 0 is the bus lookup, and 1
        // to 5 match the five arrays above in order.
        String classifyItems[] = { "公交查询","餐饮", "娱乐", "交通", "生活", "住宿" };
        
        List resultList = Arrays.asList(classifyItems);
        
        AlertDialog.Builder ad = new AlertDialog.Builder(overlay.activity).setTitle(
            "热门分类").setAdapter(new ArrayAdapter(overlay.activity,android.R.layout.select_dialog_item, resultList),
            new CategoryChoiceListener(this, diningItems, entertainmentItems, transportItems, shoppingItems,lodgingItems, point));
        
        ad.show();
    }

    /**
     * Package-visible; CategoryChoiceListener reaches the activity through it.
     */
    final PoiOverlay overlay;
    private final GeoPoint point;
}

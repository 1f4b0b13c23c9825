/*
 * Builds the "热门分类" dialog when the popup's category icon is tapped. It lists the category names
 * and passes every keyword array to CategoryItemClickListener2, which acts on the chosen row. All
 * arrays are rebuilt on each click.
 */
package com.dalrador;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.ArrayAdapter;

import java.util.ArrayList;

final class CategoryMenuListener
  implements View.OnClickListener
{
  CategoryMenuListener(PoiItemizedOverlay overlay)
  {
    this.overlay = overlay;
  }

  public final void onClick(View view)
  {
    String[] foods = { "麦当劳", "肯德基", "必胜客", "酒吧", "酒店" };
    String[] entertainments = { "KTV", "电影院", "洗浴", "景点", "网吧", "休闲会馆" };
    String[] transports = { "加油站", "停车场", "火车站", "火车票代售点", "长途汽车站" };
    String[] lifes = { "银行", "ATM", "超市", "药店", "移动营业厅", "联通营业厅", "电信营业厅" };
    String[] lodgings = { "宾馆", "快捷酒店" };
    // "公交查询" sits at index 0, so dialog row 0 starts the station query. "住宿" at index 5 never
    // appears as a row.
    String[] categories = { "公交查询", "餐饮", "娱乐", "交通", "生活", "住宿" };
    ArrayList rows = new ArrayList();
    // only the first five categories are offered in the dialog
    for (int i = 0; i < 5; i++)
    {
      rows.add(categories[i]);
    }
    AlertDialog.Builder builder = new AlertDialog.Builder(this.overlay.button).setTitle("热门分类");
    ArrayAdapter adapter = new ArrayAdapter(this.overlay.button, android.R.layout.select_dialog_item, rows);
    DialogInterface.OnClickListener itemListener = new CategoryItemClickListener2(this, categories, foods, entertainments, transports, lifes, lodgings);
    builder.setAdapter(adapter, itemListener).show();
  }

  final PoiItemizedOverlay overlay;
}

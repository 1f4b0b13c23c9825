/*
 * Opens the hot-category dialog when its view is clicked. It builds the category labels and one
 * keyword array per category, fills the dialog from the labels and passes every array to
 * CategoryItemClickListener, which acts on the chosen row. Both listeners work on panel.host.
 */
package com.dalrador;

import android.app.AlertDialog;
import android.view.View;
import android.widget.ArrayAdapter;

import java.util.ArrayList;

final class CategoryClickListener3 implements View.OnClickListener
{
  final StationPopupOverlay panel;

  CategoryClickListener3(StationPopupOverlay panel)
  {
    this.panel = panel;
  }

  @Override
  public final void onClick(View view)
  {
    // Order matters here. The row index the dialog reports is used directly as an index into this
    // array, so row 0 is the first label.
    String[] classfication = { "公交查询", "餐饮", "娱乐", "交通", "生活", "住宿" };
    String[] hotFood = { "麦当劳", "肯德基", "必胜客", "酒吧", "酒店" };
    String[] hotEnt = { "KTV", "电影院", "洗浴", "景点", "网吧", "休闲会馆" };
    String[] hotCommunication = { "加油站", "停车场", "火车站", "火车票代售点", "长途汽车站" };
    String[] hotLiving = { "银行", "ATM", "超市", "药店", "移动营业厅", "联通营业厅", "电信营业厅" };
    String[] hotHotel = { "宾馆", "快捷酒店" };
    ArrayList list = new ArrayList();
    // Only the first five categories are offered in the dialog
    for (int i = 0; i < 5; ++i)
    {
      list.add(classfication[i]);
    }
    new AlertDialog.Builder(this.panel.host).setTitle("热门分类").setAdapter(new ArrayAdapter(this.panel.host, android.R.layout.select_dialog_item, list), new CategoryItemClickListener(this, classfication, hotFood, hotEnt, hotCommunication, hotLiving, hotHotel)).show();
  }
}

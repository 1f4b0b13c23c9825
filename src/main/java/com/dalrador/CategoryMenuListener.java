package com.dalrador;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.ArrayAdapter;

import java.util.ArrayList;

/**
 * Opens the hot-category dialog from the marker popup. The chosen row is resolved in
 * CategoryItemClickListener2.
 */
final class CategoryMenuListener
  implements View.OnClickListener
{
  CategoryMenuListener(PoiItemizedOverlay paramPoiItemizedOverlay)
  {
    this.overlay = paramPoiItemizedOverlay;
  }

  public final void onClick(View paramView)
  {
    String str1 = "餐饮";
    String str2 = "娱乐";
    String str3 = "交通";
    String str4 = "生活";
    String str5 = "住宿";
    String str6 = "麦当劳";
    String str7 = "肯德基";
    String str8 = "必胜客";
    String str9 = "酒吧";
    String str10 = "酒店";
    String[] arrayOfString2 = { str6, str7, str8, str9, str10 };
    String str11 = "KTV";
    String str12 = "电影院";
    String str13 = "洗浴";
    String str14 = "景点";
    String str15 = "网吧";
    String str16 = "休闲会馆";
    String[] arrayOfString3 = { str11, str12, str13, str14, str15, str16 };
    String str17 = "加油站";
    String str18 = "停车场";
    String str19 = "火车站";
    String str20 = "火车票代售点";
    String str21 = "长途汽车站";
    String[] arrayOfString4 = { str17, str18, str19, str20, str21 };
    String str22 = "银行";
    String str23 = "ATM";
    String str24 = "超市";
    String str25 = "药店";
    String str26 = "移动营业厅";
    String str27 = "联通营业厅";
    String str28 = "电信营业厅";
    String[] arrayOfString5 = { str22, str23, str24, str25, str26, str27, str28 };
    String str29 = "宾馆";
    String str30 = "快捷酒店";
    String[] arrayOfString6 = { str29, str30 };
    String str31 = "公交查询";
    // The dialog rows are a prefix of this array, so a row index is also an index into it. The
    // order therefore matters, and the entry at index 5 is never offered.
    String[] arrayOfString7 = { str31, str1, str2, str3, str4, str5 };
    ArrayList localArrayList = new ArrayList();
    // only the first five categories are offered in the dialog
    for (int i = 0; i < 5; i++)
    {
      String str32 = arrayOfString7[i];
      localArrayList.add(str32);
    }
    AlertDialog.Builder localBuilder = new AlertDialog.Builder(this.overlay.button).setTitle("热门分类");
    ArrayAdapter localArrayAdapter = new ArrayAdapter(this.overlay.button, android.R.layout.select_dialog_item, localArrayList);
    // Sub-lists go in as food, entertainment, transport, life, lodging, matching the constructor's
    // parameter order.
    DialogInterface.OnClickListener localOnClickListener = new CategoryItemClickListener2(this, arrayOfString7, arrayOfString2, arrayOfString3, arrayOfString4, arrayOfString5, arrayOfString6);
    localBuilder.setAdapter(localArrayAdapter, localOnClickListener).show();
  }

  final PoiItemizedOverlay overlay;
}

/*
 * Handles taps on the GridPoiButton result grid. Hint rows are ignored, and a data row opens
 * either an Xlxq screen or a map screen, depending on the showFirst flag set by the two
 * checked-change listeners. Row data is read from allItems at the tapped position, so allItems
 * must stay index-aligned with textList for every data row.
 */
package com.dalrador;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import java.util.HashMap;

final class GridItemClickListener implements AdapterView.OnItemClickListener {
    final GridPoiButton button;

    GridItemClickListener(GridPoiButton button) {
        this.button = button;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View selectedTextView, int position, long id) {
        System.out.println(this.button.textList.size());
        System.out.println(this.button.textList.get(position));
        // ListPagingTask appends hint rows to textList and gridItems but never to allItems, so
        // returning here keeps allItems.get(position) from reading past its end.
        if (("按住向下滑动翻页\n_____________________".equals(this.button.textList.get(position))) || ("按住向上滑动翻页".equals(this.button.textList.get(position)))) {
            return;
        }
        if (this.button.showFirst) {
            String st = ((HashMap) this.button.allItems.get(position)).get("address").toString();
            Intent intent = new Intent(this.button, Xlxq.class);
            intent.putExtra("address", st);
            intent.putExtra("can", this.button.poiData);
            intent.putExtra("biaoji", 1);
            this.button.startActivity(intent);
        } else {
            Intent intent;
            // The map activity is picked by whether city equals keyword, and both choices get the
            // same extras.
            if (this.button.city.equals(this.button.keyword)) {
                intent = new Intent(this.button, MapGridPoibutton_GaoDe.class);
            } else {
                intent = new Intent(this.button, MapGridPoibutton.class);
            }
            HashMap<String, Object> hp = (HashMap) this.button.allItems.get(position);
            String x = hp.get("x").toString();
            String y = hp.get("y").toString();
            String name = hp.get("name").toString();
            String address = hp.get("address").toString();
            Bundle b = new Bundle();
            b.putString("x", x);
            b.putString("y", y);
            // The current page number is sent as a string, so page 3 becomes "3".
            b.putString("listitem1", new StringBuilder(String.valueOf(this.button.page)).toString());
            // This is always false here, because this branch only runs when showFirst is false.
            b.putBoolean("boo", this.button.showFirst);
            b.putString("name", name);
            b.putString("address", address);
            intent.putExtras(b);
            intent.putExtra("can", this.button.poiData);
            this.button.startActivity(intent);
        }
    }
}

package com.dalrador;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import java.util.HashMap;

/**
 * Handles taps on the POI grid. The tapped position indexes both textDatalist and myplace2, so those
 * two lists must stay aligned for every real row.
 */
final class PoiItemClickListener3 implements AdapterView.OnItemClickListener {
    final MyPoiButton button;

    PoiItemClickListener3(MyPoiButton mypb) {
        button = mypb;
    }

    /**
     * Hint rows are added to textDatalist but never to myplace2, so they must be filtered out before
     * myplace2.get(i) or the index runs past its end.
     */
    public final void onItemClick(AdapterView adapterview, View view, int i, long l) {
        // The paging hint rows are not real entries
        if(!"\u6309\u4f4f\u5411\u4e0b\u6ed1\u52a8\u7ffb\u9875\n_____________________" .equals(button.textDatalist.get(i)) && 
                !"\u6309\u4f4f\u5411\u4e0a\u6ed1\u52a8\u7ffb\u9875" .equals(button.textDatalist.get(i)))
            if(button.load) {
                // With load set, mode 5 goes out as "biaoji" and the whole Mydatalist2 goes
                // along to Xlxq.
                button.biaoji = 5;
                String address = ((HashMap) button.myplace2.get(i)).get("address") .toString();
                Intent intent = new Intent(button, Xlxq.class);
                intent.putExtra("address", address);
                intent.putExtra("can", button.Mydatalist2);
                intent.putExtra("biaoji", button.biaoji);
                button.startActivity(intent);
            } else {
                // Otherwise the picked item's fields and the current page are sent back through
                // the intent i with result -1 (RESULT_OK), and this screen closes.
                HashMap hashmap = (HashMap) button.myplace2.get(i);
                String x = hashmap.get("x") .toString();
                String y = hashmap.get("y") .toString();
                String flag = hashmap.get("flag") .toString();
                String name = hashmap.get("name") .toString();
                String address = hashmap.get("address") .toString();
                Bundle bundle = new Bundle();
                bundle.putString("x", x);
                bundle.putString("y", y);
                bundle.putString("flag", flag);
                bundle.putString("listitem1", (new StringBuilder(String.valueOf(button.currentpage))) .toString());
                bundle.putBoolean("boo", button.load);
                bundle.putString("name", name);
                bundle.putString("address", address);
                button.i.putExtras(bundle);
                button.setResult(-1, button.i);
                button.finish();
            }
    }
}

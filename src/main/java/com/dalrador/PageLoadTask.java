package com.dalrador;

import android.os.AsyncTask;

import java.util.HashMap;

/**
 * Pages the POI grid after a pull on grid. A positive scrollY moves forward and a negative
 * one moves back. Pages 1 to 5 come from the page1Datalist to page5Datalist and page1Myplace1 to page5Myplace1 lists.
 */
final class PageLoadTask  extends AsyncTask {
	final MyPoiButton button;
	
    private PageLoadTask(MyPoiButton mypb) {
        button = mypb;
    }

    /**
     * The byte argument is never read.
     */
    PageLoadTask(MyPoiButton mypb, byte byte0) {
        this(mypb);
    }

    /**
     * Waits 2000 ms and then returns listname. An interrupt only ends the wait early. The
     * result is passed to super and is not used to build the grid.
     */
    private String[] loadStations() {
        try {
            Thread.sleep(2000L);
        } catch(InterruptedException interruptedexception) { }
        return button.listname;
    }

    protected final Object doInBackground(Object aobj[]) {
        return loadStations();
    }

    /**
     * Runs on the UI thread. textDatalist and myplace2 are rebuilt index by index for taps, and
     * Datalist is rebuilt as the adapter rows.
     */
    protected final void onPostExecute(Object obj) {
        String as[] = (String[]) obj;
        if(button.grid.getScrollY() > 0) {
            // Goes forward only while currentpage is below bj. Each branch loads the next
            // page's lists and adds one, so currentpage never passes 5.
            if(button.currentpage < button.bj) {
                if(button.currentpage == 1) {
                    button.textDatalist.clear();
                    button.myplace2.clear();
                    button.itemMap.clear();
                    button.Datalist.clear();
                    for(int k = 0; k < button.page2Datalist.size(); k++) {
                        // Each row needs its own map. Reusing one map would make every Datalist
                        // row show the last label.
                        button.itemMap = new HashMap();
                        button.textDatalist.add((String) button.page2Datalist.get(k));
                        button.itemMap.put("text", (String) button.page2Datalist.get(k));
                        button.Datalist.add(button.itemMap);
                        button.myplace2.add((HashMap) button.page2Myplace1.get(k));
                    }

                    button.currentpage++;
                } else if(button.currentpage == 2) {
                    button.textDatalist.clear();
                    button.itemMap.clear();
                    button.Datalist.clear();
                    button.myplace2.clear();
                    for(int l = 0; l < button.page3Datalist.size(); l++) {
                        button.itemMap = new HashMap();
                        button.textDatalist.add((String) button.page3Datalist.get(l));
                        button.itemMap.put("text", (String) button.page3Datalist.get(l));
                        button.Datalist.add(button.itemMap);
                        button.myplace2.add((HashMap) button.page3Myplace1.get(l));
                    }

                    button.currentpage++;
                } else if(button.currentpage == 3) {
                    button.textDatalist.clear();
                    button.itemMap.clear();
                    button.Datalist.clear();
                    button.myplace2.clear();
                    for(int i1 = 0; i1 < button.page4Datalist.size(); i1++) {
                        button.itemMap = new HashMap();
                        button.textDatalist.add((String) button.page4Datalist.get(i1));
                        button.itemMap.put("text", (String) button.page4Datalist.get(i1));
                        button.Datalist.add(button.itemMap);
                        button.myplace2.add((HashMap) button.page4Myplace1.get(i1));
                    }

                    button.currentpage++;
                } else if(button.currentpage == 4) {
                    button.textDatalist.clear();
                    button.itemMap.clear();
                    button.Datalist.clear();
                    button.myplace2.clear();
                    for(int j1 = 0; j1 < button.page5Datalist.size(); j1++) {
                        button.itemMap = new HashMap();
                        button.textDatalist.add((String) button.page5Datalist.get(j1));
                        button.itemMap.put("text", (String) button.page5Datalist.get(j1));
                        button.Datalist.add(button.itemMap);
                        button.myplace2.add((HashMap) button.page5Myplace1.get(j1));
                    }

                    button.currentpage++;
                }
            }
            System.out.println(button.textDatalist.size());
            // Adds the hint row only if the page holds at least 10 labels, is not the last page
            // and is below 5. For example, 34 POIs give (34+9)/10 = 4, so page 4 gets no hint. The
            // hint goes into textDatalist and Datalist only.
            if(button.textDatalist.size() >= 10 && (button.Mydatalist2.size() + 9) / 10 != button.currentpage && button.currentpage < 5) {
                button.textDatalist.add("\u6309\u4f4f\u5411\u4e0a\u6ed1\u52a8\u7ffb\u9875");
                button.itemMap = new HashMap();
                button.itemMap.put("text", "\n\u6309\u4f4f\u5411\u4e0a\u6ed1\u52a8\u7ffb\u9875\n");
                button.Datalist.add(button.itemMap);
            }
            // Forward paging installs a new adapter and resets the selection so the page starts at
            // row 0.
            button.myadpter = new StripedAdapter(button, button.getApplicationContext(), button.Datalist, new String[] {
                "text"
            }, new int[] {
                0x7f06008f
            });
            button.gd.setAdapter(button.myadpter);
            button.gd.setSelection(0);
        } else if(button.grid.getScrollY() < 0) {
            // Uses <= here, unlike the forward check, so a currentpage equal to bj can
            // still step back. Each branch loads the previous page and subtracts one.
            if(button.currentpage <= button.bj) {
                if(button.currentpage == 5) {
                    button.textDatalist.clear();
                    button.itemMap.clear();
                    button.Datalist.clear();
                    button.myplace2.clear();
                    for(int k1 = 0; k1 < button.page4Datalist.size(); k1++) {
                        button.itemMap = new HashMap();
                        button.textDatalist.add((String) button.page4Datalist.get(k1));
                        button.itemMap.put("text", (String) button.page4Datalist.get(k1));
                        button.Datalist.add(button.itemMap);
                        button.myplace2.add((HashMap) button.page4Myplace1.get(k1));
                    }

                    button.currentpage--;
                } else if(button.currentpage == 4) {
                    button.textDatalist.clear();
                    button.itemMap.clear();
                    button.Datalist.clear();
                    button.myplace2.clear();
                    for(int l1 = 0; l1 < button.page3Datalist.size(); l1++) {
                        button.itemMap = new HashMap();
                        button.textDatalist.add((String) button.page3Datalist.get(l1));
                        button.itemMap.put("text", (String) button.page3Datalist.get(l1));
                        button.Datalist.add(button.itemMap);
                        button.myplace2.add((HashMap) button.page3Myplace1.get(l1));
                    }

                    button.currentpage--;
                } else if(button.currentpage == 3) {
                    button.textDatalist.clear();
                    button.itemMap.clear();
                    button.Datalist.clear();
                    button.myplace2.clear();
                    for(int i2 = 0; i2 < button.page2Datalist.size(); i2++) {
                        button.itemMap = new HashMap();
                        button.textDatalist.add((String) button.page2Datalist.get(i2));
                        button.itemMap.put("text", (String) button.page2Datalist.get(i2));
                        button.Datalist.add(button.itemMap);
                        button.myplace2.add((HashMap) button.page2Myplace1.get(i2));
                    }

                    button.currentpage--;
                } else if(button.currentpage == 2) {
                    button.textDatalist.clear();
                    button.itemMap.clear();
                    button.Datalist.clear();
                    button.myplace2.clear();
                    for(int j2 = 0; j2 < button.page1Datalist.size(); j2++) {
                        button.itemMap = new HashMap();
                        button.textDatalist.add((String) button.page1Datalist.get(j2));
                        button.itemMap.put("text", (String) button.page1Datalist.get(j2));
                        button.Datalist.add(button.itemMap);
                        button.myplace2.add((HashMap) button.page1Myplace1.get(j2));
                    }

                    button.currentpage--;
                }
            }

            // When currentpage is 1 or less, page 1 is reloaded before the hint is added. Backward
            // paging keeps the old adapter, which relies on Datalist being changed in place.
            if(button.textDatalist.size() >= 10 && (button.Mydatalist2.size() + 9) / 10 != button.currentpage)
                if(button.currentpage <= 1) {
                    button.textDatalist.clear();
                    button.itemMap.clear();
                    button.Datalist.clear();
                    button.myplace2.clear();
                    for(int k2 = 0; k2 < button.page1Datalist.size(); k2++) {
                        button.textDatalist.add((String) button.page1Datalist.get(k2));
                        button.myplace2.add((HashMap) button.page1Myplace1.get(k2));
                        button.itemMap = new HashMap();
                        button.itemMap.put("text", (String) button.page1Datalist.get(k2));
                        button.Datalist.add(button.itemMap);
                    }

                    button.textDatalist.add("\u6309\u4f4f\u5411\u4e0a\u6ed1\u52a8\u7ffb\u9875");
                    button.itemMap = new HashMap();
                    button.itemMap.put("text", "\n\u6309\u4f4f\u5411\u4e0a\u6ed1\u52a8\u7ffb\u9875\n");
                    button.Datalist.add(button.itemMap);
                } else {
                    button.textDatalist.add("\u6309\u4f4f\u5411\u4e0a\u6ed1\u52a8\u7ffb\u9875");
                    button.itemMap = new HashMap();
                    button.itemMap.put("text", "\n\u6309\u4f4f\u5411\u4e0a\u6ed1\u52a8\u7ffb\u9875\n");
                    button.Datalist.add(button.itemMap);
                }
        }
        // Also runs when scrollY is 0, where the grid is unchanged and only the pull indicator is
        // ended.
        button.myadpter.notifyDataSetChanged();
        button.grid.onRefreshComplete();
        super.onPostExecute(as);
    }
}

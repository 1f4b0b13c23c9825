package com.dalrador;

import android.os.AsyncTask;

import java.util.HashMap;

/**
 * Pages the POI grid after a pull on refreshGrid. A positive scrollY moves forward and a negative
 * one moves back. Pages 1 to 5 come from the page1 to page5 label and item lists.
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
     * Waits 2000 ms and then returns sampleNames. An interrupt only ends the wait early. The
     * result is passed to super and is not used to build the grid.
     */
    private String[] loadStations() {
        try {
            Thread.sleep(2000L);
        } catch(InterruptedException interruptedexception) { }
        return button.sampleNames;
    }

    protected final Object doInBackground(Object aobj[]) {
        return loadStations();
    }

    /**
     * Runs on the UI thread. allLabels and allItems are rebuilt index by index for taps, and
     * gridData is rebuilt as the adapter rows.
     */
    protected final void onPostExecute(Object obj) {
        String as[] = (String[]) obj;
        if(button.refreshGrid.getScrollY() > 0) {
            // Goes forward only while currentPage is below pageGroup. Each branch loads the next
            // page's lists and adds one, so currentPage never passes 5.
            if(button.currentPage < button.pageGroup) {
                if(button.currentPage == 1) {
                    button.allLabels.clear();
                    button.allItems.clear();
                    button.itemMap.clear();
                    button.gridData.clear();
                    for(int k = 0; k < button.page2Labels.size(); k++) {
                        // Each row needs its own map. Reusing one map would make every gridData
                        // row show the last label.
                        button.itemMap = new HashMap();
                        button.allLabels.add((String) button.page2Labels.get(k));
                        button.itemMap.put("text", button.page2Labels.get(k));
                        button.gridData.add(button.itemMap);
                        button.allItems.add((HashMap) button.page2Items.get(k));
                    }

                    button.currentPage++;
                } else if(button.currentPage == 2) {
                    button.allLabels.clear();
                    button.itemMap.clear();
                    button.gridData.clear();
                    button.allItems.clear();
                    for(int l = 0; l < button.page3Labels.size(); l++) {
                        button.itemMap = new HashMap();
                        button.allLabels.add((String) button.page3Labels.get(l));
                        button.itemMap.put("text", button.page3Labels.get(l));
                        button.gridData.add(button.itemMap);
                        button.allItems.add((HashMap) button.page3Items.get(l));
                    }

                    button.currentPage++;
                } else if(button.currentPage == 3) {
                    button.allLabels.clear();
                    button.itemMap.clear();
                    button.gridData.clear();
                    button.allItems.clear();
                    for(int i1 = 0; i1 < button.page4Labels.size(); i1++) {
                        button.itemMap = new HashMap();
                        button.allLabels.add((String) button.page4Labels.get(i1));
                        button.itemMap.put("text", button.page4Labels.get(i1));
                        button.gridData.add(button.itemMap);
                        button.allItems.add((HashMap) button.page4Items.get(i1));
                    }

                    button.currentPage++;
                } else if(button.currentPage == 4) {
                    button.allLabels.clear();
                    button.itemMap.clear();
                    button.gridData.clear();
                    button.allItems.clear();
                    for(int j1 = 0; j1 < button.page5Labels.size(); j1++) {
                        button.itemMap = new HashMap();
                        button.allLabels.add((String) button.page5Labels.get(j1));
                        button.itemMap.put("text", button.page5Labels.get(j1));
                        button.gridData.add(button.itemMap);
                        button.allItems.add((HashMap) button.page5Items.get(j1));
                    }

                    button.currentPage++;
                }
            }
            System.out.println(button.allLabels.size());
            // Adds the hint row only if the page holds at least 10 labels, is not the last page
            // and is below 5. For example, 34 POIs give 34/10+1 = 4, so page 4 gets no hint. The
            // hint goes into allLabels and gridData only.
            if(button.allLabels.size() >= 10 && button.poiList.size() / 10 + 1 != button.currentPage && button.currentPage < 5) {
                button.allLabels.add("\u6309\u4f4f\u5411\u4e0a\u6ed1\u52a8\u7ffb\u9875");
                button.itemMap = new HashMap();
                button.itemMap.put("text", "\n\u6309\u4f4f\u5411\u4e0a\u6ed1\u52a8\u7ffb\u9875\n");
                button.gridData.add(button.itemMap);
            }
            // Forward paging installs a new adapter and resets the selection so the page starts at
            // row 0.
            button.adapter = new StripedAdapter(button, button.getApplicationContext(), button.gridData, new String[] {
                "text"
            }, new int[] {
                0x7f06008f
            });
            button.gridView.setAdapter(button.adapter);
            button.gridView.setSelection(0);
        } else if(button.refreshGrid.getScrollY() < 0) {
            // Uses <= here, unlike the forward check, so a currentPage equal to pageGroup can
            // still step back. Each branch loads the previous page and subtracts one.
            if(button.currentPage <= button.pageGroup) {
                if(button.currentPage == 5) {
                    button.allLabels.clear();
                    button.itemMap.clear();
                    button.gridData.clear();
                    button.allItems.clear();
                    for(int k1 = 0; k1 < button.page4Labels.size(); k1++) {
                        button.itemMap = new HashMap();
                        button.allLabels.add((String) button.page4Labels.get(k1));
                        button.itemMap.put("text", button.page4Labels.get(k1));
                        button.gridData.add(button.itemMap);
                        button.allItems.add((HashMap) button.page4Items.get(k1));
                    }

                    button.currentPage--;
                } else if(button.currentPage == 4) {
                    button.allLabels.clear();
                    button.itemMap.clear();
                    button.gridData.clear();
                    button.allItems.clear();
                    for(int l1 = 0; l1 < button.page3Labels.size(); l1++) {
                        button.itemMap = new HashMap();
                        button.allLabels.add((String) button.page3Labels.get(l1));
                        button.itemMap.put("text", button.page3Labels.get(l1));
                        button.gridData.add(button.itemMap);
                        button.allItems.add((HashMap) button.page3Items.get(l1));
                    }

                    button.currentPage--;
                } else if(button.currentPage == 3) {
                    button.allLabels.clear();
                    button.itemMap.clear();
                    button.gridData.clear();
                    button.allItems.clear();
                    for(int i2 = 0; i2 < button.page2Labels.size(); i2++) {
                        button.itemMap = new HashMap();
                        button.allLabels.add((String) button.page2Labels.get(i2));
                        button.itemMap.put("text", button.page2Labels.get(i2));
                        button.gridData.add(button.itemMap);
                        button.allItems.add((HashMap) button.page2Items.get(i2));
                    }

                    button.currentPage--;
                } else if(button.currentPage == 2) {
                    button.allLabels.clear();
                    button.itemMap.clear();
                    button.gridData.clear();
                    button.allItems.clear();
                    for(int j2 = 0; j2 < button.page1Labels.size(); j2++) {
                        button.itemMap = new HashMap();
                        button.allLabels.add((String) button.page1Labels.get(j2));
                        button.itemMap.put("text", button.page1Labels.get(j2));
                        button.gridData.add(button.itemMap);
                        button.allItems.add((HashMap) button.page1Items.get(j2));
                    }

                    button.currentPage--;
                }
            }

            // When currentPage is 1 or less, page 1 is reloaded before the hint is added. Backward
            // paging keeps the old adapter, which relies on gridData being changed in place.
            if(button.allLabels.size() >= 10 && button.poiList.size() / 10 + 1 != button.currentPage)
                if(button.currentPage <= 1) {
                    button.allLabels.clear();
                    button.itemMap.clear();
                    button.gridData.clear();
                    button.allItems.clear();
                    for(int k2 = 0; k2 < button.page1Labels.size(); k2++) {
                        button.allLabels.add((String) button.page1Labels.get(k2));
                        button.allItems.add((HashMap) button.page1Items.get(k2));
                        button.itemMap = new HashMap();
                        button.itemMap.put("text", button.page1Labels.get(k2));
                        button.gridData.add(button.itemMap);
                    }

                    button.allLabels.add("\u6309\u4f4f\u5411\u4e0a\u6ed1\u52a8\u7ffb\u9875");
                    button.itemMap = new HashMap();
                    button.itemMap.put("text", "\n\u6309\u4f4f\u5411\u4e0a\u6ed1\u52a8\u7ffb\u9875\n");
                    button.gridData.add(button.itemMap);
                } else {
                    button.allLabels.add("\u6309\u4f4f\u5411\u4e0a\u6ed1\u52a8\u7ffb\u9875");
                    button.itemMap = new HashMap();
                    button.itemMap.put("text", "\n\u6309\u4f4f\u5411\u4e0a\u6ed1\u52a8\u7ffb\u9875\n");
                    button.gridData.add(button.itemMap);
                }
        }
        // Also runs when scrollY is 0, where the grid is unchanged and only the pull indicator is
        // ended.
        button.adapter.notifyDataSetChanged();
        button.refreshGrid.finishRefresh();
        super.onPostExecute(as);
    }
}

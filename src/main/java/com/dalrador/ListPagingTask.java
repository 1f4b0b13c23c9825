/*
 * Turns the GridPoiButton result grid one page forward or back after a pull-refresh, choosing the
 * direction from refreshGrid.getScrollY(). doInBackground only waits and returns sampleTexts, and
 * all list work happens in onPostExecute on the UI thread. Each page turn clears and refills the
 * shared textList, gridItems and allItems from one of the preloaded pageNTexts/pageNItems pairs
 * and moves page by one, bounded by pageIndex. Every path in onPostExecute ends by notifying
 * poiAdapter and calling onRefreshComplete, which closes the pull-refresh that started the task.
 */
package com.dalrador;

import android.os.AsyncTask;
import android.widget.ArrayAdapter;

import java.util.HashMap;

final class ListPagingTask extends AsyncTask {
    final GridPoiButton button;

    private ListPagingTask(GridPoiButton button) {
        super();
        this.button = button;
    }

    /**
     * The byte argument is not read; this constructor just delegates to the private one.
     */
    ListPagingTask(GridPoiButton button, byte p1) {
        this(button);
    }

    private String[] loadData() {
        try {
            // The sleep runs off the UI thread, so the page change waits about two seconds. An
            // interrupt only ends the wait early, and the same array is still returned.
            Thread.sleep(2000);
        }
        catch (InterruptedException ie) {}
        return this.button.sampleTexts;
    }

    @Override
    protected Object doInBackground(Object... params) {
        return this.loadData();
    }

    @Override
    protected void onPostExecute(Object result1) {
        // A positive scroll offset moves forward a page and a negative one moves back. Zero skips
        // both branches and only notifies the adapter and closes the refresh.
        if (this.button.refreshGrid.getScrollY() > 0) {
            // Forward moves need page to be below pageIndex. For example, page 2 with pageIndex 4
            // loads page3Texts and page3Items and leaves page at 3, while page 4 with pageIndex 4
            // stays where it is.
            if (this.button.page < this.button.pageIndex) {
                if (this.button.page == 1) {
                    this.button.textList.clear();
                    this.button.allItems.clear();
                    this.button.poiMap.clear();
                    this.button.gridItems.clear();
                    int i2 = 0;
                    while (i2 < this.button.page2Texts.size()) {
                        // Each row gets a fresh map because gridItems keeps references to the
                        // maps; reusing one map would make every row show the last text.
                        this.button.poiMap = new HashMap();
                        this.button.textList.add((String) this.button.page2Texts.get(i2));
                        this.button.poiMap.put("text", this.button.page2Texts.get(i2));
                        this.button.gridItems.add(this.button.poiMap);
                        // The detail map for the same index goes into allItems, which keeps it
                        // aligned with textList for GridItemClickListener.
                        this.button.allItems.add((HashMap) this.button.page2Items.get(i2));
                        ++i2;
                    }
                    this.button.page++;
                } else if (this.button.page == 2) {
                    this.button.textList.clear();
                    this.button.poiMap.clear();
                    this.button.gridItems.clear();
                    this.button.allItems.clear();
                    int i1 = 0;
                    while (i1 < this.button.page3Texts.size()) {
                        this.button.poiMap = new HashMap();
                        this.button.textList.add((String) this.button.page3Texts.get(i1));
                        this.button.poiMap.put("text", this.button.page3Texts.get(i1));
                        this.button.gridItems.add(this.button.poiMap);
                        this.button.allItems.add((HashMap) this.button.page3Items.get(i1));
                        ++i1;
                    }
                    this.button.page++;
                } else if (this.button.page == 3) {
                    this.button.textList.clear();
                    this.button.poiMap.clear();
                    this.button.gridItems.clear();
                    this.button.allItems.clear();
                    int i = 0;
                    while (i < this.button.page4Texts.size()) {
                        this.button.poiMap = new HashMap();
                        this.button.textList.add((String) this.button.page4Texts.get(i));
                        this.button.poiMap.put("text", this.button.page4Texts.get(i));
                        this.button.gridItems.add(this.button.poiMap);
                        this.button.allItems.add((HashMap) this.button.page4Items.get(i));
                        ++i;
                    }
                    this.button.page++;
                } else {
                    // Only pages 1 to 4 have a forward branch, so forward moves never take page
                    // past 5.
                    if (this.button.page == 4) {
                        this.button.textList.clear();
                        this.button.poiMap.clear();
                        this.button.gridItems.clear();
                        this.button.allItems.clear();
                        int i = 0;
                        while (i < this.button.page5Texts.size()) {
                            this.button.poiMap = new HashMap();
                            this.button.textList.add((String) this.button.page5Texts.get(i));
                            this.button.poiMap.put("text", this.button.page5Texts.get(i));
                            this.button.gridItems.add(this.button.poiMap);
                            this.button.allItems.add((HashMap) this.button.page5Items.get(i));
                            ++i;
                        }
                        this.button.page++;
                    }
                }
            }
            System.out.println(this.button.textList.size());
            // Appends a hint row when the page has 10 or more rows and is not the last page by
            // count. With 35 entries in poiData, (35+9)/10 = 4, so pages 1 to 3 get the hint and
            // page 4 does not.
            if ((this.button.textList.size() >= 10) && (((this.button.poiData.size() + 9) / 10 != this.button.page))) {
                // The page < 5 check keeps the hint off page 5 even when poiData counts more
                // pages. With 80 entries the count gives 8, but page 5 still gets no hint.
                if (this.button.page < 5) {
                    this.button.textList.add("按住向上滑动翻页");
                    this.button.poiMap = new HashMap();
                    this.button.poiMap.put("text", "\n按住向上滑动翻页\n");
                    this.button.gridItems.add(this.button.poiMap);
                }
            }
            // A new adapter is built over the refilled gridItems, and setSelection(0) starts the
            // new page at its first row.
            this.button.arrayAdapter = new ArrayAdapter<String>(this.button, android.R.layout.simple_list_item_1, this.button.textList);
            this.button.poiAdapter = new GridPoiAdapter(this.button, this.button.getApplicationContext(), this.button.gridItems, new String[]{"text"}, new int[]{R.id.main_item_text_content});
            this.button.gridView.setAdapter(this.button.poiAdapter);
            this.button.gridView.setSelection(0);
        } else if (this.button.refreshGrid.getScrollY() < 0) {
            // Backward moves need page to be at most pageIndex. Each of pages 2 to 5 steps down by
            // one; for example, page 3 reloads page2Texts and leaves page at 2. At page 1 nothing
            // is reloaded in this block.
            if (this.button.page <= this.button.pageIndex) {
                if (this.button.page == 5) {
                    this.button.textList.clear();
                    this.button.poiMap.clear();
                    this.button.gridItems.clear();
                    this.button.allItems.clear();
                    int i8 = 0;
                    while (i8 < this.button.page4Texts.size()) {
                        this.button.poiMap = new HashMap();
                        this.button.textList.add((String) this.button.page4Texts.get(i8));
                        this.button.poiMap.put("text", this.button.page4Texts.get(i8));
                        this.button.gridItems.add(this.button.poiMap);
                        this.button.allItems.add((HashMap) this.button.page4Items.get(i8));
                        ++i8;
                    }
                    this.button.page--;
                } else if (this.button.page == 4) {
                    this.button.textList.clear();
                    this.button.poiMap.clear();
                    this.button.gridItems.clear();
                    this.button.allItems.clear();
                    int i7 = 0;
                    while (i7 < this.button.page3Texts.size()) {
                        this.button.poiMap = new HashMap();
                        this.button.textList.add((String) this.button.page3Texts.get(i7));
                        this.button.poiMap.put("text", this.button.page3Texts.get(i7));
                        this.button.gridItems.add(this.button.poiMap);
                        this.button.allItems.add((HashMap) this.button.page3Items.get(i7));
                        ++i7;
                    }
                    this.button.page--;
                } else if (this.button.page == 3) {
                    this.button.textList.clear();
                    this.button.poiMap.clear();
                    this.button.gridItems.clear();
                    this.button.allItems.clear();
                    int i6 = 0;
                    while (i6 < this.button.page2Texts.size()) {
                        this.button.poiMap = new HashMap();
                        this.button.textList.add((String) this.button.page2Texts.get(i6));
                        this.button.poiMap.put("text", this.button.page2Texts.get(i6));
                        this.button.gridItems.add(this.button.poiMap);
                        this.button.allItems.add((HashMap) this.button.page2Items.get(i6));
                        ++i6;
                    }
                    this.button.page--;
                } else if (this.button.page == 2) {
                    this.button.textList.clear();
                    this.button.poiMap.clear();
                    this.button.gridItems.clear();
                    this.button.allItems.clear();
                    int i5 = 0;
                    while (i5 < this.button.page1Texts.size()) {
                        this.button.poiMap = new HashMap();
                        this.button.textList.add((String) this.button.page1Texts.get(i5));
                        this.button.poiMap.put("text", this.button.page1Texts.get(i5));
                        this.button.gridItems.add(this.button.poiMap);
                        this.button.allItems.add((HashMap) this.button.page1Items.get(i5));
                        ++i5;
                    }
                    this.button.page--;
                }
            }
            if ((this.button.textList.size() >= 10) && (((this.button.poiData.size() + 9) / 10 != this.button.page))) {
                // On page 1 the list is cleared and rebuilt from page1Texts before the hint is
                // added, so it ends with exactly one hint row however many times page 1 is pulled
                // back. Other pages just get a hint appended.
                if (this.button.page <= 1) {
                    this.button.textList.clear();
                    this.button.poiMap.clear();
                    this.button.gridItems.clear();
                    this.button.allItems.clear();
                    int i3 = 0;
                    while (i3 < this.button.page1Texts.size()) {
                        this.button.textList.add((String) this.button.page1Texts.get(i3));
                        this.button.allItems.add((HashMap) this.button.page1Items.get(i3));
                        this.button.poiMap = new HashMap();
                        this.button.poiMap.put("text", this.button.page1Texts.get(i3));
                        this.button.gridItems.add(this.button.poiMap);
                        ++i3;
                    }
                    this.button.textList.add("按住向上滑动翻页");
                    this.button.poiMap = new HashMap();
                    this.button.poiMap.put("text", "\n按住向上滑动翻页\n");
                    this.button.gridItems.add(this.button.poiMap);
                } else {
                    this.button.textList.add("按住向上滑动翻页");
                    this.button.poiMap = new HashMap();
                    this.button.poiMap.put("text", "\n按住向上滑动翻页\n");
                    this.button.gridItems.add(this.button.poiMap);
                }
            }
        }
        // The backward branch keeps the existing adapter, which still refers to the same gridItems
        // list refilled in place, so this notify is what shows the new rows there.
        this.button.poiAdapter.notifyDataSetChanged();
        // This ends the pull-refresh on refreshGrid for every outcome, including a zero scroll
        // offset.
        this.button.refreshGrid.onRefreshComplete();
        super.onPostExecute(result1);
    }
}

/*
 * Refresh task for the PoiButton stop list. It waits two seconds in the background and then, on
 * the UI thread, swaps the list to a neighbouring preloaded page chosen by the pull direction: a
 * positive scrollY moves forward and a negative one moves back. Page n shows the names(n-1) and
 * maps(n-1) lists. The displayTexts, displayData and resultItems lists are rebuilt together so row
 * i means the same item in all three. A hint row may then be appended, the adapter is refreshed
 * and the pull-to-refresh state is ended.
 */
package com.dalrador;

import android.os.AsyncTask;

import java.util.HashMap;

final class PoiLoadTask extends AsyncTask {
	PoiButton poibutton;
	PoiLoadTask(PoiButton poibutton) {
		this.poibutton = poibutton;
	}
	/**
	 * The sleep only delays the swap; an interrupt is swallowed and loadedData is still returned,
	 * just earlier.
	 */
	protected final Object doInBackground(Object... params) {
		try {
			Thread.sleep(2000L);
		} catch (InterruptedException e) {
		}
		return poibutton.loadedData;
	}

	protected final void onPostExecute(Object params) {
		// The String array is only handed on to super; the page contents come from the name and
		// map lists held by PoiButton.
		String as[] = (String[]) params;
		// A scrollY of exactly 0 matches neither branch, so no page changes, but the notify and
		// refresh-complete calls at the end still run.
		if(poibutton.scrollView.getScrollY()>0) {
			// Moving forward is allowed only below maxPage. Example: at currentPage 2 the names2
			// rows load and currentPage becomes 3.
			if(poibutton.currentPage<poibutton.maxPage) {
				if(poibutton.currentPage==1) {
					// All the lists are cleared before refilling so their indices stay aligned;
					// PoiItemClickListener4 uses the row position to index resultItems.
					poibutton.displayTexts.clear();
					poibutton.resultItems.clear();
					poibutton.currentMap.clear();
					poibutton.displayData.clear();
					for(int i=0;i<poibutton.names1.size();i++) {
						// Each row gets a fresh map because displayData keeps a reference to it;
						// refilling one shared map would make every row show the last name.
						poibutton.currentMap = new HashMap();
				        poibutton.displayTexts.add(poibutton.names1.get(i));
						poibutton.currentMap.put("text", poibutton.names1.get(i));
						poibutton.displayData.add(poibutton.currentMap);
					    poibutton.resultItems.add(poibutton.maps1.get(i));
					}
					poibutton.currentPage++;
					
				} else
				if(poibutton.currentPage==2) {
					poibutton.displayTexts.clear();
					poibutton.currentMap.clear();
					poibutton.displayData.clear();
					poibutton.resultItems.clear();
					for(int i=0;i<poibutton.names2.size();i++) {
						poibutton.currentMap = new HashMap();
				        poibutton.displayTexts.add(poibutton.names2.get(i));
						poibutton.currentMap.put("text", poibutton.names2.get(i));
						poibutton.displayData.add(poibutton.currentMap);
					    poibutton.resultItems.add(poibutton.maps2.get(i));
					}
					poibutton.currentPage++;
					
				}else
				if(poibutton.currentPage==3) {
					poibutton.displayTexts.clear();
					poibutton.currentMap.clear();
					poibutton.displayData.clear();
					poibutton.resultItems.clear();
					for(int i=0;i<poibutton.names3.size();i++) {
						poibutton.currentMap = new HashMap();
				        poibutton.displayTexts.add(poibutton.names3.get(i));
						poibutton.currentMap.put("text", poibutton.names3.get(i));
						poibutton.displayData.add(poibutton.currentMap);
					    poibutton.resultItems.add(poibutton.maps3.get(i));
					}
					poibutton.currentPage++;
					
				}else
				if(poibutton.currentPage==4) {
					poibutton.displayTexts.clear();
					poibutton.currentMap.clear();
					poibutton.displayData.clear();
					poibutton.resultItems.clear();
					for(int i=0;i<poibutton.names4.size();i++) {
						poibutton.currentMap = new HashMap();
				        poibutton.displayTexts.add(poibutton.names4.get(i));
						poibutton.currentMap.put("text", poibutton.names4.get(i));
						poibutton.displayData.add(poibutton.currentMap);
					    poibutton.resultItems.add(poibutton.maps4.get(i));
					}
					poibutton.currentPage++;
					
				}
			}
				
			// The hint row is added only to a full page (10 or more rows) that is not the last.
			// Example: 35 items gives (35+9)/10 = 4, so currentPage 4 gets no hint.
			if(poibutton.displayTexts.size()>=10&&(poibutton.allItems.size()+9)/10!=poibutton.currentPage) {
				// The hint is appended only while currentPage is below 5.
				if(poibutton.currentPage<5) {
					poibutton.displayTexts.add("按住向上滑动翻页");
					poibutton.currentMap = new HashMap();
					poibutton.currentMap.put("text","\n按住向上滑动翻页\n");
					poibutton.displayData.add(poibutton.currentMap); 
				}
				
			}
			// The new adapter maps each row's "text" key to textview1, and setSelection(0) puts
			// the new page at the top.
			poibutton.adapter = new PoiButtonAdapter(poibutton, poibutton.getApplicationContext(),poibutton.displayData,new String []{ "text" },new int[] { R.id.textview1});
			poibutton.listView.setAdapter(poibutton.adapter);
	        poibutton.listView.setSelection(0);
		   }else if(poibutton.scrollView.getScrollY()<0){
			   // Moving back steps one page at a time: from 5 to names3, from 4 to names2, from 3
			   // to names1 and from 2 to names0, each time lowering currentPage by one. Example:
			   // at 3, names1 loads and currentPage becomes 2, which again fits page n showing
			   // names(n-1).
			   if(poibutton.currentPage<=poibutton.maxPage) {
					if(poibutton.currentPage==5) {
						poibutton.displayTexts.clear();
						poibutton.currentMap.clear();
						poibutton.displayData.clear();
						poibutton.resultItems.clear();
						for(int i=0;i<poibutton.names3.size();i++) {
							poibutton.currentMap = new HashMap();
					        poibutton.displayTexts.add(poibutton.names3.get(i));
							poibutton.currentMap.put("text", poibutton.names3.get(i));
							poibutton.displayData.add(poibutton.currentMap);
						    poibutton.resultItems.add(poibutton.maps3.get(i));
						}
						poibutton.currentPage--;
						
					} else
					if(poibutton.currentPage==4) {
						poibutton.displayTexts.clear();
						poibutton.currentMap.clear();
						poibutton.displayData.clear();
						poibutton.resultItems.clear();
						for(int i=0;i<poibutton.names2.size();i++) {
							poibutton.currentMap = new HashMap();
					        poibutton.displayTexts.add(poibutton.names2.get(i));
							poibutton.currentMap.put("text", poibutton.names2.get(i));
							poibutton.displayData.add(poibutton.currentMap);
						    poibutton.resultItems.add(poibutton.maps2.get(i));
						}
						poibutton.currentPage--;
						
					}else
					if(poibutton.currentPage==3) {
						poibutton.displayTexts.clear();
						poibutton.currentMap.clear();
						poibutton.displayData.clear();
						poibutton.resultItems.clear();
						for(int i=0;i<poibutton.names1.size();i++) {
							poibutton.currentMap = new HashMap();
					        poibutton.displayTexts.add(poibutton.names1.get(i));
							poibutton.currentMap.put("text", poibutton.names1.get(i));
							poibutton.displayData.add(poibutton.currentMap);
						    poibutton.resultItems.add(poibutton.maps1.get(i));
						}
						poibutton.currentPage--;
						
					}else
					if(poibutton.currentPage==2) {
						poibutton.displayTexts.clear();
						poibutton.currentMap.clear();
						poibutton.displayData.clear();
						poibutton.resultItems.clear();
						for(int i=0;i<poibutton.names0.size();i++) {
							poibutton.currentMap = new HashMap();
					        poibutton.displayTexts.add(poibutton.names0.get(i));
							poibutton.currentMap.put("text", poibutton.names0.get(i));
							poibutton.displayData.add(poibutton.currentMap);
						    poibutton.resultItems.add(poibutton.maps0.get(i));
						}
						poibutton.currentPage--;
						
					}
				}
					// This is the same full-page, not-last-page test as on the forward path. At
					// page 1 or below the list is rebuilt from names0 before the hint row is
					// added; on any other page only the hint is appended.
					if(poibutton.displayTexts.size()>=10&&(poibutton.allItems.size()+9)/10!=poibutton.currentPage) {
						if(poibutton.currentPage<=1) {
					               poibutton.displayTexts.clear();
					               poibutton.currentMap.clear();
				   		         	poibutton.displayData.clear();
				   		         	poibutton.resultItems.clear();
							    for(int i=0;i<poibutton.names0.size();i++) {
									    	      poibutton.displayTexts.add(poibutton.names0.get(i));
									    	      poibutton.resultItems.add(poibutton.maps0.get(i));
							              poibutton.currentMap = new HashMap();
							              poibutton.currentMap.put("text", poibutton.names0.get(i));
									    poibutton.displayData.add(poibutton.currentMap);
			                       
							    }
						    poibutton.displayTexts.add("按住向上滑动翻页");
					        poibutton.currentMap = new HashMap();
					        poibutton.currentMap.put("text", "\n按住向上滑动翻页\n");
					        poibutton.displayData.add(poibutton.currentMap);
							}else {
								poibutton.displayTexts.add("按住向上滑动翻页");
						        poibutton.currentMap = new HashMap();
						        poibutton.currentMap.put("text", "\n按住向上滑动翻页\n");
						        poibutton.displayData.add(poibutton.currentMap);
							}
						}
		   }
		// No new adapter is made on the backward path. The existing one already wraps displayData,
		// which was changed in place, so a notify redraws it.
		poibutton.adapter.notifyDataSetChanged();
		   // Ends the pull-to-refresh state whichever branch ran.
		   poibutton.scrollView.onRefreshComplete();
		super.onPostExecute(as);
		
	}
}

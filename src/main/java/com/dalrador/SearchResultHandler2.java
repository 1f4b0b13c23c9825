/*
 * Receives search results on the handler's thread from the worker tasks and turns them into UI.
 * Each what-code picks a case that reads activity.poiList or activity.geoHelper, which the sender
 * filled just before posting. Results become input text, a PoiButton list, dropdown suggestions or
 * a choice dialog. The suggestion and dialog listeners keep the same result list, so a tapped
 * index maps back to its coordinates. Every case except code 4 dismisses the progress indicator,
 * including when an exception is caught.
 */
package com.dalrador;

import android.app.AlertDialog;
import android.content.Intent;
import android.location.Address;
import android.os.Handler;
import android.os.Message;
import android.widget.ArrayAdapter;

import com.amap.mapapi.core.PoiItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

final class SearchResultHandler2 extends Handler {

	final MapGridPoibutton_GaoDe activity;

	SearchResultHandler2(MapGridPoibutton_GaoDe activity) {
		this.activity = activity;
	}

	// 1: address lookup done, 2: keyword results, 3: nothing found,
	// 4/5: start/end suggestions, 6/7: start/end choice dialogs
	public final void handleMessage(Message msg) {
		Address address = null;
		switch (msg.what) {
		case 1:
			String country = "";
			// Each address builds admin area, then locality and sub-locality when non-null, then
			// feature name. Every pass overwrites country, so only the last address's text
			// survives, e.g. Beijing, null, Haidian, Zhongguancun gives
			// BeijingHaidianZhongguancun; an empty poiList leaves it empty.
			for (int i = 0; i < activity.poiList.size(); i++) {
				address = (Address) activity.poiList.get(i);
				address.getPremises();
				String province = address.getAdminArea();
				if(address.getLocality()!=null){					
					province += address.getLocality();
				}
				if(address.getSubLocality()!=null){				
					province += address.getSubLocality();
				}
				country = province + address.getFeatureName();							
			}
			// selectedIndex is 0 or 1 as FavoriteClickListener sets it, and other values set no
			// text. mapReady is cleared before setText so SuggestTextWatcher skips this
			// programmatic change.
			if (activity.selectedIndex == 0) {
				activity.locating = false;
				activity.myLocationInput.setText(country);
			} else if (activity.selectedIndex == 1) {
				activity.mapReady = false;
				activity.searchInput.setText(country);
			}
			AppUtil.dismissProgress(activity);
			break;
		case 2:
			try {
				// The count from geoHelper.a() bounds the page loop: a count of 3 reads pages 1 to
				// 3, a count of 12 reads pages 1 to 5.
				int poiCount = activity.geoHelper.a();
				if (poiCount > 0) {
					activity.historyList = new ArrayList<HashMap<String, Object>>();
					// At most the first five result pages are collected
					if (poiCount > 5) {
						for (int pageIndex = 1; pageIndex <= 5; pageIndex++) {
							List pois = activity.geoHelper.a(pageIndex);
							for (int i = 0; i < pois.size(); i++) {
								// x and y keep the raw coordinate values, not divided by 1E6 as
								// the listeners do; flag is the fixed "2".
								HashMap hashMap = new HashMap<String, Object>();
								hashMap.put("name", ((PoiItem) pois.get(i)).b());
								hashMap.put("address", ((PoiItem) pois.get(i)).c());
								hashMap.put("phone", ((PoiItem) pois.get(i)).e());
								hashMap.put("x", ((PoiItem) pois.get(i)).d().b());
								hashMap.put("y", ((PoiItem) pois.get(i)).d().a());
								hashMap.put("flag", "2");
								activity.historyList.add(hashMap);
							}
						}
					} else {
						for (int pageIndex = 1; pageIndex <= poiCount; pageIndex++) {
							List pois = activity.geoHelper.a(pageIndex);
							for (int i = 0; i < pois.size(); i++) {
								HashMap hashMap = new HashMap<String, Object>();
								hashMap.put("name", ((PoiItem) pois.get(i)).b());
								hashMap.put("address", ((PoiItem) pois.get(i)).c());
								hashMap.put("phone", ((PoiItem) pois.get(i)).e());
								hashMap.put("x", ((PoiItem) pois.get(i)).d().b());
								hashMap.put("y", ((PoiItem) pois.get(i)).d().a());
								hashMap.put("flag", "2");
								activity.historyList.add(hashMap);
							}
						}
					}
					// The markers are drawn before PoiButton opens with the list under "can" and
					// biaodian 2, using request code 2.
					activity.drawMarkers();
					activity.launchIntent = new Intent(activity, PoiButton.class);
					activity.launchIntent.putExtra("can", activity.historyList);
					activity.launchIntent.putExtra("biaodian", 2);
					activity.startActivityForResult(activity.launchIntent, 2);
				} else {
					AppUtil.showToast(activity, "抱歉，未找到结果");
				}
				AppUtil.dismissProgress(activity);
			} catch (Exception e) {
				AppUtil.dismissProgress(activity);
			}
			break;
		case 3:
			AppUtil.dismissProgress(activity);
			AppUtil.showToast(activity, "抱歉，未找到结果");
			break;
		case 4:
			try {
				List pois = activity.geoHelper.a(1);
				ArrayList<String> nameList = new ArrayList<String>();
				if (pois.size() > 0) {
					for (int i = 0; i < pois.size(); i++) {
						nameList.add(((PoiItem) pois.get(i)).b());
						System.out.println(((PoiItem) pois.get(i)).b());
					}
					// The listener gets the same pois list that fills nameList, so a dropdown
					// index maps straight to its PoiItem.
					activity.myLocationInput.setOnItemClickListener(new StartItemClickListener2(this, pois));
					activity.nameAdapter = new ArrayAdapter<String>(activity, android.R.layout.simple_dropdown_item_1line, nameList);
					activity.myLocationInput.setAdapter(activity.nameAdapter);
					// autoLocate is cleared by the start listeners after a choice; one result then
					// keeps the dropdown closed and sets autoLocate again for the next result.
					if (activity.autoLocate) {						
						activity.myLocationInput.showDropDown();
					}else {
						activity.autoLocate = true;		
					}				
				} else {
					AppUtil.showToast(activity, "抱歉，未找到结果");
				}
			} catch (Exception e) {
			}
			break;
		case 5:
			try {
				List pois = activity.geoHelper.a(1);
				ArrayList<String> nameList = new ArrayList<String>();
				if (pois.size() > 0) {
					for (int i = 0; i < pois.size(); i++) {
						nameList.add(((PoiItem) pois.get(i)).b());
						System.out.println(((PoiItem) pois.get(i)).b());
					}
					activity.addressAdapter = new ArrayAdapter<String>(activity,
							android.R.layout.simple_dropdown_item_1line, nameList);
					activity.searchInput.setAdapter(activity.addressAdapter);
					activity.searchInput.setOnItemClickListener(new EndItemClickListener2(this, pois));
					// pendingSearch mirrors autoLocate for the end input: after EndDialogListener
					// or EndItemClickListener2 clears it, one result skips the dropdown and sets
					// it again.
					if (activity.pendingSearch) {
						activity.searchInput.showDropDown();
					} else {
						activity.pendingSearch = true;
					}				
				} else {
					AppUtil.showToast(activity, "抱歉，未找到结果");
				}
				AppUtil.dismissProgress(activity);
			} catch (Exception e) {
				e.printStackTrace();
				AppUtil.dismissProgress(activity);
			}
			break;
		case 6:
			try {
				List pois = activity.geoHelper.a(1);
				ArrayList<String> nameList = new ArrayList<String>();
				if (pois.size() > 0) {
					for (int i = 0; i < pois.size(); i++) {
						nameList.add(((PoiItem) pois.get(i)).b());
					}

					// The dialog's listener keeps pois and nameList in adapter order, so the
					// tapped position selects both the coordinates and the label.
					new AlertDialog.Builder(activity).setTitle("您的起点数据")
							.setAdapter(
									new ArrayAdapter<String>(activity, android.R.layout.select_dialog_item, nameList),
									new StartDialogListener(this, pois, nameList)).show();
				} else {
					AppUtil.showToast(activity, "抱歉，未找到结果");
				}
				AppUtil.dismissProgress(activity);
			} catch (Exception e) {
				AppUtil.dismissProgress(activity);
			}
			break;
		case 7:
			try {
				List pois = activity.geoHelper.a(1);
				ArrayList<String> nameList = new ArrayList<String>();
				if (pois.size() > 0) {
					for (int i = 0; i < pois.size(); i++) {
						nameList.add(((PoiItem) pois.get(i)).b());
					}

					// Same as code 6 but for the end point, handled by EndDialogListener.
					new AlertDialog.Builder(activity).setTitle("您的终点数据")
							.setAdapter(
									new ArrayAdapter<String>(activity, android.R.layout.select_dialog_item, nameList),
									new EndDialogListener(this, pois, nameList)).show();
				} else {
					AppUtil.showToast(activity, "抱歉，未找到结果");
				}
				AppUtil.dismissProgress(activity);
			} catch (Exception e) {
				AppUtil.dismissProgress(activity);
			}
			break;
		}
	}
}

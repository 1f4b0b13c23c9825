/*
 * Applies search results on the handler's thread. Background work leaves its output on map
 * (routeList for address lookups, routeSearcher for place searches) and then sends a what code
 * that decides how the output reaches the screen. Codes 0 and 1 turn addresses into text, 2 and 4
 * gather up to five result pages and open a result activity, 5 and 6 fill the start and end
 * suggestion dropdowns, 7 and 8 open pick dialogs, and 3 reports no result. Each case reads its
 * field as it stands when the message is handled.
 */
package com.dalrador;

import android.app.AlertDialog;
import android.content.Intent;
import android.location.Address;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ArrayAdapter;

import com.amap.mapapi.core.PoiItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

final class SearchResultHandler extends Handler {
	final Main_demo_GaoDe map;

	SearchResultHandler(Main_demo_GaoDe map) {
		this.map = map;
	}

	@Override
	public final void handleMessage(Message msg) {
		int size;
		switch (msg.what) {
		case 0:
			String str = "";
			// Each pass overwrites str, so only the last Address counts. Its text is the admin
			// area, then locality and sub-locality when not null, then feature name; for example
			// "A", "B", null and "D" give "ABD".
			for (Address address1 : (List<Address>) this.map.routeList) {
				address1.getPremises();
				String admin = address1.getAdminArea();
				if (address1.getLocality() != null) {
					admin = admin + address1.getLocality();
				}
				if (address1.getSubLocality() != null) {
					admin = admin + address1.getSubLocality();
				}
				str = admin + address1.getFeatureName();
			}
			AppUtil.dismissProgress(this.map);
			this.map.launchIntent = new Intent(this.map,
					Fxlk.class);
			// The extras use the keys "latitude" and "longtitude" with the values of pageCount and
			// pageIndex, plus the built address under "address".
			this.map.launchIntent.putExtra("latitude", this.map.pageCount);
			this.map.launchIntent.putExtra("longtitude", this.map.pageIndex);
			this.map.launchIntent.putExtra("address", str);
			this.map.startActivity(this.map.launchIntent);
			this.map.fullScreenCheck.setVisibility(View.VISIBLE);
			this.map.showMapControls();
			break;
		case 1:
			String address = "";
			for (Address item : (List<Address>) this.map.routeList) {
				item.getPremises();
				String place = item.getAdminArea();
				if (item.getLocality() != null) {
					place = place + item.getLocality();
				}
				if (item.getSubLocality() != null) {
					place = place + item.getSubLocality();
				}
				address = place + item.getFeatureName();
			}
			// selectedIndex picks the box: 0 is start and 1 is end. Any other value leaves both
			// boxes unchanged but still dismisses progress. The search flag is cleared before
			// setText.
			if (this.map.selectedIndex == 0) {
				this.map.searchOnFromChange = false;
				this.map.fromEdit.setText(address);
			} else if (this.map.selectedIndex == 1) {
				this.map.searchOnToChange = false;
				this.map.toEdit.setText(address);
			}
			AppUtil.dismissProgress(this.map);
			break;
		// Not-found path: it closes the progress dialog and shows a toast.
		case 3:
			AppUtil.dismissProgress(this.map);
			AppUtil.showToast(this.map, "抱歉，未找到结果");
			break;
		case 2:
			try {
				// The value of a() bounds the page loop, which fetches pages 1 to min(size, 5).
				// For example, size 8 fetches pages 1–5 and size 3 fetches pages 1–3. Zero or less
				// gives only the toast.
				size = this.map.routeSearcher.a();
				if (size > 0) {
					// The lists are new each time. Every PoiItem adds one row map and one marker
					// map, so index i of nearbyResults and stationHistory refers to the same
					// place.
					this.map.stationHistory = new ArrayList<>();
					this.map.nearbyResults = new ArrayList<>();
					int temp;
					// at most the first five result pages are collected
					if (size > 5) {
						for (temp = 1; temp <= 5; temp++) {
							List results = this.map.routeSearcher.a(temp);
							for (int index = 0; index < results.size(); index++) {
								HashMap result = new HashMap();
								result.put("name", ((PoiItem) results.get(index)).b());
								result.put("address", ((PoiItem) results.get(index)).c());
								result.put("phone", ((PoiItem) results.get(index)).e());
								// x and y hold d().b() and d().a() without dividing by 1,000,000,
								// unlike the start and end listeners.
								result.put("x", ((PoiItem) results.get(index)).d().b());
								result.put("y", ((PoiItem) results.get(index)).d().a());
								result.put("flag", "2");
								HashMap marker = new HashMap();
								marker.put("point", ((PoiItem) results.get(index)).d());
								marker.put("name", ((PoiItem) results.get(index)).b());
								marker.put("address", ((PoiItem) results.get(index)).c());
								this.map.stationHistory.add(marker);
								this.map.nearbyResults.add(result);
							}
						}
					} else {
						for (temp = 1; temp <= size; temp++) {
							List results = this.map.routeSearcher.a(temp);
							for (int index = 0; index < results.size(); index++) {
								HashMap result = new HashMap();
								result.put("name", ((PoiItem) results.get(index)).b());
								result.put("address", ((PoiItem) results.get(index)).c());
								result.put("phone", ((PoiItem) results.get(index)).e());
								result.put("x", ((PoiItem) results.get(index)).d().b());
								result.put("y", ((PoiItem) results.get(index)).d().a());
								result.put("flag", "2");
								HashMap marker = new HashMap();
								marker.put("point", ((PoiItem) results.get(index)).d());
								marker.put("name", ((PoiItem) results.get(index)).b());
								marker.put("address", ((PoiItem) results.get(index)).c());
								this.map.stationHistory.add(marker);
								this.map.nearbyResults.add(result);
							}
						}
					}
					// nearbyResults goes out as the "can" extra, and MyPoiButton starts with
					// request code 0; stationHistory stays on map.
					this.map.poiIntent = new Intent(this.map, MyPoiButton.class);
					this.map.poiIntent.putExtra("can", this.map.nearbyResults);
					this.map.nearbyButton.setVisibility(View.VISIBLE);
					this.map.startActivityForResult(this.map.poiIntent, 0);
				} else {
					AppUtil.showToast(this.map, "抱歉，未找到结果");
				}
				AppUtil.dismissProgress(this.map);
			} catch (Exception e) {
				AppUtil.dismissProgress(this.map);
			}
			break;
		case 4:
			try {
				// Collects like case 2, but dismisses progress and draws the places before
				// launching PoiButton.
				size = this.map.routeSearcher.a();
				if (size > 0) {
					this.map.stationHistory = new ArrayList<>();
					this.map.nearbyResults = new ArrayList<>();
					int temp;
					if (size > 5) {
						for (temp = 1; temp <= 5; temp++) {
							List results = this.map.routeSearcher.a(temp);
							for (int index = 0; index < results.size(); index++) {
								HashMap result = new HashMap();
								result.put("name", ((PoiItem) results.get(index)).b());
								result.put("address", ((PoiItem) results.get(index)).c());
								result.put("phone", ((PoiItem) results.get(index)).e());
								result.put("x", ((PoiItem) results.get(index)).d().b());
								result.put("y", ((PoiItem) results.get(index)).d().a());
								result.put("flag", "2");
								HashMap marker = new HashMap();
								marker.put("point", ((PoiItem) results.get(index)).d());
								marker.put("name", ((PoiItem) results.get(index)).b());
								marker.put("address", ((PoiItem) results.get(index)).c());
								this.map.stationHistory.add(marker);
								this.map.nearbyResults.add(result);
							}
						}
					} else {
						for (temp = 1; temp <= size; temp++) {
							List results = this.map.routeSearcher.a(temp);
							for (int index = 0; index < results.size(); index++) {
								HashMap result = new HashMap();
								result.put("name", ((PoiItem) results.get(index)).b());
								result.put("address", ((PoiItem) results.get(index)).c());
								result.put("phone", ((PoiItem) results.get(index)).e());
								result.put("x", ((PoiItem) results.get(index)).d().b());
								result.put("y", ((PoiItem) results.get(index)).d().a());
								result.put("flag", "2");
								HashMap marker = new HashMap();
								marker.put("point", ((PoiItem) results.get(index)).d());
								marker.put("name", ((PoiItem) results.get(index)).b());
								marker.put("address", ((PoiItem) results.get(index)).c());
								this.map.stationHistory.add(marker);
								this.map.nearbyResults.add(result);
							}
						}
					}
					AppUtil.dismissProgress(this.map);
					this.map.nearbyButton.setVisibility(View.VISIBLE);
					this.map.poiIntent = new Intent(this.map, PoiButton.class);
					this.map.poiIntent.putExtra("can", this.map.nearbyResults);
					// showPois is called before startActivityForResult. PoiButton gets the same
					// "can" extra and request code 0 as case 2.
					this.map.showPois();
					this.map.startActivityForResult(this.map.poiIntent, 0);
				} else {
					AppUtil.dismissProgress(this.map);
					AppUtil.showToast(this.map, "抱歉，未找到结果");
				}
			} catch (Exception e) {
				AppUtil.dismissProgress(this.map);
			}
			break;
		case 5:
			try {
				// Only page 1 feeds the suggestions, using each PoiItem's b() in result order. Any
				// failure here is swallowed with no toast, and this case never dismisses progress.
				List results = this.map.routeSearcher.a(1);
				ArrayList<String> list = new ArrayList<String>();
				if (results.size() > 0) {
					for (int index = 0; index < results.size(); index++) {
						list.add(((PoiItem) results.get(index)).b());
						System.out.println(((PoiItem) results.get(index)).b());
					}
					// The listener holds the same results list that the names came from, so a
					// tapped position indexes the matching PoiItem.
					this.map.fromEdit.setOnItemClickListener(new StartPointItemClickListener2(this, results));
					this.map.fromAdapter = new ArrayAdapter<String>(this.map,
							android.R.layout.simple_dropdown_item_1line, list);
					this.map.fromEdit.setAdapter(this.map.fromAdapter);
					// With showFromDropDown false the first list only sets the flag; later lists open
					// the dropdown. Choosing an item clears it again.
					if (this.map.showFromDropDown) {
						this.map.fromEdit.showDropDown();
					} else {
						this.map.showFromDropDown = true;
					}
				} else {
					AppUtil.showToast(this.map, "抱歉，未找到结果");
				}
			} catch (Exception e) {
			}
			break;
		case 7:
			try {
				List results = this.map.routeSearcher.a(1);
				ArrayList<String> list = new ArrayList<String>();
				if (results.size() > 0) {
					for (int index = 0; index < results.size(); index++) {
						list.add(((PoiItem) results.get(index)).b());
					}
					// PoiItemClickListener receives both results and the names list, in the same
					// order as the dialog rows.
					new AlertDialog.Builder(this.map).setTitle("您的起点数据").
					setAdapter(new ArrayAdapter<String>(this.map,
									android.R.layout.select_dialog_item, list),
					new PoiItemClickListener(this, results, list)).show();
				} else {
					AppUtil.showToast(this.map, "抱歉，未找到结果");
				}
				AppUtil.dismissProgress(this.map);
			} catch (Exception e) {
				AppUtil.dismissProgress(this.map);
			}
			break;
		case 8:
			try {
				List results = this.map.routeSearcher.a(1);
				ArrayList<String> list = new ArrayList<String>();
				if (results.size() > 0) {
					for (int index = 0; index < results.size(); index++) {
						list.add(((PoiItem) results.get(index)).b());
					}
					// Works like case 7 but for the end point, using PoiItemSelectListener. Here
					// an exception is also printed before progress is dismissed.
					new AlertDialog.Builder(this.map).
					setTitle("您的终点数据").
					setAdapter(new ArrayAdapter<String>(this.map,
							android.R.layout.select_dialog_item, list),
							new PoiItemSelectListener(this, results, list)).show();
				} else {
					AppUtil.showToast(this.map, "抱歉，未找到结果");
				}
				AppUtil.dismissProgress(this.map);
			} catch (Exception e) {
				e.printStackTrace();
				AppUtil.dismissProgress(this.map);
			}
			break;
		case 6:
			try {
				List results = this.map.routeSearcher.a(1);
				ArrayList<String> list = new ArrayList<String>();
				if (results.size() > 0) {
					for (int index = 0; index < results.size(); index++) {
						list.add(((PoiItem) results.get(index)).b());
						System.out.println(((PoiItem) results.get(index)).b());
					}
					this.map.toAdapter = new ArrayAdapter<String>(
							this.map, android.R.layout.simple_dropdown_item_1line, list);
					this.map.toEdit.setAdapter(this.map.toAdapter);
					// EndPointItemClickListener2 holds this same results list, so dropdown
					// position i selects results.get(i).
					this.map.toEdit.setOnItemClickListener(new EndPointItemClickListener2(this, results));
					// Mirrors case 5 for the end field, using showToDropDown.
					if (this.map.showToDropDown) {
						this.map.toEdit.showDropDown();
					} else {
						this.map.showToDropDown = true;
					}
				} else {
					AppUtil.showToast(this.map, "抱歉，未找到结果");
				}
				AppUtil.dismissProgress(this.map);
			} catch (Exception e) {
				AppUtil.dismissProgress(this.map);
			}
			break;
		default:
			break;
		}
	}
}

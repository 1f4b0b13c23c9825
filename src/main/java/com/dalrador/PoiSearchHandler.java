/*
 * Turns the results of the activity's background lookups into UI on the handler's thread. Cases 5
 * and 6 fill the start and destination suggestion dropdowns. Cases 7 and 8 open choice dialogs for
 * start and destination. Case 2 builds the full result list and opens PoiButton. Cases 0 and 4
 * turn Datalist18 addresses into text, and case 3 shows a "no results" toast. Workers pass data
 * through the activity's itemizedoverlay and Datalist18 fields, not the Message, so each case
 * reads whatever those fields hold when it runs. Most cases close the progress dialog.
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
import java.util.Iterator;
import java.util.List;

final class PoiSearchHandler extends Handler {
	
	final Map_zdcx_GaoDe activity;

	/**
	 * With no Looper argument, the handler delivers messages on the thread that created it.
	 */
	PoiSearchHandler(Map_zdcx_GaoDe map_zdcx_GaoDe) {
		super();
		activity = map_zdcx_GaoDe;
	}

	@Override
	public final void handleMessage(Message message) {
		switch (message.what) {
		case 0:
			// Joins admin area, locality, sublocality and feature name, skipping a null locality
			// or sublocality. s keeps only the last address's text and stays empty if Datalist18
			// is empty.
			String s = "";
			for (Iterator iterator = activity.Datalist18.iterator(); iterator
					.hasNext();) {
				Address address = (Address) iterator.next();
				address.getPremises();
				String s2 = address.getAdminArea();
				if (address.getLocality() != null)
					s2 = (new StringBuilder(String.valueOf(s2))).append(
							address.getLocality()).toString();
				if (address.getSubLocality() != null)
					s2 = (new StringBuilder(String.valueOf(s2))).append(
							address.getSubLocality()).toString();
				s = (new StringBuilder(String.valueOf(s2))).append(
						address.getFeatureName()).toString();
			}
			AppUtil.dismissProgress(activity);
			activity.textView1.setText(s);
			break;

		case 1:
			AppUtil.dismissProgress(activity);
			break;

		case 2: // POI search result
			try {
				// a() bounds the loops below: above 5, only a(1) to a(5) are read; otherwise a(1)
				// to a(i). So a() of 8 reads 5 lists and a() of 3 reads 3.
				int i = activity.itemizedoverlay.a();
				if (i > 0) {
					// Both lists are rebuilt and kept parallel. Datalist1 entries hold name,
					// address, phone, d().b() as "x", d().a() as "y" and flag "2". Datalist2
					// entries hold d() with name and address.
					activity.Datalist2 = new ArrayList();
					activity.Datalist1 = new ArrayList();
					if (i > 5) {
						for (int j = 1; j <= 5; j++) {
							List list = activity.itemizedoverlay.a(j);
							for (int k = 0; k < list.size(); k++) {
								HashMap hashmap = new HashMap();
								hashmap.put("name", ((PoiItem) list.get(k)).b());
								hashmap.put("address",
										((PoiItem) list.get(k)).c());
								hashmap.put("phone",
										((PoiItem) list.get(k)).e());
								hashmap.put("x",
										((PoiItem) list.get(k)).d().b());
								hashmap.put("y",
										((PoiItem) list.get(k)).d().a());
								hashmap.put("flag", "2");
								HashMap hashmap1 = new HashMap();
								hashmap1.put("point",
										((PoiItem) list.get(k)).d());
								hashmap1.put("name",
										((PoiItem) list.get(k)).b());
								hashmap1.put("address",
										((PoiItem) list.get(k)).c());
								activity.Datalist2.add(hashmap1);
								activity.Datalist1.add(hashmap);
							}
						}
					} else {
						int l = 1;
						while (l <= i) {
							List list1 = activity.itemizedoverlay.a(l);
							for (int i1 = 0; i1 < list1.size(); i1++) {
								HashMap hashmap2 = new HashMap();
								hashmap2.put("name",
										((PoiItem) list1.get(i1)).b());
								hashmap2.put("address",
										((PoiItem) list1.get(i1)).c());
								hashmap2.put("phone",
										((PoiItem) list1.get(i1)).e());
								hashmap2.put("x",
										((PoiItem) list1.get(i1)).d().b());
								hashmap2.put("y",
										((PoiItem) list1.get(i1)).d().a());
								hashmap2.put("flag", "2");
								HashMap hashmap3 = new HashMap();
								hashmap3.put("point",
										((PoiItem) list1.get(i1)).d());
								hashmap3.put("name",
										((PoiItem) list1.get(i1)).b());
								hashmap3.put("address",
										((PoiItem) list1.get(i1)).c());
								activity.Datalist2.add(hashmap3);
								activity.Datalist1.add(hashmap2);
							}

							l++;
						}
					}
					activity.poiIntent = new Intent(activity, PoiButton.class);
					activity.poiIntent.putExtra("can",
							activity.Datalist1);
					activity.poiIntent.putExtra("biaodian", 2);
					activity.button1.setVisibility(View.VISIBLE);
					// With listLoading false, PoiListOpenListener2 reopens PoiButton rather than
					// MyPoiButton.
					activity.listLoading = false;
					activity.startActivityForResult(activity.poiIntent, 2);
				} else {
					// The toast ("sorry, no results found") appears when a() is zero or negative.
					AppUtil.showToast(activity, "抱歉，未找到结果");
				}
			}
			catch (Exception exception) {
				exception.printStackTrace();
				AppUtil.showToast(activity, "抱歉，未找到结果");
			}
			// Reached after success, no result or a caught exception alike, so this case always
			// closes the progress dialog.
			AppUtil.dismissProgress(activity);
			break;

		case 3:
			AppUtil.dismissProgress(activity);
			// Background searches post message 3 when b() or a() throws.
			AppUtil.showToast(activity, "抱歉，未找到结果");
			break;
			
		case 4:
			// Builds the same address text as case 0, but writes it into the field that position
			// selects.
			String s1 = "";
			for (Iterator iterator2 = activity.Datalist18.iterator(); iterator2
					.hasNext();) {
				Address address1 = (Address) iterator2.next();
				address1.getPremises();
				String s3 = address1.getAdminArea();
				if (address1.getLocality() != null)
					s3 = (new StringBuilder(String.valueOf(s3))).append(
							address1.getLocality()).toString();
				if (address1.getSubLocality() != null)
					s3 = (new StringBuilder(String.valueOf(s3))).append(
							address1.getSubLocality()).toString();
				s1 = (new StringBuilder(String.valueOf(s3))).append(
						address1.getFeatureName()).toString();
			}
		
			// Clearing zdloading or mapReady before setText stops the field's text watcher from
			// searching this text; any other position only closes the dialog.
			if (activity.position == 0) {
				activity.zdloading = false;
				activity.actv1.setText(s1);
			} else if (activity.position == 1) {
				activity.mapReady = false;
				activity.actv2.setText(s1);
			}
			
			AppUtil.dismissProgress(activity);
			break;
		case 5:
			try {
				// Only a(1) feeds the suggestions, using each item's b() as its label.
				List list3 = activity.itemizedoverlay.a(1);
				ArrayList arraylist = new ArrayList();
				if (list3.size() > 0) {
					for (int l1 = 0; l1 < list3.size(); l1++) {
						arraylist.add(((PoiItem) list3.get(l1)).b());
						System.out.println(((PoiItem) list3.get(l1)).b());
					}
					// The listener gets the same list3, so a dropdown index maps to its item.
					activity.actv1.setOnItemClickListener(new StartItemClickListener3(this,
									list3));
					activity.adapter1 = new ArrayAdapter(
							activity,
							android.R.layout.simple_dropdown_item_1line, arraylist);
					activity.actv1.setAdapter(activity.adapter1);
					// StartItemClickListener3 and StartDialogClickListener clear startLoading.
					// While it is clear, one result refreshes the adapter without opening the
					// dropdown and then sets the flag again.
					if (activity.startLoading)
						activity.actv1.showDropDown();
					else
						activity.startLoading = true;
				} else {
					AppUtil.showToast(activity, "抱歉，未找到结果");
				}
			}
			catch (Exception exception1) {
			}
			
			break;
			
		case 6:
			try {
				// Destination counterpart of case 5, using endLoading and EndItemClickListener3;
				// unlike case 5, it closes the progress dialog.
				List list2 = activity.itemizedoverlay.a(1);
				ArrayList arraylist2 = new ArrayList();
				if (list2.size() > 0) {
					for (int k1 = 0; k1 < list2.size(); k1++) {
						arraylist2.add(((PoiItem) list2.get(k1)).b());
						System.out.println(((PoiItem) list2.get(k1)).b());
					}

					activity.adapter2 = new ArrayAdapter(
							activity,
							android.R.layout.simple_dropdown_item_1line, arraylist2);
					activity.actv2.setAdapter(activity.adapter2);
					activity.actv2.setOnItemClickListener(new EndItemClickListener3(this,
									list2));
					if (activity.endLoading)
						activity.actv2.showDropDown();
					else
						activity.endLoading = true;
				} else {
					AppUtil.showToast(activity, "抱歉，未找到结果");
				}
			}
			catch (Exception exception2) {
				exception2.printStackTrace();
			}
			
			AppUtil.dismissProgress(activity);
			
			break;
			
		case 7:
			try {
				List poiList1 = activity.itemizedoverlay.a(1);
				ArrayList<String> arraylist1 = new ArrayList<String>();
				if (poiList1.size() > 0) {
					for (int j = 0; j < poiList1.size(); j++) {
						arraylist1.add(((PoiItem) poiList1.get(j)).b());
					}
					
					// Dialog titled "your start point data"; row i maps to poiList1 index i in
					// StartDialogClickListener.
					new AlertDialog.Builder(activity).setTitle("您的起点数据")
							.setAdapter(new ArrayAdapter(
									activity,
									android.R.layout.select_dialog_item, arraylist1),
									new StartDialogClickListener(this, poiList1,arraylist1)).show();
				} else {
					AppUtil.showToast(activity, "抱歉，未找到结果");
				}
			}
			catch (Exception exception3) {
				AppUtil.showToast(activity, "抱歉，未找到结果");
			}
			AppUtil.dismissProgress(activity);
			
			break;
			
		case 8:
			try {
				List list4 = activity.itemizedoverlay.a(1);
				ArrayList arraylist3 = new ArrayList();
				if (list4.size() > 0) {
					for (int i1 = 0; i1 < list4.size(); i1++) {
						arraylist3.add(((PoiItem) list4.get(i1)).b());
					}

					// Dialog titled "your end point data", handled by EndDialogClickListener.
					new AlertDialog.Builder(activity).setTitle("您的终点数据")
							.setAdapter(new ArrayAdapter(
									activity, android.R.layout.select_dialog_item,
									arraylist3),
									new EndDialogClickListener(this, list4,arraylist3)).show();
				} else {
					AppUtil.showToast(activity, "抱歉，未找到结果");
				}
			}
			catch (Exception exception4) {
				AppUtil.showToast(activity, "抱歉，未找到结果");
			}
			AppUtil.dismissProgress(activity);
			break;
			
		case 9:
			AppUtil.dismissProgress(activity);
			AppUtil.showToast(activity,
					activity.getResources().getString(0x7f080015));
			break;
		}
	}
}

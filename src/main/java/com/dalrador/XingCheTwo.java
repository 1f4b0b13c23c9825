/*
 * Activity that shows a paged list of records filtered by a route spinner and a name spinner. It
 * adds a text line with the total count and current page. onCreate loads route names and ids from
 * the "list1" and "list4" extras, each with a prompt at index 0. It attaches listeners that act on
 * this activity through the static paging methods and reloadList. Fetched rows pile up in items,
 * and showNextPage either reuses them or schedules a fetch task on a fresh timer, which onDestroy
 * cancels.
 */
package com.dalrador;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

public class XingCheTwo extends Activity {
	ArrayList items = new ArrayList();
	ArrayList extraItems = new ArrayList();
	MyListview listView;
	PagedRecordAdapter tripAdapter;
	int page = 0;
	int pageSize = 10;
	boolean hasMore = true;
	ImageButton nextButton;
	ArrayList routeNames = new ArrayList();
	ArrayList routeIds = new ArrayList();
	ArrayList nameList = new ArrayList();
	private ArrayAdapter routeAdapter;
	ArrayAdapter nameAdapter;
	String selectedText;
	TimerTask pageTask;
	private Intent intent;
	Spinner nameSpinner;
	TextView pageInfo;
	String totalCount;
	String searchKey = "";
	private Spinner routeSpinner;
	private ImageButton prevButton;
	Timer timer = new Timer();

	Handler handler = new XingCheTwoHandler(this);
	private View.OnClickListener clickListener = new XingCheTwoPageClickListener(
			this);

	/**
	 * Shows a one-based page number with totalCount and disables next once the rows up to this
	 * page cover the total. For totalCount "25" and index 2, 3 * 10 = 30 >= 25, so next turns off.
	 * This method never re-enables next. totalCount must parse as an integer, or parseInt throws
	 * NumberFormatException.
	 */
	final void updatePageInfo(int paramInt) {
		int i = paramInt + 1;
		pageInfo.setText("共" + totalCount + "条数据  当前第" + i + "页");
		if (Integer.parseInt(totalCount) <= i * pageSize) {
			nextButton.setEnabled(false);
		}
	}

	/**
	 * At page 0 next is enabled whatever hasMore says; past page 0, hasMore alone decides next.
	 */
	final void updatePageButtons() {
		if (page <= 0) {
			prevButton.setEnabled(false);
			nextButton.setEnabled(true);
		} else if (!hasMore) {
			nextButton.setEnabled(false);
			prevButton.setEnabled(true);
		} else {
			prevButton.setEnabled(true);
			nextButton.setEnabled(true);
		}
	}

	static void setNoMorePages(XingCheTwo activity) {
		activity.hasMore = false;
	}

	/**
	 * Page is not checked against zero here; only the disabled previous button at page 0 prevents
	 * going negative.
	 */
	static void showPreviousPage(XingCheTwo activity) {
		activity.page--;
		activity.hasMore = true;
		activity.tripAdapter.notifyDataSetChanged();
		activity.listView.setSelection(0);
		activity.updatePageButtons();
	}

	// Loads the next page in the background once the cached rows run out.
	static void showNextPage(XingCheTwo activity) {
		activity.page++;
		// Example: pageSize 10 with 10 cached rows, moving to page 1 gives 10 >= 10, so the next
		// page is fetched rather than shown from cache.
		if (activity.page * activity.pageSize >= activity.items.size()) {
			AppUtil.showProgress(activity);
			activity.pageTask = new XingCheTwoPageDataTask(activity);
			// A cancelled Timer cannot be reused, so a new one is created before scheduling the
			// task with no delay.
			activity.timer.cancel();
			activity.timer = new Timer();
			activity.timer.schedule(activity.pageTask, 0L);
		} else {
			activity.tripAdapter.notifyDataSetChanged();
			activity.listView.setSelection(0);
			activity.updatePageButtons();
		}
	}

	public final void reloadList() {
		items.clear();
		// Setting "0" keeps updatePageInfo's parseInt valid and, since 0 <= 10, disables next
		// until new data arrives.
		totalCount = "0";
		page = 0;
		// A new adapter over the cleared list replaces the old one rather than notifying it.
		tripAdapter = new PagedRecordAdapter(this, items);
		listView.setAdapter(tripAdapter);
		updatePageInfo(page);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.pager2);
		AppUtil.readAwakenScreen(this);
		intent = getIntent();
		routeNames = intent.getStringArrayListExtra("list1");
		routeIds = intent.getStringArrayListExtra("list4");
		// The same prompt goes at index 0 of both lists, keeping name and id positions aligned.
		routeNames.add(0, "请选择线路");
		routeIds.add(0, "请选择线路");
		listView = (MyListview) findViewById(R.id.listView);
		prevButton = (ImageButton) findViewById(R.id.prev_btn);
		nextButton = (ImageButton) findViewById(R.id.next_btn);
		pageInfo = (TextView) findViewById(R.id.page_info);
		nameSpinner = (Spinner) findViewById(R.id.name_spinner);
		prevButton.setOnClickListener(clickListener);
		nextButton.setOnClickListener(clickListener);
		prevButton.setEnabled(false);
		nextButton.setEnabled(false);
		routeSpinner = (Spinner) findViewById(R.id.group_spinner);
		routeAdapter = new ArrayAdapter(this, R.layout.ssk,
				routeNames);
		routeAdapter
				.setDropDownViewResource(android.R.layout.select_dialog_item);
		routeSpinner.setAdapter(routeAdapter);
		nameList.add(0, "请选择姓名");
		nameAdapter = new ArrayAdapter(this, R.layout.ssk,
				nameList);
		nameAdapter.setDropDownViewResource(android.R.layout.select_dialog_item);
		nameSpinner.setAdapter(nameAdapter);
		routeSpinner
				.setOnItemSelectedListener(new XingCheTwoLineSelectListener(this));
		nameSpinner
				.setOnItemSelectedListener(new XingCheTwoVehicleSelectListener(
						this));
	}

	@Override
	protected void onDestroy() {
		// Discards any scheduled fetch so it does not run after the activity is destroyed.
		timer.cancel();
		super.onDestroy();
	}
}

/*
 * Activity that shows a paged list of schedule rows, filtered by a route spinner and a car
 * spinner, with previous and next image buttons. onCreate fills the route spinner from the "list1"
 * and "list4" string-list extras and attaches click and selection listeners that are given this
 * activity. The static methods let those helpers reset the list, mark the last page, or step
 * between pages. Rows from every page fetched so far collect in items, and page times pageSize
 * decides whether a step forward can reuse them or must schedule a fetch task on the timer.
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

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

public class XingCheThree extends Activity {
	/**
	 * Rows loaded so far across pages; showNextPage compares its size with page * pageSize to
	 * decide whether another fetch is needed.
	 */
	ArrayList items = new ArrayList();
	ArrayList extraItems = new ArrayList();
	MyListview listView;
	ScheduleAdapter tripAdapter;
	int page = 0;
	int pageSize = 10;
	/**
	 * Cleared by setNoMorePages and set again by showPreviousPage; while false and past page 0,
	 * updatePageButtons disables next.
	 */
	boolean hasMore = true;
	ImageButton nextButton;
	private ArrayList routeNames = new ArrayList();
	ArrayList routeIds = new ArrayList();
	ArrayList carNames = new ArrayList();
	private ArrayAdapter routeAdapter;
	ArrayAdapter carAdapter;
	String selectedCar;
	TimerTask pageTask;
	private Intent intent;
	Spinner carSpinner;
	private Spinner routeSpinner;
	private ImageButton prevButton;
	/**
	 * Replaced rather than reused for each fetch, because a cancelled Timer cannot schedule
	 * further tasks.
	 */
	Timer timer = new Timer();
	
	Handler handler = new XingCheThreeHandler(this);
	private View.OnClickListener clickListener = new XingCheThreePageClickListener(this);

	/**
	 * Page 0 takes precedence over hasMore: on the first page previous is off and next is on even
	 * when no more data exists, and a toast reports the first page.
	 */
	final void updatePageButtons() {
		if (page <= 0) {
			prevButton.setEnabled(false);
			nextButton.setEnabled(true);
			AppUtil.showToast(this, "第一页");
		} else if (!hasMore) {
			nextButton.setEnabled(false);
			prevButton.setEnabled(true);
		} else {
			prevButton.setEnabled(true);
			nextButton.setEnabled(true);
		}
	}

	// Resets paging and shows an empty list.
	static void resetList(XingCheThree activity) {
		activity.page = 0;
		activity.items.clear();
		// A new adapter over the emptied list is installed instead of notifying the old one.
		activity.tripAdapter = new ScheduleAdapter(activity, activity.items);
		activity.listView.setAdapter(activity.tripAdapter);
	}

	static void setNoMorePages(XingCheThree activity) {
		activity.hasMore = false;
	}

	// Like resetList, but also empties the car choices down to the prompt entry.
	static void resetCarList(XingCheThree activity) {
		activity.page = 0;
		activity.items.clear();
		activity.carNames.clear();
		// Index 0 keeps the prompt entry, so the car spinner's first item is never a real car,
		// matching the route spinner's prompt.
		activity.carNames.add(0, "请选择车辆");
		activity.carAdapter.notifyDataSetChanged();
		activity.tripAdapter = new ScheduleAdapter(activity, activity.items);
		activity.listView.setAdapter(activity.tripAdapter);
	}

	static void showPreviousPage(XingCheThree activity) {
		// Nothing here keeps page from going below zero; only updatePageButtons disabling previous
		// at page 0 guards it. Stepping back means a later page exists, so hasMore is restored.
		activity.page--;
		activity.hasMore = true;
		activity.tripAdapter.notifyDataSetChanged();
		activity.listView.setSelection(0);
		activity.updatePageButtons();
	}

	// Loads the next page in the background once the cached rows run out.
	static void showNextPage(XingCheThree activity) {
		activity.page++;
		// With pageSize 10 and 25 cached rows, moving to page 2 gives 20 < 25, so only the view
		// refreshes; moving to page 3 gives 30 >= 25, so a fetch starts.
		if (activity.page * activity.pageSize >= activity.items.size()) {
			AppUtil.showProgress(activity);
			activity.pageTask = new XingCheThreePageDataTask(activity);
			// Cancelling first discards any fetch still scheduled, so at most one pending task
			// belongs to the live timer.
			activity.timer.cancel();
			activity.timer = new Timer();
			// A delay of 0 runs the task at once on the timer's own thread, not the UI thread.
			activity.timer.schedule(activity.pageTask, 0L);
		} else {
			activity.tripAdapter.notifyDataSetChanged();
			activity.listView.setSelection(0);
			activity.updatePageButtons();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must come before setContentView, since window features cannot be requested after content
		// is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.pager);
		AppUtil.readAwakenScreen(this);
		intent = getIntent();
		routeNames = intent.getStringArrayListExtra("list1");
		routeIds = intent.getStringArrayListExtra("list4");
		// The prompt is prepended to both lists, so a spinner position indexes the matching id in
		// routeIds.
		routeNames.add(0, "请选择线路");
		routeIds.add(0, "请选择线路");
		listView = (MyListview) findViewById(R.id.listView);
		prevButton = (ImageButton) findViewById(R.id.prev_btn);
		nextButton = (ImageButton) findViewById(R.id.next_btn);
		carSpinner = (Spinner) findViewById(R.id.name_spinner);
		prevButton.setOnClickListener(clickListener);
		nextButton.setOnClickListener(clickListener);
		// Both buttons start disabled and hidden.
		prevButton.setEnabled(false);
		nextButton.setEnabled(false);
		prevButton.setVisibility(View.GONE);
		nextButton.setVisibility(View.GONE);
		routeSpinner = (Spinner) findViewById(R.id.group_spinner);
		routeAdapter = new ArrayAdapter(this, R.layout.ssk,
				routeNames);
		routeAdapter
				.setDropDownViewResource(android.R.layout.select_dialog_item);
		routeSpinner.setAdapter(routeAdapter);
		carNames.add(0, "请选择车辆");
		carAdapter = new ArrayAdapter(this, R.layout.ssk,carNames);
		carAdapter
				.setDropDownViewResource(android.R.layout.select_dialog_item);
		carSpinner.setAdapter(carAdapter);
		routeSpinner
				.setOnItemSelectedListener(new XingCheThreeStationSelectListener(this));
		carSpinner
				.setOnItemSelectedListener(new XingCheThreeLineSelectListener(this));
	}
}

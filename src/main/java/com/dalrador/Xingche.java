/*
 * Activity that shows a paged list of schedule records filtered by a route spinner and a car
 * spinner, with a line giving the total count and current page. onCreate takes route names and ids
 * from intent extras, prefixes both with a prompt, and wires listeners that act on this activity.
 * The static methods step pages: stepping forward reuses cached rows in items while page *
 * pageSize is below their count, otherwise it schedules a fetch task on a new timer. reloadList
 * empties everything and restarts at page 0.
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

public class Xingche extends Activity {
	ArrayList items = new ArrayList();
	ArrayList extraItems = new ArrayList();
	MyListview listView;
	ScheduleRecordAdapter tripAdapter;
	int page = 0;
	int pageSize = 10;
	boolean hasMore = true;
	ImageButton nextButton;
	private ArrayList routeNames = new ArrayList();
	ArrayList routeIds = new ArrayList();
	ArrayList carNames = new ArrayList();
	private ArrayAdapter routeAdapter;
	ArrayAdapter carAdapter;
	String selectedText;
	TimerTask pageTask;
	private Intent intent;
	Spinner carSpinner;
	TextView pageInfo;
	String totalCount;
	private Spinner routeSpinner;
	ImageButton prevButton;
	Timer timer = new Timer();
	Handler handler = new ScheduleHandler2(this);
	private View.OnClickListener clickListener = new ScheduleClickListener(
			this);

	/**
	 * Page text is one-based; for totalCount "15" at index 1, 2 * 10 = 20 >= 15, so next is
	 * disabled. A totalCount that is not numeric makes parseInt throw.
	 */
	final void updatePageInfo(int paramInt) {
		int i = paramInt + 1;
		pageInfo.setText("共" + totalCount + "条数据  当前第" + i + "页");
		if (Integer.parseInt(totalCount) <= i * pageSize) {
			nextButton.setEnabled(false);
		}
	}

	/**
	 * Page 0 forces previous off and next on regardless of hasMore.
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

	static void setNoMorePages(Xingche activity) {
		activity.hasMore = false;
	}

	static void showPreviousPage(Xingche activity) {
		activity.page--;
		activity.hasMore = true;
		// This enable is then reapplied by updatePageButtons, which sets both buttons from page
		// and hasMore.
		activity.prevButton.setEnabled(activity.hasMore);
		activity.tripAdapter.notifyDataSetChanged();
		activity.listView.setSelection(0);
		activity.updatePageButtons();
	}

	// Loads the next page in the background once the cached rows run out.
	static void showNextPage(Xingche activity) {
		activity.page++;
		// Example: 30 cached rows, moving to page 2 gives 20 < 30, so the rows are already
		// present; moving to page 3 gives 30 >= 30 and triggers a fetch.
		if (activity.page * activity.pageSize >= activity.items.size()) {
			AppUtil.showProgress(activity);
			activity.pageTask = new ScheduleRefreshTask(activity);
			// The old timer is cancelled and replaced, since a cancelled Timer rejects new tasks.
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
		// "0" keeps parseInt in updatePageInfo valid and disables next at page 0.
		totalCount = "0";
		page = 0;
		tripAdapter = new ScheduleRecordAdapter(this, items);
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
		// Prompts go at index 0 of both lists so positions line up between names and ids.
		routeNames.add(0, "请选择线路");
		routeIds.add(0, "请选择线路");
		listView = (MyListview) findViewById(R.id.listView);
		prevButton = (ImageButton) findViewById(R.id.prev_btn);
		nextButton = (ImageButton) findViewById(R.id.next_btn);
		pageInfo = (TextView) findViewById(R.id.page_info);
		carSpinner = (Spinner) findViewById(R.id.name_spinner);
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
		carNames.add(0, "请选择车辆");
		carAdapter = new ArrayAdapter(this, R.layout.ssk,
				carNames);
		carAdapter
				.setDropDownViewResource(android.R.layout.select_dialog_item);
		carSpinner.setAdapter(carAdapter);
		routeSpinner
				.setOnItemSelectedListener(new LineSelectListener2(this));
		carSpinner.setOnItemSelectedListener(new CarSelectListener(this));
	}
}

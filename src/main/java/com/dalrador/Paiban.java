/*
 * Shows schedule search results in pages with a search box that offers suggestions. nextPage
 * schedules PageLoadTask2 on a fresh Timer for pages not yet in items. prevPage and updateButtons
 * work from pageIndex and hasMore, and resetPage clears the result and disables both buttons.
 * ScheduleHandler and PageButtonListener are given the activity, and onDestroy cancels the timer.
 */
package com.dalrador;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.widget.AutoCompleteTextView;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 排班情况
 * 
 * 
 * */

public class Paiban extends Activity {

	ArrayList items = new ArrayList();
	ArrayList pendingItems = new ArrayList();
	ResultAdapter adapter;
	int pageIndex = 0;
	int pageSize = 10;
	TimerTask pageTask;
	Timer timer = new Timer();
	boolean hasMore = true;
	String pageSizeText = "30";
	String totalCount;
	MyListview listView;
	AutoCompleteTextView searchInput;

	ImageButton prevButton;
	ImageButton nextButton;
	private TextView pageInfo;
	ProgressBar progressBar;
	private Intent intent;
	private ArrayList suggestions = new ArrayList();
	private SuggestAdapter suggestAdapter;

	void updateButtons() {
		if (pageIndex <= 0) {
			prevButton.setEnabled(false);
			nextButton.setEnabled(true);

		} else {
			if (!hasMore) {
				nextButton.setEnabled(false);
				prevButton.setEnabled(true);
			} else {
				prevButton.setEnabled(true);
				nextButton.setEnabled(true);
			}

		}

	}

	void showPage(int index) {
		int pageNum = index + 1;
		// Uses a literal 10, the same as pageSize. With totalCount "25", index 2 (page 3) gives 25
		// <= 30 and disables next. totalCount must parse as an integer.
		if (Integer.parseInt(totalCount) <= pageNum * 10)
			nextButton.setEnabled(false);
		pageInfo.setText("共" + totalCount + "条数据  当前第" + pageNum + "页");
	}

	// Clears the current result and disables paging
	void resetPage() {
		pageIndex = 0;
		// "0" keeps parseInt valid in showPage, where 0 <= 10 keeps next disabled.
		totalCount = "0";
		nextButton.setEnabled(false);
		prevButton.setEnabled(false);
		items.clear();
		showPage(pageIndex);
		adapter = new ResultAdapter(this, items);
		listView.setAdapter(adapter);
	}

	void setNoMore() {
		hasMore = false;
	}

	void prevPage() {
		pageIndex--;
		// Going back means a later page exists, so hasMore is restored before the buttons are
		// updated.
		hasMore = true;
		adapter.notifyDataSetChanged();
		listView.setSelection(0);
		updateButtons();
	}

	// Loads the next page in the background when it is not cached yet
	void nextPage() {
		pageIndex++;
		// With pageSize 10 and 10 items, index 1 gives 10 >= 10 and starts a load. With 30 cached
		// items, index 1 only refreshes the list.
		if (pageIndex * pageSize >= items.size()) {
			pageTask = new PageLoadTask2(this);
			// A cancelled Timer cannot schedule again, so it is cancelled, dropping any pending
			// load, and replaced before the task is scheduled.
			timer.cancel();
			timer = new Timer();
			timer.schedule(pageTask, 0L);
		} else {
			adapter.notifyDataSetChanged();
			listView.setSelection(0);
		}
		// Runs before the scheduled load completes, using hasMore as it currently stands.
		updateButtons();
	}

	Handler handler = new ScheduleHandler(this);

	private View.OnClickListener clickListener = new PageButtonListener(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.setContentView(R.layout.result480);
		AppUtil.readAwakenScreen(this);
		intent = getIntent();
		// Replaces the empty list with the caller's strings under key "list1", which feed the
		// search suggestions.
		this.suggestions = intent.getStringArrayListExtra("list1");
		
		listView = (MyListview) findViewById(R.id.oplogList);
		prevButton = (ImageButton) findViewById(R.id.oplog_prevbutton);
		nextButton = (ImageButton) findViewById(R.id.oplog_nextbutton);
		progressBar = (ProgressBar) findViewById(R.id.resultprogress);
		pageInfo = (TextView) findViewById(R.id.result_countinfo);
		prevButton.setOnClickListener(clickListener);
		nextButton.setOnClickListener(clickListener);
		prevButton.setEnabled(false);
		nextButton.setEnabled(false);
		searchInput = (AutoCompleteTextView) findViewById(R.id.searchInput);
		searchInput.addTextChangedListener(new SearchTextWatcher3(this));
		searchInput.setOnItemClickListener(new SuggestClickListener(this));
		
		suggestAdapter = new SuggestAdapter(this, suggestions);
		searchInput.setAdapter(suggestAdapter);
	}

	@Override
	protected void onDestroy() {
		// Cancelling stops a pending page load from running after the activity is destroyed.
		timer.cancel();
		super.onDestroy();
	}

}

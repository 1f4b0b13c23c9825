/*
 * Shows a paged daily report list with a summary area and a search box with suggestions. Paging
 * state is kept in pageIndex, pageSize, hasMore and totalCount. nextPage schedules DailyLoadTask
 * on a Timer when the requested page is not yet in items, and otherwise redisplays what is cached.
 * resetPage empties the list and hides the summary views, and onDestroy cancels the timer. Both
 * paging buttons share DailyClickListener, and DailyHandler is given the activity.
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
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

public class OperationDaily extends Activity {
	ListView listView;
	DailyAdapter adapter;
	ArrayList items = new ArrayList();
	ArrayList pendingItems = new ArrayList();
	ArrayList cachedItems = new ArrayList();
	int pageIndex = 0;
	int pageSize = 1;
	TimerTask pageTask;
	Timer timer = new Timer();
	boolean hasMore = true;
	String pageSizeText = "30";
	String totalCount;
	private TextView pageInfo;
	private ImageButton prevButton;
	ImageButton nextButton;
	TextView tipView0;
	TextView tipView1;
	TextView tipView2;
	TextView tipView3;
	TextView valueView1;
	TextView valueView2;
	TextView valueView3;
	TextView valueView4;
	AutoCompleteTextView searchInput;
	ProgressBar progressBar;
	private Intent intent;
	private ArrayList suggestions = new ArrayList();
	private SuggestAdapter suggestAdapter;

	Handler handler = new DailyHandler(this);

	/**
	 * Button state comes only from pageIndex and hasMore. On the first page prev is off and next
	 * is on. On later pages prev stays on, and next turns off once setNoMore has cleared hasMore.
	 */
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

	/**
	 * totalCount must hold a decimal integer string or parseInt throws. With pageSize 1 and
	 * totalCount "30", maxPage is 30, so index 29 (page 30) disables next. Any other page leaves
	 * the button as it was.
	 */
	void showPage(int index) {

		int pageNum = index + 1;
		int maxPage = Integer.parseInt(totalCount) / pageSize;
		if (maxPage == pageNum)
			nextButton.setEnabled(false);

		pageInfo.setText("共" + totalCount + "条数据  当前第" + pageNum + "页");
	}

	// Clears the current result and the summary views
	void resetPage() {
		pageIndex = 0;
		// Setting "0" before showPage keeps parseInt valid: 0 / 1 gives maxPage 0, which never
		// equals page 1.
		totalCount = "0";
		items.clear();
		showPage(pageIndex);
		tipView0.setVisibility(View.GONE);
		tipView1.setVisibility(View.GONE);
		tipView2.setVisibility(View.GONE);
		tipView3.setVisibility(View.GONE);
		valueView1.setText(null);
		valueView2.setText(null);
		valueView3.setText(null);
		valueView4.setText(null);
		// A new adapter over the same, now empty, list is bound so the list view redraws from
		// scratch.
		adapter = new DailyAdapter(this, items);
		listView.setAdapter(adapter);
	}

	void setNoMore() {
		// Once cleared, hasMore keeps next disabled on any page after the first until prevPage
		// restores it.
		hasMore = false;
	}

	void prevPage() {
		pageIndex--;
		// Stepping back means a later page exists again, so hasMore is restored and next is
		// re-enabled.
		hasMore = true;
		nextButton.setEnabled(true);
		adapter.notifyDataSetChanged();
		listView.setSelection(0);
		updateButtons();
	}

	// Loads the next page in the background when it is not cached yet
	void nextPage() {
		pageIndex++;
		// Checks whether the page is already held. With pageSize 1 and 3 items, moving to index 3
		// gives 3 >= 3 and starts a load, while index 2 only refreshes the adapter.
		if (pageIndex * pageSize >= items.size()) {
			pageTask = new DailyLoadTask(this);
			// A cancelled java.util.Timer cannot schedule again. The old timer is therefore
			// cancelled, dropping any pending load, and replaced before the new task is scheduled
			// with no delay.
			timer.cancel();
			timer = new Timer();
			timer.schedule(pageTask, 0L);
		} else {
			adapter.notifyDataSetChanged();
			listView.setSelection(0);
		}
		// Runs as soon as the load is scheduled, before it finishes, so it uses hasMore as it
		// stood.
		updateButtons();
	}

	private View.OnClickListener clickListener = new DailyClickListener(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.setContentView(R.layout.dailay_480);
		AppUtil.readAwakenScreen(this);
		intent = getIntent();
		// Replaces the empty list with the caller's string list under key "list1", which becomes
		// the source of search suggestions.
		this.suggestions = intent.getStringArrayListExtra("list1");

		listView = (ListView) findViewById(R.id.dailylist);
		prevButton = (ImageButton) findViewById(R.id.dailyup);
		nextButton = (ImageButton) findViewById(R.id.dailydown);
		progressBar =(ProgressBar)findViewById(R.id.daliyprogress);
		
		pageInfo = (TextView) findViewById(R.id.dailay_countinfo);
		prevButton.setOnClickListener(clickListener);
		nextButton.setOnClickListener(clickListener);
		// Both paging buttons start disabled until a result arrives.
		prevButton.setEnabled(false);
		nextButton.setEnabled(false);
		// 线路运行情况日报初始接收值

		valueView1 = (TextView) findViewById(R.id.dailaytextvalue1);
		valueView2 = (TextView) findViewById(R.id.dailaytextvalue2);
		valueView3 = (TextView) findViewById(R.id.dailaytextvalue3);
		valueView4 = (TextView) findViewById(R.id.dailaytextvalue4);
		tipView0 = (TextView) findViewById(R.id.dailaytextvalue0);
		tipView1 = (TextView) findViewById(R.id.dailaytexttip1);
		tipView2 = (TextView) findViewById(R.id.dailaytexttip2);
		tipView3 = (TextView) findViewById(R.id.dailaytexttip3);

		searchInput = (AutoCompleteTextView) findViewById(R.id.dailay_searchInput);
		searchInput.addTextChangedListener(new DailyTextWatcher(this));
		searchInput.setOnItemClickListener(new DailySuggestClickListener(this));
		suggestAdapter = new SuggestAdapter(this, suggestions);
		searchInput.setAdapter(suggestAdapter);

	}

	@Override
	protected void onDestroy() {
		// Cancelling here stops a pending load from running after the activity is gone.
		timer.cancel();
		super.onDestroy();
	}

}

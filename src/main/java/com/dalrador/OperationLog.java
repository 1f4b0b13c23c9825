/*
 * Runs a day-range log query within the current month and pages through the results. query checks
 * the start and end day fields, expands them into full dates using the month prefix taken in
 * onCreate, shows progress and starts LogQueryTask. nextPage either redisplays cached items or
 * starts LogPageTask for a page not yet loaded. Button state depends on pageIndex, totalPages and
 * hasMore, and the page label depends on totalCount. All three buttons share LogClickListener.
 */
package com.dalrador;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class OperationLog extends Activity {
	ListView listView;
	LogAdapter adapter;
	ArrayList items = new ArrayList();
	int pageIndex;
	int totalPages;
	boolean hasMore;
	String totalCount;
	String currentMonth;
	int pageSize = 10;
	private TextView startLabel;
	private TextView endLabel;
	private Button queryButton;
	ImageButton prevButton;
	ImageButton nextButton;
	TextView pageInfo;
	EditText endEdit;
	EditText startEdit;
	String startDate;
	String endDate;
	String monthText;
	private String monthPrefix;
	
	AutoCompleteTextView searchInput;

	private Intent intent;
	private ArrayList suggestions = new ArrayList();
	private SuggestAdapter suggestAdapter;

	private View.OnClickListener clickListener = new LogClickListener(this);

	void updateButtons() {
		// Both buttons are disabled only for an empty result: first page, no more data and zero
		// pages. Otherwise the first page enables only next. A page at or past totalPages disables
		// next only when it equals totalPages and hasMore is false. For example, totalPages 3,
		// pageIndex 3 and hasMore false give prev on and next off.
		if (pageIndex == 0 && !hasMore && totalPages == 0) {
			prevButton.setEnabled(false);
			nextButton.setEnabled(false);
		} else {
			if (pageIndex == 0) {
				// 第一页
				prevButton.setEnabled(false);
				nextButton.setEnabled(true);
			} else if (pageIndex >= totalPages) {
				if (pageIndex == totalPages && !hasMore) {
					// 最后一页
					prevButton.setEnabled(true);
					nextButton.setEnabled(false);
				} else {
					// 中间点
					prevButton.setEnabled(true);
					nextButton.setEnabled(true);
				}
			} else {
				// 中间点
				prevButton.setEnabled(true);
				nextButton.setEnabled(true);
			}
		}
	}

	Handler handler = new LogHandler(this);

	/**
	 * startDate must be non-null. A single digit is zero-padded, so "5" becomes the prefix plus
	 * "-05" and "15" becomes the prefix plus "-15".
	 */
	void formatStartDate() {

		if (startDate.length() == 1)
			startDate = monthPrefix + "-0" + startDate;
		else
			startDate = monthPrefix + "-" + startDate;

	}

	/**
	 * Expands endDate the same way formatStartDate expands startDate.
	 */
	void formatEndDate() {

		if (endDate.length() == 1)
			endDate = monthPrefix + "-0" + endDate;
		else
			endDate = monthPrefix + "-" + endDate;

	}

	void prevPage() {
		pageIndex--;
		// Moving back always leaves a later page, so next is re-enabled before updateButtons
		// rechecks.
		nextButton.setEnabled(true);
		adapter.notifyDataSetChanged();
		listView.setSelection(0);
		updateButtons();
	}

	// Loads the next page in the background when it is not cached yet
	void nextPage() {
		pageIndex++;
		// With pageSize 10 and 20 cached items, index 2 gives 20 >= 20 and starts a load, while
		// index 1 gives 10 < 20 and only refreshes. updateButtons is called here only on the
		// cached path.
		if (pageIndex * pageSize >= items.size()) {
			AppUtil.showProgress(this);
			new LogPageTask(this).start();
		} else {
			adapter.notifyDataSetChanged();
			listView.setSelection(0);
			updateButtons();
		}
	}

	void showPage(int index) {
		int pageNum = index + 1;
		pageInfo.setText("共" + totalCount + "条数据  当前" + pageNum + "页");
		// totalCount must parse as an integer. With 25 records, index 2 is page 3 and 25 <= 30
		// disables next. Index 1 gives 25 > 20 and leaves next alone.
		if (Integer.parseInt(totalCount) <= pageNum * pageSize)
			nextButton.setEnabled(false);
	}

	// Checks the entered day range, completes the dates and starts the query
	void query() {
		// Both fields must be non-null, and an empty string marks a bound that was not entered.
		// Days are compared as integers before expansion, so start "12" and end "3" is rejected,
		// while "3" to "12" passes. Non-numeric text makes parseInt throw. When both are empty no
		// date changes and the query still starts.
		if (!"".equals(startDate) && !"".equals(endDate)) {
			if (Integer.parseInt(endDate) < Integer.parseInt(startDate)) {
				AppUtil.showToast(this, "您输入的日期范围不正确");
				return;
			}
			formatStartDate();
			formatEndDate();
		} else if ("".equals(startDate) && !"".equals(endDate)) {
			formatEndDate();
		} else if (!"".equals(startDate) && "".equals(endDate)) {
			formatStartDate();
		}
		AppUtil.showProgress(this);
		new LogQueryTask(this).start();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.setContentView(R.layout.operation_log_480);
		AppUtil.readAwakenScreen(this);
		intent = getIntent();
		this.suggestions = intent.getStringArrayListExtra("list1");

		listView = (ListView) findViewById(R.id.oplogList);
		prevButton = (ImageButton) findViewById(R.id.oplog_prevbutton);
		nextButton = (ImageButton) findViewById(R.id.oplog_nextbutton);
		prevButton.setOnClickListener(clickListener);
	
		
		nextButton.setOnClickListener(clickListener);
		prevButton.setEnabled(false);
		nextButton.setEnabled(false);
		queryButton = (Button) findViewById(R.id.query_button);
		queryButton.setOnClickListener(clickListener);
		endEdit = (EditText) findViewById(R.id.log_endday_edit);
		startEdit = (EditText) findViewById(R.id.log_startday_edit);

		startLabel = (TextView) findViewById(R.id.log_startlabel);
		endLabel = (TextView) findViewById(R.id.log_endlabel);
		pageInfo = (TextView) findViewById(R.id.log_countinfo);
		
		// The year-month prefix is fixed when the screen is created, and every entered day is
		// expanded against it.
		monthPrefix = new SimpleDateFormat("yyyy-MM").format(new Date());
		String month = new SimpleDateFormat("MM").format(new Date());
		startLabel.setText( month+ " 月"); 
		endLabel.setText(month + " 月");
		
		searchInput = (AutoCompleteTextView) findViewById(R.id.oplog_searchInput);
		suggestAdapter = new SuggestAdapter(this, suggestions);
		searchInput.setAdapter(suggestAdapter);
		
	}

}

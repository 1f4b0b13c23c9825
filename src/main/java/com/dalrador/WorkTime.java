/*
 * Pages through query results with previous and next buttons, an autocomplete input and a page
 * label. onCreate passes the list1 extra to SuggestAdapter and disables both buttons. The static
 * helpers take the activity and move currentPage. showNextPage schedules WorkTimeQueryTask on a
 * new Timer once the index reaches the cached pages size; otherwise it sends message 1 to
 * WorkTimeHandler. updateNavButtons and updatePageLabel keep the buttons in step with currentPage,
 * hasNext and totalPages.
 */
package com.dalrador;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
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
 * 分页显示查询结果
 **/
public class WorkTime extends Activity {
	TextView dateView;
	TextView addressView;
	TextView priceView;
	TextView statusView;
	AutoCompleteTextView pageInput;
	private TextView pageLabel;
	ProgressBar progressBar;
	/**
	 * Kept as a String and parsed with Integer.parseInt in updatePageLabel, so it must be numeric
	 * before that runs; clearResults sets it to "0".
	 */
	String totalPages;
	private SuggestAdapter suggestAdapter;
	ImageButton prevButton;
	ImageButton nextButton;
	private Intent launchIntent;
	/**
	 * Zero-based index; updatePageLabel shows it plus one.
	 */
	int currentPage = 0;
	/**
	 * Cleared by markLastPage, and set again when moving back or onto a page already in pages.
	 */
	boolean hasNext = true;
	String pageSize = "30";
	private ArrayList itemList = new ArrayList();
	/**
	 * A cancelled Timer cannot schedule again, so showNextPage cancels this one and replaces it
	 * with a new Timer.
	 */
	Timer timer = new Timer();
	StringBuffer logBuffer;
	StringBuffer outputBuffer;
	/**
	 * Cached pages; showNextPage starts a query only when currentPage reaches this list's size.
	 */
	ArrayList<QueryResult> pages = new ArrayList<QueryResult>();

	TimerTask pageTask;
	Handler handler = new WorkTimeHandler(this);

	/**
	 * 根据当前页更新翻页按钮状态
	 **/
	final void updateNavButtons() {
		// Page 0 is checked first, so on the first page next stays enabled even when hasNext is
		// false.
		if (this.currentPage <= 0) {
			this.prevButton.setEnabled(false);
			this.nextButton.setEnabled(true);
		} else if (!this.hasNext) {
			this.nextButton.setEnabled(false);
			this.prevButton.setEnabled(true);
		} else {
			this.prevButton.setEnabled(true);
			this.nextButton.setEnabled(true);
		}
	}

	/**
	 * 显示总数和当前页码
	 **/
	final void updatePageLabel(int currentPage) {
		// Only the parameter is incremented, and the field is unchanged; with totalPages "3" and
		// index 2, the label reads page 3 and next is disabled.
		currentPage++;
		this.pageLabel.setText(new StringBuilder("共").append(this.totalPages)
				.append("条数据  当前第").append(currentPage).append("页")
				.toString());
		if (Integer.parseInt(this.totalPages) == currentPage) {
			this.nextButton.setEnabled(false);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(0x7f030078);
		
		AppUtil.readAwakenScreen(this);
		
		this.launchIntent = getIntent();
		// getStringArrayListExtra returns null when list1 is absent, and that value goes to
		// SuggestAdapter unchanged.
		this.itemList = this.launchIntent.getStringArrayListExtra("list1");
		this.prevButton = ((ImageButton) findViewById(R.id.previousButton));
		this.nextButton = ((ImageButton) findViewById(R.id.nextButton));
		this.progressBar = ((ProgressBar) findViewById(R.id.progressBar1));
		this.pageInput = ((AutoCompleteTextView) findViewById(R.id.pageInput));
		this.dateView = ((TextView) findViewById(R.id.dateView));
		this.addressView = ((TextView) findViewById(R.id.txtAddress));
		this.priceView = ((TextView) findViewById(R.id.txtReduceOrAdd));
		this.statusView = ((TextView) findViewById(R.id.statusView));
		this.pageLabel = ((TextView) findViewById(R.id.pageLabel));

		// clickListener is a field set at construction, so it already exists when onCreate uses
		// it.
		this.prevButton.setOnClickListener(this.clickListener);
		this.nextButton.setOnClickListener(this.clickListener);

		// Both buttons start disabled until a result enables them.
		this.prevButton.setEnabled(false);
		this.nextButton.setEnabled(false);

		this.pageInput.addTextChangedListener(new SearchTextWatcher4(
				WorkTime.this));

		this.pageInput.setOnItemClickListener(new WorkTimeItemClickListener(
				WorkTime.this));
		this.suggestAdapter = new SuggestAdapter(this, this.itemList);
		this.pageInput.setAdapter(this.suggestAdapter);
	}

	/**
	 * 清空结果并回到第一页
	 **/
	static void clearResults(WorkTime activity) {
		activity.currentPage = 0;
		activity.totalPages = "0";
		activity.nextButton.setEnabled(false);
		activity.prevButton.setEnabled(false);
		activity.statusView.setText(null);
		activity.dateView.setText(null);
		activity.addressView.setText(null);
		activity.priceView.setText(null);
		// With index 0 and totalPages "0", the label shows page 1, parseInt succeeds, and next
		// stays disabled from the line above.
		activity.updatePageLabel(activity.currentPage);
	}

	/**
	 * 标记没有下一页
	 **/
	static void markLastPage(WorkTime activity) {
		activity.hasNext = false;
	}

	/**
	 * 翻到上一页
	 **/
	static void showPreviousPage(WorkTime activity) {
		// Moving back never schedules a query; hasNext is set again and message 1 asks the handler
		// to show currentPage.
		activity.currentPage--;
		activity.hasNext = true;
		activity.handler.sendMessage(Message.obtain(activity.handler, 1));
		activity.updateNavButtons();
	}

	/**
	 * 翻到下一页，超出已有页数时调度加载任务
	 **/
	static void showNextPage(WorkTime activity) {
		activity.currentPage++;
		// Example: with two cached pages, moving from index 1 to 2 schedules a query, while moving
		// from 0 to 1 shows the cached page.
		if (activity.currentPage >= activity.pages.size()) {
			activity.pageTask = new WorkTimeQueryTask(activity);
			// Cancelling drops any task still pending on the old timer before the new task runs
			// with no delay.
			activity.timer.cancel();
			activity.timer = new Timer();
			activity.timer.schedule(activity.pageTask, 0L);
		} else {
			activity.hasNext = true;
			activity.handler.sendMessage(Message.obtain(activity.handler, 1));
		}
		activity.updateNavButtons();
	}

	/**
	 * 翻页按钮的点击监听
	 **/
	private View.OnClickListener clickListener = new WorkTimeClickListener(
			this);
}

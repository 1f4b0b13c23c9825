/*
 * Bus station search screen. onCreate finds the search box, progress bar, button and list view. It
 * then attaches a text watcher, an item-click listener and a click listener, each built with this
 * activity so they can use its fields and handler.
 */
package com.dalrador;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.ProgressBar;

import java.util.ArrayList;

//公交站点查询
public class Gjzdcx extends Activity {

	ProgressBar progressBar;
	ArrayList names = new ArrayList();
	ArrayList addresses = new ArrayList();
	ArrayList phones = new ArrayList();
	ArrayAdapter resultAdapter;
	ListView listView;
	private Button searchButton;// button查询
	SuggestAdapter suggestAdapter;
	/**
	 * Built at field initialization, so it exists before onCreate wires any listener.
	 */
	Handler handler = new StationHandler(this);
	AutoCompleteTextView searchBox;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE); // 隐去标题
		setContentView(R.layout.gjzdcx);
		AppUtil.readAwakenScreen(this);

		searchBox = (AutoCompleteTextView) findViewById(R.id.keywords);
		progressBar = (ProgressBar) findViewById(R.id.progress);
		searchButton = (Button) findViewById(R.id.btn_search);
		listView = (ListView) findViewById(R.id.sortlist);

		searchBox.addTextChangedListener(new SearchTextWatcher(this));
		searchBox.setOnItemClickListener(new HideOnItemClickListener(this));

		searchButton.setOnClickListener(new SearchClickListener(this));
	}
}

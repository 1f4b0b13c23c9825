package com.dalrador;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.iflytek.speech.RecognizerDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;

/**
 * Publish a traffic report (发布路况) at the point picked on the map: the "address" extra and the
 * "latitude"/"longtitude" E6 extras. The state spinner writes date, place, time and state into the
 * text, which may also be dictated, then published to the server or shared.
 */
public class Fxlk extends Activity implements RecognizerDialog.Listener {
	String address;
	String dateText;
	String timeText;
	String extraText1;
	String extraText2;
	int latitudeE6;
	int longitudeE6;
	ArrayList<String> trafficStates = new ArrayList<String>(Arrays.asList("畅通", "缓行", "拥堵", "事故", "施工"));
	EditText inputText;
	RecognizerDialog recognizerDialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fxlk);
		address = getIntent().getStringExtra("address");
		latitudeE6 = getIntent().getIntExtra("latitude", 0);
		longitudeE6 = getIntent().getIntExtra("longtitude", 0);
		Date now = new Date();
		dateText = new SimpleDateFormat("yyyy-MM-dd").format(now);
		timeText = new SimpleDateFormat("HH:mm").format(now);
		((TextView) findViewById(R.id.fbxxdate)).setText(dateText);
		((TextView) findViewById(R.id.fbxxpleace)).setText(address);
		((TextView) findViewById(R.id.fbxxtime)).setText(timeText);
		inputText = (EditText) findViewById(R.id.fbxxedit);
		Spinner stateSpinner = (Spinner) findViewById(R.id.fbxxspinner);
		stateSpinner.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, trafficStates));
		stateSpinner.setOnItemSelectedListener(new RouteSpinnerListener(this));
		recognizerDialog = new RecognizerDialog();
		recognizerDialog.setListener(this);
		findViewById(R.id.fbxxhuatong).setOnClickListener(new VoiceClickListener(this));
		findViewById(R.id.fabu).setOnClickListener(new PublishClickListener(this));
		findViewById(R.id.wbfx).setOnClickListener(new ShareClickListener(this));
	}

	/** Dictated text goes after the composed report. */
	public void onResult(String text) {
		inputText.append(text);
	}
}

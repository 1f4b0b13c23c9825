package com.dalrador;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;

import java.text.SimpleDateFormat;
import java.util.Date;

// 信息发布: 发布人#发布时间#内容
public class InformationRelease extends Activity {

	EditText contentEdit;
	String prefix;
	String tag;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.information);
		prefix = AppUtil.readSavedPassword(this).split("\\+")[0];
		tag = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
		contentEdit = (EditText) findViewById(R.id.edittext);
		((Button) findViewById(R.id.button1)).setOnClickListener(new PublishClickListener2(this));
	}
}

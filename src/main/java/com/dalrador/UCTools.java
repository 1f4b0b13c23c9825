package com.dalrador;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.Timer;

// 统计工具: 设备的 C2/C7/C8 消息条数，定时刷新
public class UCTools extends Activity {

	String userId;
	String deviceId = "1";
	String result;
	ArrayList<String> resultList = new ArrayList<String>();
	ArrayAdapter<String> adapter;
	Handler handler = new UCToolsHandler(this);
	private EditText deviceEdit;
	private Timer timer;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.uctools);
		userId = AppUtil.readSavedPassword(this).split("\\+")[0];
		deviceEdit = (EditText) findViewById(R.id.uctools_edit);
		adapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, resultList);
		((ListView) findViewById(R.id.uctool_list)).setAdapter(adapter);
		((Button) findViewById(R.id.uctools_button)).setOnClickListener(new UCToolsClickListener(this));
	}

	// 统计输入的设备
	static void access$1100(UCTools tools) {
		tools.deviceId = tools.deviceEdit.getText().toString();
		AppUtil.showProgress(tools);
		new ReportThread(tools).start();
		access$600(tools);
		access$700(tools);
	}

	// 停止刷新并清空结果
	static void access$600(UCTools tools) {
		if (tools.timer != null)
			tools.timer.cancel();
		tools.resultList.clear();
		tools.adapter.notifyDataSetChanged();
	}

	// 每分钟刷新一次
	static void access$700(UCTools tools) {
		tools.timer = new Timer();
		tools.timer.schedule(new ReportTimerTask(tools), 0, 60 * 1000);
	}

	final void reset() {
		deviceEdit.setText("");
	}

	@Override
	protected void onDestroy() {
		if (timer != null)
			timer.cancel();
		super.onDestroy();
	}
}

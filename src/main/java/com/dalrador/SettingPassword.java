package com.dalrador;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

/**
 * 密码设置: set, change or check the pattern password, each in PatternPasswordDemoActivity with its mode.
 */
public class SettingPassword extends Activity implements AdapterView.OnItemClickListener {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.settingpassword);
		AppUtil.readAwakenScreen(this);
		ListView list = (ListView) findViewById(R.id.settingpassword_list);
		list.setAdapter(new ArrayAdapter<String>(this, R.layout.settingpasswordtext,
				new String[] { "设置图案密码", "修改图案密码", "验证图案密码" }));
		list.setOnItemClickListener(this);
	}

	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		startActivity(new Intent(this, PatternPasswordDemoActivity.class).putExtra("mode", position));
	}
}

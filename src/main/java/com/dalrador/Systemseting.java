/*
 * Settings screen: onCreate loads each stored option through AppUtil's read methods, shows them in
 * two spinners, three checkboxes and two text fields, and then attaches click and selection
 * handlers. Each handler is a separate class given this activity, so it can reach the
 * package-private fields set here. The current city and the shared province-to-city map come from
 * field initialisers, so they are ready before onCreate runs. saveFile writes a value back as one
 * file per setting. Pressing back opens a confirmation dialog whose buttons decide what happens
 * next.
 */
package com.dalrador;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import java.io.OutputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class Systemseting extends Activity{

	/**
	 * The same map object AppUtil holds, not a copy: its keys feed the province spinner, and each
	 * value is the city list searched for the current city.
	 */
	LinkedHashMap<String, ArrayList<String>> pairsMap = AppUtil.provinceCities;
	LinkedHashMap districtMap = AppUtil.stationInfoMap;
	/**
	 * Province names in the map's insertion order; because this list is the province spinner's
	 * data, spinner position n shows keyList.get(n).
	 */
	List<String> keyList = new ArrayList<String>();
	ArrayList<String> nameList = new ArrayList<String>();
	/**
	 * Despite its name, selectedCity is the saved province's index in keyList, and selectedRegion
	 * is the current city's index within that province's list; for keys [A, B, C] with B saved,
	 * selectedCity is 1.
	 */
	int selectedCity = 0;
	int selectedRegion = 0;
	String currentProvinceName = "";
	String currentTrafficImage = "";
	String showTrafficInfo = "false";//当前交通信息显示状态
	String trafficStateVal3 = "false";//当前状态是否显示地图卫星状态
	String wakeupStateVal4 = "false";//当前状态是否打开屏幕唤醒状态
	String truckName = "";
	/**
	 * Read when the object is built, before onCreate and without a Context; onCreate uses it to
	 * find selectedRegion and to decide whether the route row is shown.
	 */
	String currentCity = AppUtil.readCurrentCity();//当前城市
	String selectedText = "";
	String new_truckName = "";
	String pendingName = "";
	private Spinner sp;
	Spinner sp2;
    int launchFlag ;
    private Intent launchIntent;
    private  LinearLayout  firstRowLayout,secondRowLayout ,thirdRowLayout,fourthRowLayout,fifthRowLayout,sixthRowLayout,clearLayout,bottomLayout,routeLayout;
    private RelativeLayout  firstToggleLayout,secondToggleLayout,thirdToggleLayout;
    boolean saved = false;
    boolean ready = false;
    boolean modified = false;
    private ArrayAdapter aAdapter;
    ArrayAdapter cityAdapter;
	private View routeDivider;
	CheckBox trafficCheckBox,satelliteCheckBox,thirdCheckBox;
	EditText hostInput;
	EditText portInput;
	/**
	 * These are defaults until onCreate replaces them with the stored values; portInput shows
	 * portValue and hostInput shows hostValue. The map screens parse the same stored values with
	 * Double.parseDouble.
	 */
	private String portValue = AppUtil.defaultCarPai;
	private String hostValue = AppUtil.defaultCarJia;
	String defaultProvince = AppUtil.province;
 
    @Override
    protected void onCreate(Bundle savedInstanceState) {
    	super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);// 取消标题
        setContentView(R.layout.settings);
        //获取到主页面过来的标示
        launchIntent = getIntent();
		// Defaults to 0 when the caller passed no flag extra.
		launchFlag = launchIntent.getIntExtra("flag", 0);
		/***读取flash参数***/
		Object[] keys = pairsMap.keySet().toArray();
		for(int i = 0;i < keys.length;i++){
			keyList.add(""+keys[i]);
		}
		currentProvinceName = AppUtil.readProvinces(this);//获取省名称
		showTrafficInfo = AppUtil.readTrafficShow(this);
		trafficStateVal3 = AppUtil.readSatelliteShow(this);
		wakeupStateVal4 = AppUtil.readAwakenScreen(this);
		portValue = AppUtil.readCarPai(this);
		hostValue = AppUtil.readCarJia(this);
		selectedCity = keyList.indexOf(currentProvinceName);
		// Requires the saved province to be a key of pairsMap, because the lookup result is used
		// directly.
		selectedRegion = pairsMap.get(currentProvinceName).indexOf(currentCity);
		/***标签设置***/
		sp = (Spinner)findViewById(R.id.spinner_p);//省
		sp2 = (Spinner)findViewById(R.id.spinner_c);//城市
		//组按钮
		bottomLayout = (LinearLayout)findViewById(R.id.buttom_b6);
		clearLayout = (LinearLayout)findViewById(R.id.keep_clear);
		
		//三个复选框
		trafficCheckBox = (CheckBox)findViewById(R.id.b6_check1);
		satelliteCheckBox = (CheckBox)findViewById(R.id.b6_check2);
		thirdCheckBox = (CheckBox)findViewById(R.id.b6_check3);
		//判断复选框状态
		if("true".equals(showTrafficInfo)){
			trafficCheckBox.setChecked(true);
		}else{
			trafficCheckBox.setChecked(false);
		}
		if("true".equals(trafficStateVal3)){
			satelliteCheckBox.setChecked(true);
		}else{
			satelliteCheckBox.setChecked(false);
		}
		if("true".equals(wakeupStateVal4)){
			thirdCheckBox.setChecked(true);
		}else{
			thirdCheckBox.setChecked(false);
		}
		
		routeLayout=(LinearLayout) findViewById(R.id.keep_route);
		routeDivider=findViewById(R.id.keep_route_divide);
		// The route row only gets a handler for the preset city; elsewhere the row and its divider
		// are set GONE, which also frees their space in the layout.
		if(AppUtil.presetCityC.equals(currentCity)){// 如果是预设城市时，显示
			routeLayout.setOnClickListener(new RouteRowClickListener(this));
		} else{
			routeLayout.setVisibility(View.GONE);// 其他城市隐藏
			routeDivider.setVisibility(View.GONE);//隐藏分割线
		}

		hostInput = (EditText) findViewById(R.id.editText1);
		portInput = (EditText) findViewById(R.id.editText2);
		hostInput.setText(hostValue);
		portInput.setText(portValue);

	    aAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, keyList);
	    aAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		sp.setAdapter(aAdapter);
		// The province listener is attached further down, after this selection; a Spinner reports
		// its selection when it is first laid out, so that listener still receives this initial
		// position.
		sp.setSelection(selectedCity);
		
		/***以下是标签点击事件***/
		firstRowLayout = (LinearLayout)findViewById(R.id.keep_one);
		secondRowLayout = (LinearLayout)findViewById(R.id.keep_two);
		thirdRowLayout = (LinearLayout)findViewById(R.id.tenctener_reset);
		fourthRowLayout = (LinearLayout)findViewById(R.id.keep_five);
		fifthRowLayout = (LinearLayout)findViewById(R.id.keep_six);
		sixthRowLayout = (LinearLayout)findViewById(R.id.keep_seven);
		firstToggleLayout = (RelativeLayout)findViewById(R.id.right_01);
		secondToggleLayout = (RelativeLayout)findViewById(R.id.right_02);
		thirdToggleLayout = (RelativeLayout)findViewById(R.id.right_03);
		
		firstRowLayout.setOnClickListener(new FeedbackClickListener(this));
		secondRowLayout.setOnClickListener(new UpdateClickListener(this));
		thirdRowLayout.setOnClickListener(new CheckUpdateClickListener(this));	
		fourthRowLayout.setOnClickListener(new NotificationSettingsClickListener(this));
		fifthRowLayout.setOnClickListener(new FeedbackClickListener(this));
		sixthRowLayout.setOnClickListener(new EmptyClickListener(this));
		//加事件
		sp.setOnItemSelectedListener(new ProvinceSelectedListener(this));
		sp2.setOnItemSelectedListener(new CitySelectedListener(this));
		
		 //交通路况显示按钮
		trafficCheckBox.setOnClickListener(new TrafficCheckListener(this));
		firstToggleLayout.setOnClickListener(new TrafficToggleListener4(this));
		//卫星模式按钮
		satelliteCheckBox.setOnClickListener(new SatelliteCheckListener(this));
		secondToggleLayout.setOnClickListener(new SatelliteToggleListener(this));
		//开机唤醒
		thirdCheckBox.setOnClickListener(new AwakenCheckListener(this));
		thirdToggleLayout.setOnClickListener(new AwakenToggleListener(this));
		clearLayout.setOnClickListener(new ClearDataListener(this));
		bottomLayout.setOnClickListener(new SaveSettingsListener(this));
	}

	/**
	 * Called after a province was chosen: from then on a newly chosen province starts at its
	 * first city, the saved city's index having served the first selection only.
	 */
	void showFirstCityNext() {
		selectedRegion = 0;
	}

	/**
	 * Writes one setting to its file in files/, which AppUtil's read methods read back.
	 */
	void saveFile(String name, String value) {
		try {
			// MODE_PRIVATE replaces any earlier content of the file, and getBytes uses the
			// platform default charset.
			OutputStream out = openFileOutput(name, MODE_PRIVATE);
			out.write(value.getBytes());
			// Any exception from opening, writing or closing is swallowed, so the caller is not
			// told when a setting failed to save.
			out.close();
		} catch (Exception e) {
		}
	}

	/**
	 * 返回按键监听
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only a back key press opens the dialog; other keys pass through without it.
		if (keyCode == KeyEvent.KEYCODE_BACK
				&& event.getAction() == KeyEvent.ACTION_DOWN) {
			// 弹出是否退出的确认框
			new AlertDialog.Builder(this).setTitle("提示")
					.setMessage("是否要退出系统设置界面")
					.setPositiveButton("确定", new ExitConfirmListener(this))
					.setNegativeButton("取消", new ExitCancelListener(this))
					.show();
		}
		// Returning false without calling super.onKeyDown means the default back handling does not
		// run here, so pressing back does not close the screen by itself.
		return false;
	}
}

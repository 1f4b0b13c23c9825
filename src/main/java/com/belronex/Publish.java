package com.belronex;

import android.app.Activity;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageButton;

import com.dalrador.AppUtil;

/**
 * Form where the user picks a type and a level, types a description and submits. Type and level
 * keep "0" and "1" until a button is tapped.
 */
public class Publish extends Activity{
	ImageButton submitButton;
	ImageButton backButton;
	EditText descriptionEdit;
	/**
	 * Filled from descriptionEdit only on submit. An empty value is replaced before sending.
	 */
	String content = "";
	String level = "1";
	String type = "0";
	String imei;
	ImageButton typeButton1;
	ImageButton typeButton2;
	ImageButton typeButton3;
	ImageButton typeButton4;
	ImageButton levelButton1;
	ImageButton levelButton2;
	ImageButton levelButton3;
	ImageButton levelButton4;
	String userPhone;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		
		setContentView(R.layout.publish);
		AppUtil.readAwakenScreen(this);
        TelephonyManager tm = (TelephonyManager) this.getSystemService(TELEPHONY_SERVICE);
		this.imei=tm.getDeviceId();
		descriptionEdit = (EditText)findViewById(R.id.description_edit);
		
		typeButton1 = (ImageButton) findViewById(R.id.type_btn1);
		typeButton2 = (ImageButton) findViewById(R.id.type_btn2);
		typeButton3 = (ImageButton) findViewById(R.id.type_btn3);
		typeButton4 = (ImageButton) findViewById(R.id.type_btn4);
		
		levelButton1 = (ImageButton) findViewById(R.id.level_btn1);
		levelButton2 = (ImageButton) findViewById(R.id.level_btn2);
		levelButton3 = (ImageButton) findViewById(R.id.level_btn3);
		levelButton4 = (ImageButton) findViewById(R.id.level_btn4);
		
		submitButton = (ImageButton)findViewById(R.id.submit);
		backButton = (ImageButton)findViewById(R.id.back);
		userPhone=AppUtil.readTelephone(Publish.this);
        // showPhoneDialog returns before the user types anything. The typed number is saved and
        // uploaded by PhoneSaveListener, not through userPhone.
        if("".equals(userPhone)){
        	userPhone=PhoneDialogs.showPhoneDialog(Publish.this,imei,"设置手机号码,以便于司机联系您(选填)");
        }else{
        	PhoneDialogs.uploadPhone(imei,userPhone);
        }
		
		backButton.setOnClickListener(new PublishCancelListener(this));
		// Each type listener redraws all four type buttons and writes one code into type.
		typeButton1.setOnClickListener(new TypeSelectListener1(this));
		typeButton2.setOnClickListener(new TypeSelectListener2(this));
		typeButton3.setOnClickListener(new TypeSelectListener3(this));
		typeButton4.setOnClickListener(new TypeSelectListener4(this));
		// Listeners are wired in shifted order: level button 1 sets "4", and buttons 2 to 4 set
		// "1", "2" and "3".
		levelButton1.setOnClickListener(new LevelSelectListener4(this));
		levelButton2.setOnClickListener(new LevelSelectListener1(this));
		levelButton3.setOnClickListener(new LevelSelectListener2(this));
		levelButton4.setOnClickListener(new LevelSelectListener3(this));
		submitButton.setOnClickListener(new PublishSubmitListener(this));
	}
}

package com.belronex;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

/**
 * Static helpers for the phone-number dialog and its upload.
 */
public final class PhoneDialogs {

	/**
	 * Holds only the latest dialog; each showPhoneDialog call replaces it.
	 */
	public static AlertDialog dialog;
	public static String showPhoneDialog(Activity activity,String imei,String message){
		LayoutInflater inflater = (LayoutInflater) activity
		.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View dialogview = inflater.inflate(R.layout.dialog_layout, null);
		EditText editText = (EditText) dialogview.findViewById(R.id.login_text);
		editText.setHint("请输入您的手机号码");
		dialog = new AlertDialog.Builder(activity).setTitle(message)
				.setView(dialogview).setOnKeyListener(new DialogKeyListener(imei))
				.setPositiveButton("确定", new PhoneSaveListener(activity,editText,imei))
				.create();
		// show() does not block, so the text read next is the field's starting content, not what
		// the user types.
		dialog.show();
		String telephone = editText.getText().toString();
		return telephone;
	}
	/**
	 * Each call starts a new thread, and errors on it are dropped.
	 */
	public static void uploadPhone(String imei,String telephone){
		PhoneUploadThread update = new PhoneUploadThread(imei,telephone);
		update.start();
	}
}

package com.belronex;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.EditText;

import java.io.FileOutputStream;

/**
 * OK button of the phone dialog. It overwrites the private "telephone" file with the typed text,
 * then uploads it. phone holds the imei.
 */
final class PhoneSaveListener implements android.content.DialogInterface.OnClickListener {
	private final Activity activity;
	private final EditText editText;
	private final String phone;

	PhoneSaveListener(Activity activity,EditText editText,String phone) {
		this.activity=activity;
		this.editText=editText;
		this.phone=phone;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		FileOutputStream fos;
		try {
			fos =activity.openFileOutput("telephone",
					Context.MODE_PRIVATE);
			fos.write(editText.getText().toString().getBytes());
			fos.close();
			// The upload is reached only if the file write succeeds. Any exception skips it
			// silently.
			PhoneDialogs.uploadPhone(phone,editText.getText().toString());
		} catch (Exception ex){}
	}
}

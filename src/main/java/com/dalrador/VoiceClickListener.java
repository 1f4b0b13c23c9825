/*
 * Prepares and opens the speech dialog, setting the sms engine and 16 kHz rate before show. It
 * also resets inputText to extraText2 so dictation starts from the report line built by
 * RouteSpinnerListener.
 */
package com.dalrador;

import android.view.View;

import com.iflytek.speech.SpeechConfig.RATE;

final class VoiceClickListener implements View.OnClickListener {
	final Fxlk activity;
	VoiceClickListener(Fxlk activity) {
		super();
		this.activity=activity;
	}
	
	@Override
	public final void onClick(View view) {
		activity.recognizerDialog.setEngine("sms", null, null);
		activity.recognizerDialog.setSampleRate(RATE.rate16k);
		activity.inputText.setText(activity.extraText2);
		activity.recognizerDialog.show();
	}
}

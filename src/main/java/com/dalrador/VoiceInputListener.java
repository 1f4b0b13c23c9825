/*
 * Clears inputEdit and shows the voice dialog after setting its engine to "sms" and its sample
 * rate to 16 kHz, so the field is empty when the dialog appears.
 */
package com.dalrador;

import android.view.View;

import com.iflytek.speech.SpeechConfig;

final class VoiceInputListener implements android.view.View.OnClickListener
{

    final Main_demo activity;

    VoiceInputListener(Main_demo main_demo)
    {
        activity = main_demo;
    }

    @Override
    public final void onClick(View v)
    {
        activity.voiceDialog.setEngine("sms", null, null);
        activity.voiceDialog.setSampleRate(SpeechConfig.RATE.rate16k);
        activity.inputEdit.setText(null);
        activity.voiceDialog.show();
    }
}

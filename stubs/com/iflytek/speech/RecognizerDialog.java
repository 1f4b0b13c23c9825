// Stand-in for the iFlytek recognizer dialog: there is no microphone here, so show() hands the listener the
// text that the system property stub.speech names, or nothing when it is unset.
package com.iflytek.speech;

public class RecognizerDialog {

	public interface Listener {
		void onResult(String text);
	}

	private Listener listener;

	public void setListener(Listener listener) {
		this.listener = listener;
	}

	public void setEngine(String engine, String params, String grammar) {
	}

	public void setSampleRate(SpeechConfig.RATE rate) {
	}

	public void show() {
		String text = System.getProperty("stub.speech");
		if (text != null && listener != null) {
			listener.onResult(text);
		}
	}
}

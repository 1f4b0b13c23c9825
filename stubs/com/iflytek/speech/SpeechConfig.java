// Stand-in for the iFlytek speech SDK's settings: the sample rates that the recognizer dialog takes.
package com.iflytek.speech;

public class SpeechConfig {

	public enum RATE {
		rate16k
	}
}

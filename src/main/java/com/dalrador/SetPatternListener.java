/*
 * Pattern-setting callback. With no saved password, a non-blank pattern starts the delayed
 * first-entry step and a blank one is ignored. Otherwise a match finishes the reset and a mismatch
 * starts the wrong-password flow.
 */
package com.dalrador;

final class SetPatternListener implements PatternCompleteListener {
	PatternPasswordDemoActivity activity;
	SetPatternListener(PatternPasswordDemoActivity activity) {
		this.activity = activity;
	}
	public final void onComplete(final String pattern) {
		if (activity.savedPassword == null) {
			if (StringUtil.isNotBlank(pattern)) {
				activity.delayFirstInputComplete(pattern);
			}
		} else {
			if (activity.savedPassword.equals(pattern)) {
				activity.finishResetPassword();
			} else {
				activity.startWrongPassword();
			}
		}

	}
}

/*
 * Runs Zcdl.login() off the UI thread; any exception it throws is swallowed here.
 */
package com.dalrador;

final class LoginThread extends Thread {

	final LoginClickListener parent;

	LoginThread(LoginClickListener loginClickListener1) {
		super();
		parent = loginClickListener1;
	}

	public final void run() {
		try {
			parent.activity.login();
		} catch (Exception e) {
			;
		}
	}
}

/*
 * Records a Forward event through com.umeng.a.a_2.a, then removes all whitespace from the input
 * text and hands it to com.umeng.api.c.a_2.a; for example, "a b\nc" becomes "abc".
 */
package com.dalrador;

import android.view.View;

import java.util.regex.Pattern;

final class ShareClickListener implements View.OnClickListener {
	final Fxlk activity;
	ShareClickListener(Fxlk activity) {
		this.activity=activity;
	}
	
	@Override
	public final void onClick(View view) {
		com.umeng.a.a_2.a(activity, "Forward");
		// strip all whitespace from the text before sharing
		String shareContent = Pattern.compile("\\s*|\t|\r|\n")
				.matcher(activity.inputText.getText().toString()).replaceAll("");
		com.umeng.api.c.a_2.a(activity, shareContent);
	}
}

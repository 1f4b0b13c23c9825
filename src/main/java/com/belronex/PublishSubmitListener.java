package com.belronex;

import android.view.View;

import com.dalrador.AppUtil;

final class PublishSubmitListener implements View.OnClickListener {
	final Publish owner;

	PublishSubmitListener(Publish me) {
		this.owner = me;
	}

	@Override
	public final void onClick(View v) {
		// The description is read on the UI thread before the worker starts, so the worker never
		// touches the EditText.
		owner.content = owner.descriptionEdit.getText().toString();
		AppUtil.showProgress(owner);
		PublishSubmitThread publishSubmitThread =new PublishSubmitThread(PublishSubmitListener.this);
		publishSubmitThread.start();
	}
}

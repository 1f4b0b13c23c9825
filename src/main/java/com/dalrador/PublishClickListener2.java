/*
 * Publishes the text of the content field. Empty text only gets a toast; otherwise a background
 * thread sends a KeyStatusQuery and its result is shown as a toast on the UI thread.
 */
package com.dalrador;

import android.view.View;

import app.net.query.KeyStatusQuery;

final class PublishClickListener2 implements View.OnClickListener {
    final InformationRelease owner;

    PublishClickListener2(InformationRelease informationRelease) {
        owner = informationRelease;
    }

    public final void onClick(View view) {
    	if("".equals(owner.contentEdit.getText().toString())) {
        	AppUtil.showToast(owner, "发布内容不能为空");
        }else {
        	new Thread(() -> {
        		KeyStatusQuery query = new KeyStatusQuery();
        		// The key joins prefix, tag and content with '#', so prefix "p", tag "t" and
        		// content "hi" give "p#t#hi".
        		query.setKey(owner.prefix + "#" + owner.tag + "#" + owner.contentEdit.getText().toString());
        		query.fetch();
        		owner.runOnUiThread(() -> {
				    boolean flag = query.isSuccess();
				    // The update flag takes priority, so its hint replaces the success or failure
				    // message.
				    if(query.isUpdate()) {
				    	AppUtil.showToast(owner, owner.getResources().getString(R.string.updateHint));
				    }else {
				    	if(flag) {
				    		AppUtil.showToast(owner, "发布成功");
				    	}else {
				    		AppUtil.showToast(owner, "发布失败请重新发布");
				    	}
				    }
        		});
        	}).start();
		}
    }
}

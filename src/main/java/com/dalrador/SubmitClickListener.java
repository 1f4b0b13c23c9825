/*
 * Checks the point name and then the department ID, with a toast for the first empty one. When
 * both are filled it shows the progress dialog and starts SubmitThread, whose result
 * LocationResultHandler reports.
 */
package com.dalrador;

import android.view.View;

final class SubmitClickListener implements View.OnClickListener {
    final LocationTool owner;

    SubmitClickListener(LocationTool locationTool) {
        owner = locationTool;
    }

    public final void onClick(View view) {
    	if("".equals(owner.pointNameEdit.getText().toString())) {
    		AppUtil.showToast(owner, "请输入签到点名称");
    	}else if("".equals(owner.departmentIdEdit.getText().toString())) {
    		AppUtil.showToast(owner, "请输入部门ID");
    	}else {
    		owner.showProgress(owner);
    		new SubmitThread(this).start();
        }
    }
}

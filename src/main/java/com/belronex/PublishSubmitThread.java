package com.belronex;

import android.content.Intent;
import android.widget.Toast;

import com.dalrador.AppUtil;
import com.belronex.api.DriverStatusRequest;

/**
 * Sends the Publish form once and reports the result with a toast.
 */
final class PublishSubmitThread extends Thread {
	final PublishSubmitListener publishSubmitListener;

	PublishSubmitThread(PublishSubmitListener me) {
		this.publishSubmitListener = me;
	}

	@Override
	public final void run() {
		try {
			// An empty description is replaced with a placeholder before sending.
			if (publishSubmitListener.owner.content.equals("")
					|| null == publishSubmitListener.owner.content) {
				publishSubmitListener.owner.content = "未知";
			}
			DriverStatusRequest driverStatusRequest = new DriverStatusRequest();
			driverStatusRequest.setAddress(publishSubmitListener.owner.type);
			driverStatusRequest.setLongitude(publishSubmitListener.owner.level);
			driverStatusRequest
					.setLatitude(publishSubmitListener.owner.content);
			driverStatusRequest.setImei(publishSubmitListener.owner.imei);
			driverStatusRequest.submit();
			boolean result = driverStatusRequest.isUpdated();
			// Only acts while the shared progress dialog is showing. If it was already dismissed,
			// nothing is reported.
			if (result  && AppUtil.progressDialog.isShowing()) {
				AppUtil.dismissProgress(publishSubmitListener.owner);
				Intent intent = new Intent(publishSubmitListener.owner,
						DirversAll.class);
				publishSubmitListener.owner.startActivity(intent);
				// A Toast needs a Looper, so it is shown on the UI thread.
				showToast("发布成功");
			} else {
				if (!result  && AppUtil.progressDialog.isShowing()) {
					AppUtil.dismissProgress(publishSubmitListener.owner);
					showToast("发布失败");
				}
			}

		} catch (Exception ex) {
			if (AppUtil.progressDialog.isShowing()) {
				AppUtil.dismissProgress(publishSubmitListener.owner);
			}
			showToast("发布失败");
		}
		// Thread.run with no Runnable does nothing.
		super.run();
	}

	private void showToast(final String text) {
		publishSubmitListener.owner.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				Toast.makeText(publishSubmitListener.owner, text,
						Toast.LENGTH_SHORT).show();
			}
		});
	}
}

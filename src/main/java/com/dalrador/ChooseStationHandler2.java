/*
 * Turns result codes posted for ChooseStation into UI changes on the thread whose looper this
 * handler was built with. Every handled code first dismisses the progress indicator, then shows a
 * toast, forces a relogin, opens a details dialog, or starts the media player screen. Code 9 only
 * reads values already stored on the activity, so whatever posts it must fill those fields before
 * sending. Codes not listed do nothing, which leaves any progress indicator on screen.
 */
package com.dalrador;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

final class ChooseStationHandler2 extends Handler {
    final ChooseStation activity;

    ChooseStationHandler2(ChooseStation chooseStation) {
        activity = chooseStation;
    }

    public final void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
            case 2:
                AppUtil.dismissProgress(activity);
                AppUtil.forceRelogin(activity);
                break;
            case 6:
                AppUtil.dismissProgress(activity);
                AppUtil.showToast(activity, "此车辆无信息\n请重新选择");
                break;
            case 7:
                AppUtil.dismissProgress(activity);
                AppUtil.showToast(activity, "获取数据失败\n请重新选择");
                break;
            case 9:
                AppUtil.dismissProgress(activity);
                // The position layout is inflated with no parent and used as the dialog's content;
                // the text views are filled after show(), which works because they change on this
                // same thread.
                View view = ((LayoutInflater) activity
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                        .inflate(R.layout.position, null);
                Dialog dialog = new Dialog(activity);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(view);
                dialog.show();
                TextView stationName = (TextView) view.findViewById(R.id.textViewpos2);
                TextView passCount = (TextView) view.findViewById(R.id.textViewpos4);
                TextView duration = (TextView) view.findViewById(R.id.textViewpos6);
                TextView distance = (TextView) view.findViewById(R.id.textViewpos8);
                TextView direction = (TextView) view.findViewById(R.id.textViewpos10);
                TextView orderStation = (TextView) view.findViewById(R.id.textViewpos12);
                TextView queueRank = (TextView) view.findViewById(R.id.textViewpos14);
                Button callBtn = (Button) view.findViewById(R.id.btn_call);
                // A vehicleNo of "1" or "2" picks the direction text; any other value leaves the
                // layout's own text.
                if("1".equals(activity.vehicleNo)){
                    direction.setText("始发");
                }else if("2".equals(activity.vehicleNo)){
                    direction.setText("终到");
                }
                // The size checks guard each index: with an empty list, or one entry and id "1",
                // or any other id, the field keeps its layout text; with two entries and id "1",
                // entry 1 is shown.
                if(activity.altDirectionList.size() !=0 && "0".equals(activity.selectedStationId)){
                    orderStation.setText(activity.altDirectionList.get(0));
                }else if(activity.altDirectionList.size() > 1 && "1".equals(activity.selectedStationId)){
                    orderStation.setText(activity.altDirectionList.get(1));
                }
                stationName.setText(activity.departTime);
                passCount.setText(activity.travelDuration);
                duration.setText(activity.remainingStops);
                // A metre suffix is appended to arriveTime; a null value would show as "null米".
                distance.setText(activity.arriveTime+"米");
                queueRank.setText(activity.pendingLine);
				// The call button's listener receives both this handler and the dialog, so it can
				// reach the activity and the open dialog.
				callBtn.setOnClickListener(new CallConfirmListener(this,dialog));
				break;
			case 10:
				AppUtil.dismissProgress(activity);
				AppUtil.showToast(activity, "该线路暂时没有调度电话");
				break;
			case 11:
				AppUtil.dismissProgress(activity);
				AppUtil.showToast(activity, activity.getResources().getString(R.string.update_notification));
				break;
			case 8:

				AppUtil.dismissProgress(activity);
				// endStation goes under "videoname" and startStation under "videonum"; these key
				// strings must match the ones ZdMediaPlayerActivity reads.
				Intent intent = new Intent(activity, ZdMediaPlayerActivity.class);
				intent.putExtra("videoname", activity.endStation);
				intent.putExtra("videonum", activity.startStation);
				activity.startActivity(intent);
				break;
			}
	}
}

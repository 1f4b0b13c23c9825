package com.belronex;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import java.util.HashMap;

/**
 * Opens the detail screen with all of driverList and the tapped position, then pauses polling.
 * onActivityResult restarts polling when request 2 returns OK.
 */
final class DriverDetailListener implements View.OnClickListener {
	final NearbyTaxiAdapter adapter;
	private final int position;

	DriverDetailListener(NearbyTaxiAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public final void onClick(View v) {
		if(adapter.owner.canRequest){
			Intent intent;
			intent=new Intent(adapter.owner,Dirvers.class);
			try {
				intent.putExtra("listitems", adapter.owner.driverList);
				intent.putExtra("select", position);
				// An item without an IMEI key throws here, so the screen does not open and polling
				// keeps running.
				intent.putExtra("IMEI", ((HashMap) adapter.items.get(position)).get("IMEI").toString());
				adapter.owner.startActivityForResult(intent,2);
				adapter.owner.locClient.d();
				adapter.owner.running = false;
				adapter.owner.pollThread.interrupt();
			}catch(Exception ex){}
		}else{
			Toast.makeText(adapter.owner, "您当前的客满不能查看乘客的信息", Toast.LENGTH_SHORT).show();
		}
	}
}

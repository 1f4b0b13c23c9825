package com.belronex;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;

import android.telephony.TelephonyManager;

/**
 * Call button on a list row. When canRequest is false it only shows a toast.
 */
final class CallDriverListener implements View.OnClickListener {
	final NearbyTaxiAdapter adapter;
	private final int position;

	CallDriverListener(NearbyTaxiAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public final void onClick(View v) {
		if(adapter.owner.canRequest){
			// Reachable only from a visible call button, which getView shows only for a non-empty
			// phone value.
			String number = ((HashMap) adapter.items.get(position)).get("phone")
					.toString();
			Method method = null;
			try {
				method = TelephonyManager.class.getDeclaredMethod("getITelephony");
				method.setAccessible(true);
			} catch (SecurityException e) {
				e.printStackTrace();
			} catch (NoSuchMethodException e) {
				e.printStackTrace();
			}
			if (method == null) {
				return;
			}
			// Each reflective failure below is only logged, so the tap then has no visible effect.
			try {
				TelephonyManager tm = (TelephonyManager) adapter.owner.getSystemService(Context.TELEPHONY_SERVICE);
				Object binder = method.invoke(tm);
				Method omethod = binder.getClass().getDeclaredMethod("dial", String.class);
				omethod.invoke(binder, number);
			} catch (IllegalArgumentException e) {
				e.printStackTrace();
			} catch (IllegalAccessException e) {
				e.printStackTrace();
			} catch (SecurityException e) {
				e.printStackTrace();
			} catch (NoSuchMethodException e) {
				e.printStackTrace();
			} catch (InvocationTargetException e) {
				e.printStackTrace();
			}
		}else{
			Toast.makeText(adapter.owner, "您当前的客满不能查看乘客的信息", Toast.LENGTH_SHORT).show();
		}
	}
}

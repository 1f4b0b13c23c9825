package com.dalrador;

import android.view.View;

final class LocationToggleClickListener implements View.OnClickListener {
	final Main_demo_GaoDe owner;
	
LocationToggleClickListener(Main_demo_GaoDe owner){
	this.owner = owner;
}
	@Override
	public final void onClick(View v) {
		// locationHidden true means no location is shown yet. When f() is null the state stays true and
		// a toast appears.
		if (owner.locationHidden) {// 需要定位

			if (owner.locationOverlay.f() != null) { // 当前为显示定位图标
				owner.locationHidden = false;

				owner.lastPoint = owner.locationOverlay.f();
				owner.mapView.h().b(owner.lastPoint);
				owner.mapView.i().add(owner.locationOverlay);

			} else {
				owner.locationHidden = true;

				AppUtil.showToast(owner, "定位失败 ");
			}
		} else { // 当前所在地,按一下,到所在图标,再按一下,不显示
			// The second tap clears the i() list and returns to the locate state.
			owner.mapView.i().clear();
			owner.locationHidden = true;
		}

	}

}

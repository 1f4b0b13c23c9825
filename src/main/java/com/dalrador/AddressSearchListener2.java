/*
 * Receives map search results for a Map_zdcx screen and writes them back into its start and end
 * inputs. A reverse-geocode result fills whichever input pageIndex selects. A POI result becomes a
 * drop-down suggestion list: on the start input when isLocating is set, otherwise on the end
 * input. For each POI list it builds parallel name, latitude and longitude lists and gives the
 * coordinates to StartSuggestionItemClick or EndSuggestionItemClick, so an adapter position
 * indexes the same place in the coordinate lists. The other search callbacks do nothing.
 */
package com.dalrador;

import android.widget.ArrayAdapter;

import com.baidu.mapapi.MKAddrInfo;
import com.baidu.mapapi.MKBusLineResult;
import com.baidu.mapapi.MKDrivingRouteResult;
import com.baidu.mapapi.MKPoiInfo;
import com.baidu.mapapi.MKPoiResult;
import com.baidu.mapapi.MKSearchListener;
import com.baidu.mapapi.MKSuggestionResult;
import com.baidu.mapapi.MKTransitRouteResult;
import com.baidu.mapapi.MKWalkingRouteResult;

import java.util.ArrayList;

final class AddressSearchListener2 implements MKSearchListener {
	/**
	 * Screen whose inputs, adapters and flags every callback here reads and updates.
	 */
	final Map_zdcx owner;

	AddressSearchListener2(final Map_zdcx map_zdcx) {
		this.owner = map_zdcx;
	}

	@Override 
	public final void onGetAddrResult(final MKAddrInfo mkAddrInfo, final int error) {
		// An error code or a missing result is ignored, and both inputs keep their text.
		if (error != 0 || mkAddrInfo == null) {
			return;
		}
		// RouteEndpointChooser sets pageIndex when it starts the reverse geocode: 0 fills the
		// start input and 1 fills the end input. Any other value leaves both unchanged.
		if (this.owner.pageIndex == 0) {
			this.owner.needsLocationFix = false;
			this.owner.startInput.setText(mkAddrInfo.strAddr);
		} else if (this.owner.pageIndex == 1) {
			this.owner.mapReady = false;
			this.owner.endInput.setText(mkAddrInfo.strAddr);
		}
	}

	@Override
	public final void onGetBusDetailResult(final MKBusLineResult mkBusLineResult, final int error) {
	}

	@Override
	public final void onGetDrivingRouteResult(final MKDrivingRouteResult mkDrivingRouteResult, final int error) {
	}

	@Override
	public final void onGetPoiDetailSearchResult(final int type, final int error) {
	}

	@Override
	public final void onGetPoiResult(final MKPoiResult mkPoiResult, final int type, final int error) {
		// An error, a null result or a null POI list shows the not-found toast and leaves both
		// drop-downs as they were.
		if (error != 0 || mkPoiResult == null || mkPoiResult.getAllPoi() == null) {
			AppUtil.showToast(this.owner, "抱歉，未找到结果");
		} else if (this.owner.isLocating) {
			final ArrayList names = new ArrayList();
			final ArrayList latitudes = new ArrayList();
			final ArrayList longitudes = new ArrayList();
			for (final MKPoiInfo mkPoiInfo : mkPoiResult.getAllPoi()) {
				names.add(mkPoiInfo.name); 
				// E6 coordinates are integer millionths of a degree, so 39915000 becomes 39.915.
				latitudes.add(mkPoiInfo.pt.getLatitudeE6() / 1000000.0d);
				longitudes.add(mkPoiInfo.pt.getLongitudeE6() / 1000000.0d);
			}
			this.owner.startInput.setOnItemClickListener(new StartSuggestionItemClick(this, latitudes, longitudes));
			this.owner.startSuggestAdapter = new ArrayAdapter(this.owner, android.R.layout.simple_dropdown_item_1line, names);
			this.owner.startInput.setAdapter(this.owner.startSuggestAdapter);
			// When isSuggesting is false, a result only sets the flag and leaves the list closed.
			// Later results open the drop-down at once, until StartSuggestionItemClick clears the
			// flag again.
			if (this.owner.isSuggesting) {
				this.owner.startInput.showDropDown();
			} else {
				this.owner.isSuggesting = true;
			}
		} else {
			final ArrayList names = new ArrayList();
			final ArrayList latitudes = new ArrayList();
			final ArrayList longitudes = new ArrayList();
			for (final MKPoiInfo mkPoiInfo : mkPoiResult.getAllPoi()) {
				names.add(mkPoiInfo.name);
				latitudes.add(mkPoiInfo.pt.getLatitudeE6() / 1000000.0d);
				longitudes.add(mkPoiInfo.pt.getLongitudeE6() / 1000000.0d);
			}
			this.owner.endInput.setOnItemClickListener(new EndSuggestionItemClick(this, latitudes, longitudes));
			this.owner.endSuggestAdapter = new ArrayAdapter(this.owner, android.R.layout.simple_dropdown_item_1line, names);
			this.owner.endInput.setAdapter(this.owner.endSuggestAdapter);
			// The end side follows the same rule, keyed on isOnline, which EndSuggestionItemClick
			// and EndPoiDialogClick clear.
			if (this.owner.isOnline) {
				this.owner.endInput.showDropDown();
			} else {
				this.owner.isOnline = true;
			}
		}
	}

	@Override
	public final void onGetRGCShareUrlResult(final String str, final int error) {
	}

	@Override
	public final void onGetSuggestionResult(final MKSuggestionResult mkSuggestionResult, final int error) {
	}

	@Override
	public final void onGetTransitRouteResult(final MKTransitRouteResult mkTransitRouteResult, final int error) {
	}

	@Override
	public final void onGetWalkingRouteResult(final MKWalkingRouteResult mkWalkingRouteResult, final int error) {
	}
}

/*
 * Handles a tap on the end input's suggestion drop-down built by AddressSearchListener2. The
 * tapped position indexes latitude and longitude lists built in the adapter's name order, and that
 * pair becomes the selected point. Clearing isOnline means the next end POI result only sets the
 * flag again instead of opening the drop-down.
 */
package com.dalrador;

import android.view.View;
import android.widget.AdapterView;

import java.util.ArrayList;

final class EndSuggestionItemClick implements AdapterView.OnItemClickListener {
	private final ArrayList latitudes;
	private final ArrayList longitudes;
	final AddressSearchListener2 parent;

	EndSuggestionItemClick(final AddressSearchListener2 parent, final ArrayList latitudes,
			final ArrayList longitudes) {
		this.parent = parent;
		this.latitudes = latitudes;
		this.longitudes = longitudes;
	} 

	
	@Override
	public final void onItemClick(final AdapterView adapterView,
			final View view, final int position, final long id) {
		this.parent.owner.endProgress.setVisibility(View.INVISIBLE);
		this.parent.owner.selectedLatitude = (Double) this.latitudes.get(position);
		this.parent.owner.selectedLongitude = (Double) this.longitudes.get(position);
		if (this.parent.owner.isOnline) {
			this.parent.owner.isOnline = false;
		}
	}
}

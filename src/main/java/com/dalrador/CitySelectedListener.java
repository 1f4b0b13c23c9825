package com.dalrador;

import android.view.View;
import android.widget.AdapterView;

final class CitySelectedListener implements AdapterView.OnItemSelectedListener {

    CitySelectedListener(Systemseting systemseting) {
        settings = systemseting;
    }

    @Override
    public final void onItemSelected(AdapterView adapterView, View view, int position, long l) {
        // Every name in nameList must be a key of districtMap; otherwise customer is null and the
        // getDirection call below throws.
        BusStatus customer = (BusStatus) settings.districtMap.get(settings.nameList.get(position));
        settings.pendingName = settings.nameList.get(position);
        settings.selectedText = customer.getDirection();
        settings.truckName = customer.getImageUrl();
    }

    @Override
    public final void onNothingSelected(AdapterView adapterview) {
    }

    final Systemseting settings;
}

package com.dalrador;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import java.util.ArrayList;

/**
 * Keeps the second spinner in step with the first: picking a province rebuilds the city list from
 * pairsMap.
 */
final class ProvinceSelectedListener implements AdapterView.OnItemSelectedListener {

    ProvinceSelectedListener(Systemseting systemseting) {
        settings = systemseting;
    }

    @Override
    public final void onItemSelected(AdapterView adapterView, View view, int position, long l) {
        settings.currentProvinceName = settings.keyList.get(position);
        settings.nameList = settings.pairsMap.get(settings.currentProvinceName);
        settings.cityAdapter =
                new ArrayAdapter<String>(settings, android.R.layout.simple_spinner_item,
                        settings.nameList);
        settings.cityAdapter
                .setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        settings.sp2.setAdapter(settings.cityAdapter);
        // Reapplies the saved selectedRegion to the new list, so that index must also exist in this
        // list.
        settings.sp2.setSelection(settings.selectedRegion);
        // Recorded after the adapter swap and before showFirstCityNext runs.
        settings.selectedCity = position;
        settings.showFirstCityNext();
    }

    @Override
    public final void onNothingSelected(AdapterView adapterView) {
    }

    final Systemseting settings;
}

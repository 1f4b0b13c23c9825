package com.dalrador;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import java.util.ArrayList;

/**
 * Keeps the second spinner in step with the first: picking a province rebuilds the city list from
 * cityMap.
 */
final class ProvinceSelectedListener implements AdapterView.OnItemSelectedListener {

    ProvinceSelectedListener(Systemseting systemseting) {
        settings = systemseting;
    }

    @Override
    public final void onItemSelected(AdapterView adapterView, View view, int position, long l) {
        settings.trafficValue = (String) settings.cityNames.get(position);
        settings.cityList = (ArrayList<String>) settings.cityMap.get(settings.trafficValue);
        settings.modeAdapter =
                new ArrayAdapter<String>(settings, android.R.layout.simple_spinner_item,
                        settings.cityList);
        settings.modeAdapter
                .setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        settings.modeSpinner.setAdapter(settings.modeAdapter);
        // Reapplies the saved districtIndex to the new list, so that index must also exist in this
        // list.
        settings.modeSpinner.setSelection(settings.districtIndex);
        // Recorded after the adapter swap and before access$2100 runs.
        settings.cityIndex = position;
        Systemseting.access$2100(settings);
    }

    @Override
    public final void onNothingSelected(AdapterView adapterView) {
    }

    final Systemseting settings;
}

package com.dalrador;

import android.view.View;

/**
 * Saves the chosen province and city (its server and map centre) and the fuel values to the files that AppUtil reads.
 */
final class SaveSettingsListener implements View.OnClickListener {

    SaveSettingsListener(Systemseting systemseting) {
        settings = systemseting;
    }

    @Override
    public final void onClick(View view) {
        BusStatus city = (BusStatus) settings.districtMap.get(settings.pendingName);
        settings.saveFile("provinces", settings.currentProvinceName);
        settings.saveFile("file_city", settings.pendingName);
        settings.saveFile("file_city_ip", city.getStatus());
        settings.saveFile("file_city_port", city.getTime());
        settings.saveFile("file_city_map_j", settings.truckName);
        settings.saveFile("file_city_map_w", settings.selectedText);
        settings.saveFile("file_carjia", settings.hostInput.getText().toString().trim());
        settings.saveFile("file_carpai", settings.portInput.getText().toString().trim());
        AppUtil.showToast(settings, "设置已保存");
        settings.finish();
    }

    final Systemseting settings;
}

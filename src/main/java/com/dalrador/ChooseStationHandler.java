/*
 * Applies the outcome of background station lookups to the ChooseStation screen, one message code
 * per outcome, on the thread that owns this handler's looper. Codes 0 and 1 reset the direction
 * and station lists to a lone placeholder entry and empty transferList; code 0 also fills
 * directions from nearbyList, and code 1 adds a toast. Code 3 only toasts and redraws stations,
 * code 4 finishes a station load by setting the labels, and code 5 shows the error_net string.
 * Each list change is followed by the matching init*Adapter call, so the spinners show the new
 * contents.
 */
package com.dalrador;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import java.text.DecimalFormat;

final class ChooseStationHandler extends Handler {
    final ChooseStation station;

    ChooseStationHandler(ChooseStation chooseStation) {
    	station = chooseStation;
    }

    public final void handleMessage(Message message) {
        switch(message.what) {
        case 0: // '\0'
        	AppUtil.dismissProgress(station);
        	station.directionList.clear();
        	// The placeholder stays at index 0, so real directions start at index 1.
        	station.directionList.add("\u8bf7\u9009\u62e9\u65b9\u5411");
            for(int i1 = 0; i1 < station.nearbyList.size(); i1++)
                station.directionList.add(station.nearbyList.get(i1));

            station.transferList.clear();
            station.stationList.clear();
            station.stationList.add("\u8bf7\u9009\u62e9\u7ad9\u70b9");
            station.initDirectionAdapter();
            station.initStationAdapter();
            break;

        case 1: // '\001'
        	AppUtil.dismissProgress(station);
            AppUtil.showToast((Context) station, "\u6b64\u7ebf\u8def\u65e0\u4fe1\u606f \n\u8bf7\u91cd\u65b0\u9009\u62e9");
            station.directionList.clear();
            station.directionList.add("\u8bf7\u9009\u62e9\u65b9\u5411");
            station.transferList.clear();
            station.stationList.clear();
            station.stationList.add("\u8bf7\u9009\u62e9\u7ad9\u70b9");
            station.initDirectionAdapter();
            station.initStationAdapter();
            break;

        case 2: // '\002'
            if(station.altDirectionList.size() > 0)
                station.titleLabel.setText(station.altDirectionList.get(0));
            // The literal text "null" marks a missing pendingLine, and in that case the time label
            // is left unchanged.
            if(!"null" .equals(station.pendingLine))
                station.timeLabel.setText(station.pendingLine);
            break;

        case 3: // '\003'
        	AppUtil.dismissProgress(station);
            AppUtil.showToast((Context) station, "\u6b64\u7ebf\u8def\u65e0\u7ad9\u70b9\u4fe1\u606f \n\u8bf7\u91cd\u65b0\u9009\u62e9");
            station.initStationAdapter();
            break;

        case 4: // '\004'
        	AppUtil.dismissProgress(station);
            // The placeholder goes in front of the stations that are already loaded, which is why
            // the copy loop below starts at 1 and transferList receives only real stations.
            station.stationList.add(0, "\u8bf7\u9009\u62e9\u7ad9\u70b9");
            DecimalFormat decimalformat = new DecimalFormat();
            decimalformat.applyPattern("#0.0");
            // selectedIndex is divided by 1000 and shown with one decimal, so 2500 gives "2.5"
            // followed by the suffix; when pendingLine is set and selectedIndex is 0, only
            // pendingLine is shown.
            if("null" .equals(station.pendingLine))
                station.timeLabel.setText((new StringBuilder(String.valueOf(decimalformat.format((double)station.selectedIndex / 1000D)))) .append("\u516c\u91cc") .toString());
            else
            if(station.selectedIndex == 0)
                station.timeLabel.setText(station.pendingLine);
            else
                station.timeLabel.setText((new StringBuilder(String.valueOf(station.pendingLine))) .append("   ") .append(decimalformat.format((double)station.selectedIndex / 1000D)) .append("\u516c\u91cc") .toString());
            for(int j1 = 1; j1 < station.stationList.size(); j1++)
                station.transferList.add(station.stationList.get(j1));

            // An empty selectedStation clears priceLabel; any other value is placed between two
            // fixed strings.
            if("" .equals(station.selectedStation))
                station.priceLabel.setText(null);
            else
                station.priceLabel.setText((new StringBuilder("\u9996\u7ad9\u9884\u8ba1")) .append(station.selectedStation) .append("\u53d1\u8f66") .toString());
            station.initStationAdapter();
            break;

        case 5: // '\005'
        	AppUtil.dismissProgress(station);
            AppUtil.showToast(station,station.getResources().getString(R.string.error_net));
            break;
        }
    }
}

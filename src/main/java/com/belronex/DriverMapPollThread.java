/*
 * Polls for drivers in the background for the driver map while driverMap.running holds and a
 * position is known. Each pass submits the position, trimmed address, deviceId and searchRadius
 * and stores the returned labels. It posts what 1 when any labels came back, or what 2 on an empty
 * or failed answer, to driverMap.handler, then waits 20 seconds.
 */
package com.belronex;

import android.os.Message;

import com.belronex.api.PassengerSubmitRequest;

final class DriverMapPollThread extends Thread {

    final DirverMap driverMap;

    DriverMapPollThread(DirverMap a) {
        this.driverMap = a;
    }

    @Override
    public void run() {
        while (driverMap.running) {
            Message message = new Message();
            try {
                // A null locationClient ends the thread for good rather than skipping one pass.
                if (driverMap.locationClient == null)
                    return;
                if (driverMap.locationClient.b()) {

                    // 如果定位成功，则查询附近的司机
                    if (!"".equals(driverMap.address)
                            && driverMap.address != null
                            && !"null".equals(driverMap.address)
                            && driverMap.latitude * driverMap.longitude != 0) {
                        // Keeps the text after the first 市; with none, indexOf is -1 and the whole
                        // address stays.
                        int cityIndex = driverMap.address.indexOf("市");
                        driverMap.address = driverMap.address
                                .substring(cityIndex + 1);
                        PassengerSubmitRequest paJsonRequest = new PassengerSubmitRequest();
                        paJsonRequest.setLongitude("" + driverMap.longitude);
                        paJsonRequest.setLatitude("" + driverMap.latitude);
                        paJsonRequest.setImei(driverMap.deviceId);
                        paJsonRequest.setAddress(driverMap.address);
                        paJsonRequest.setDestination(driverMap.searchRadius + "");
                        paJsonRequest.submit();
                        if (paJsonRequest.isSucceeded()) {
                            driverMap.labels = paJsonRequest.getResults();
                            // An empty result is treated like a failure, so the handler shows its
                            // toast for no drivers.
                            if (driverMap.labels.length > 0) {
                                message.what = 1;
                            } else {
                                message.what = 2;
                            }
                        } else
                            message.what = 2;
                        driverMap.handler.sendMessage(message);
                        Thread.sleep(20000);
                    }
                    // 定位未成功
                } else {
                    driverMap.locationClient.c();
                }
            } catch (Exception e) {
            }

            super.run();
        }
    }

}

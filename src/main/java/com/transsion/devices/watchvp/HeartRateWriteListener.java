/*
 * On a write response, saves the newest queued blood-oxygen reading to the device data repository
 * and empties the queue. It runs under the connection's monitor, which BloodOxygenListener also
 * takes while appending, so no reading can slip in between the read and the clear.
 */
package com.transsion.devices.watchvp;

import com.transsion.common.device.CommonDeviceDataRepo;
import com.veepoo.protocol.listener.base.IBleWriteResponse;

import java.util.ArrayList;

public final class HeartRateWriteListener implements IBleWriteResponse {
    public final WatchVpConnection connection;

    public HeartRateWriteListener(WatchVpConnection watchVpConnection) {
        this.connection = watchVpConnection;
    }

    @Override
    public final void onResponse(int responseCode) {
        WatchVpConnection watchVpConnection = this.connection;
        synchronized (watchVpConnection) {
            long j = System.currentTimeMillis();
            ArrayList pendingRecords = WatchVpConnection.pendingRecords;
            Integer record = (Integer) kotlin.collections.CollectionsKt.lastOrNull(pendingRecords);
            // An empty queue still saves a record, with value 0. Example: a queue of 96 then 98
            // saves 98 and drops 96.
            int value = record != null ? record.intValue() : 0;
            WatchVpConnection.INSTANCE.getClass();
            CommonDeviceDataRepo.INSTANCE.saveOxygenData(value, WatchVpConnection.deviceId, j);
            pendingRecords.clear();
            kotlin.Unit unitValue = kotlin.Unit.INSTANCE;
        }
    }
}

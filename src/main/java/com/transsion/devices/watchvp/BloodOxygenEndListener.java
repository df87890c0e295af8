/*
 * Saves a finished blood-oxygen reading. Each callback logs the data and stores its value in the
 * shared device data repository, stamped with the current wall-clock time and the connection's
 * device id.
 */
package com.transsion.devices.watchvp;

import com.transsion.common.device.CommonDeviceDataRepo;
import com.transsion.common.utils.LogUtil;
import com.veepoo.protocol.listener.data.ISpo2hDataListener;
import com.veepoo.protocol.model.datas.Spo2hData;

public final class BloodOxygenEndListener implements ISpo2hDataListener {
    @Override
    public final void onSpO2HADataChange(Spo2hData spo2hData) {
        LogUtil logUtil = LogUtil.INSTANCE;
        String message = "onSpO2HADataChange end "+spo2hData;
        logUtil.getClass();
        LogUtil.logDebug(message);
        long j = System.currentTimeMillis();
        // No range or wear check is applied here, unlike BloodOxygenListener, so any value the
        // watch reports is saved.
        int value = spo2hData.getValue();
        WatchVpConnection.INSTANCE.getClass();
        CommonDeviceDataRepo.INSTANCE.saveOxygenData(value, WatchVpConnection.deviceId, j);
    }
}

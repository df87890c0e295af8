/*
 * Reacts to live blood-oxygen updates during a measurement. A closed measurement ends at once. An
 * unworn device, a busy device or a low-battery device each get a toast and then end through
 * notifyBloodOxyStop. Plausible readings from an idle device are not saved here. They are appended
 * to the shared pendingRecords list under the connection's monitor. HeartRateWriteListener later
 * saves the last entry and clears the list under its own connection's monitor, so both listeners
 * should get the same connection instance for the lock to coordinate them.
 */
package com.transsion.devices.watchvp;

import android.app.Application;

import com.transsion.baselib.utils.ToastUtil;
import com.transsion.common.R;
import com.transsion.common.utils.ContextKt;
import com.transsion.common.utils.LogUtil;
import com.veepoo.protocol.listener.data.ISpo2hDataListener;
import com.veepoo.protocol.model.datas.Spo2hData;
import com.veepoo.protocol.model.enums.EDeviceStatus;
import com.veepoo.protocol.model.enums.ESPO2HStatus;

public final class BloodOxygenListener implements ISpo2hDataListener {
    /**
     * Used only as the lock around pendingRecords. Every other call goes through
     * WatchVpConnection.INSTANCE instead.
     */
    public final WatchVpConnection connection;

    public BloodOxygenListener(WatchVpConnection watchVpConnection) {
        this.connection = watchVpConnection;
    }

    @Override
    public final void onSpO2HADataChange(Spo2hData spo2hData) {
        EDeviceStatus eDeviceStatus;
        LogUtil logUtil = LogUtil.INSTANCE;
        String message = "onSpO2HADataChange "+spo2hData;
        logUtil.getClass();
        LogUtil.logDebug(message);
        // A null update is logged and otherwise ignored.
        if (spo2hData != null) {
            // A CLOSE state stops the measurement before the value or the device state is read.
            if (spo2hData.getSpState() == ESPO2HStatus.CLOSE) {
                LogUtil.logDebug("onSpO2HADataChange 测量中断");
                WatchVpConnection.INSTANCE.notifyBloodOxyStop();
                return;
            }
            int value = spo2hData.getValue();
            // A value of exactly 1 counts as wrong wear whatever the device state is. Because of
            // the short-circuit, eDeviceStatus is assigned only when the value is not 1. That is
            // enough, since the value-1 path returns before the switch.
            if (1 == value || (eDeviceStatus = spo2hData.getDeviceState()) == EDeviceStatus.UNPASS_WEAR) {
                LogUtil.logDebug("onSpO2HADataChange 未佩戴正确");
                ToastUtil toastUtil = ToastUtil.INSTANCE;
                WatchVpConnection watchVpConnection = WatchVpConnection.INSTANCE;
                watchVpConnection.getClass();
                Application application = WatchVpConnection.getMContext();
                int common_device_not_wear_right = R.string.common_device_not_wear_right;
                toastUtil.getClass();
                ToastUtil.INSTANCE.showStringRes(common_device_not_wear_right, application);
                watchVpConnection.notifyBloodOxyStop();
                return;
            }
            // A null device state lands in the default branch, which only logs.
            switch (eDeviceStatus == null ? "" : eDeviceStatus.name()) {
                case "FREE":
                    // Only plausible SpO2 readings are kept
                    if (60 <= value && 100 >= value) {
                        WatchVpConnection watchVpConnection2 = this.connection;
                        // HeartRateWriteListener reads and clears this list under the same kind of
                        // monitor, so the append must hold it too.
                        synchronized (watchVpConnection2) {
                            WatchVpConnection.pendingRecords.add(Integer.valueOf(spo2hData.getValue()));
                        }
                        return;
                    }
                    return;
                case "BUSY":
                case "DETECT_BP":
                case "DETECT_HEART":
                case "DETECT_AUTO_FIVE":
                case "DETECT_SP":
                case "DETECT_FTG":
                case "DETECT_PPG":
                    // The busy states share one outcome: a busy toast and a stopped measurement.
                    LogUtil.logDebug("onSpO2HADataChange 设备正忙");
                    ToastUtil toastUtil2 = ToastUtil.INSTANCE;
                    WatchVpConnection watchVpConnection3 = WatchVpConnection.INSTANCE;
                    watchVpConnection3.getClass();
                    Application application2 = WatchVpConnection.getMContext();
                    int common_device_busy = R.string.common_device_busy;
                    toastUtil2.getClass();
                    ToastUtil.INSTANCE.showStringRes(common_device_busy, application2);
                    watchVpConnection3.notifyBloodOxyStop();
                    return;
                // The low-battery text is looked up by resource name and shown with showForce,
                // unlike the other toasts, which pass resource ids. The measurement is then
                // stopped.
                case "CHARG_LOW":
                    ToastUtil toastUtil3 = ToastUtil.INSTANCE;
                    WatchVpConnection watchVpConnection4 = WatchVpConnection.INSTANCE;
                    watchVpConnection4.getClass();
                    Application application3 = WatchVpConnection.getMContext();
                    String batteryLowText = ContextKt.getStringByName(WatchVpConnection.getMContext(), "health_battry_low");
                    toastUtil3.getClass();
                    ToastUtil.INSTANCE.showForce(application3, batteryLowText);
                    watchVpConnection4.notifyBloodOxyStop();
                    return;
                // Any other state only logs. The measurement keeps running and the reading is not
                // queued.
                default:
                    LogUtil.logDebug("onSpO2HADataChange other");
                    return;
            }
        }
    }
}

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

/**
 * Handles live SpO2 readings during a measurement. Each stop condition shows a message if needed
 * and ends the measurement through notifyBloodOxyStop.
 */
public final class BloodOxygenListener implements ISpo2hDataListener {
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
        // A null reading is ignored, apart from the log line above.
        if (spo2hData != null) {
            // A closed state means the measurement was interrupted, so it stops without a toast.
            if (spo2hData.getSpState() == ESPO2HStatus.CLOSE) {
                LogUtil.logDebug("onSpO2HADataChange 测量中断");
                WatchVpConnection.notifyBloodOxyStop(WatchVpConnection.INSTANCE);
                return;
            }
            int value = spo2hData.getValue();
            // A value of 1 is treated like the not-worn state. The device state is read only when
            // value is not 1, and the return keeps the switch from seeing it unassigned.
            if (1 == value || (eDeviceStatus = spo2hData.getDeviceState()) == EDeviceStatus.UNPASS_WEAR) {
                LogUtil.logDebug("onSpO2HADataChange 未佩戴正确");
                ToastUtil toastUtil = ToastUtil.INSTANCE;
                WatchVpConnection watchVpConnection = WatchVpConnection.INSTANCE;
                watchVpConnection.getClass();
                Application application = WatchVpConnection.getApplication();
                int common_device_not_wear_right = R.string.common_device_not_wear_right;
                toastUtil.getClass();
                ToastUtil.showStringRes(common_device_not_wear_right, application);
                WatchVpConnection.notifyBloodOxyStop(watchVpConnection);
                return;
            }
            // A null device state maps to -1 and lands in the default branch, which only logs.
            // Case numbers follow the switch map, not the enum ordinals.
            switch (eDeviceStatus == null ? -1 : WatchVpConnection$startMeasureBloodOxygen$2.WhenMappings.$SwitchMap$com$veepoo$protocol$model$enums$EDeviceStatus[eDeviceStatus.ordinal()]) {
                case 1:
                    // Only plausible SpO2 readings are kept
                    if (60 <= value && 100 >= value) {
                        WatchVpConnection watchVpConnection2 = this.connection;
                        // HeartRateWriteListener drains and clears pendingRecords under its
                        // connection's lock. Both listeners must lock the same object for the list
                        // to stay consistent.
                        synchronized (watchVpConnection2) {
                            WatchVpConnection.pendingRecords.add(Integer.valueOf(spo2hData.getValue()));
                        }
                        return;
                    }
                    // Out-of-range values such as 45 or 120 are dropped without stopping the
                    // measurement.
                    return;
                case 2:
                case 3:
                case 4:
                case 5:
                case 6:
                case 7:
                case 8:
                    // Cases 2 through 8 share one outcome: a busy toast and a stopped measurement.
                    LogUtil.logDebug("onSpO2HADataChange 设备正忙");
                    ToastUtil toastUtil2 = ToastUtil.INSTANCE;
                    WatchVpConnection watchVpConnection3 = WatchVpConnection.INSTANCE;
                    watchVpConnection3.getClass();
                    Application application2 = WatchVpConnection.getApplication();
                    int common_device_busy = R.string.common_device_busy;
                    toastUtil2.getClass();
                    ToastUtil.showStringRes(common_device_busy, application2);
                    WatchVpConnection.notifyBloodOxyStop(watchVpConnection3);
                    return;
                case 9:
                    ToastUtil toastUtil3 = ToastUtil.INSTANCE;
                    WatchVpConnection watchVpConnection4 = WatchVpConnection.INSTANCE;
                    watchVpConnection4.getClass();
                    Application application3 = WatchVpConnection.getApplication();
                    // The low-battery text is looked up by resource name at runtime and shown with
                    // showForce, unlike the other messages.
                    String batteryLowText = ContextKt.getStringByName(WatchVpConnection.getApplication(), "health_battry_low");
                    toastUtil3.getClass();
                    ToastUtil.showForce(application3, batteryLowText);
                    WatchVpConnection.notifyBloodOxyStop(watchVpConnection4);
                    return;
                default:
                    LogUtil.logDebug("onSpO2HADataChange other");
                    return;
            }
        }
    }
}

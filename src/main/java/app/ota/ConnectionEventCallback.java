/*
 * Reacts to connection events from the OTA library for the OtaManager it was built with. Status 1
 * marks the manager connected, posts onConnected to the main thread, then asks whether the device
 * demands a mandatory upgrade. Status 0 marks it disconnected and posts onDisconnected, and other
 * statuses only log. The query result sets OtaManager.mandatoryUpgrade, and both query paths end
 * by posting onQueryFailed to the listener.
 */
package app.ota;

import android.bluetooth.BluetoothDevice;

import com.jieli.jl_bt_ota.interfaces.BtEventCallback;
import com.jieli.jl_bt_ota.interfaces.IActionCallback;
import com.jieli.jl_bt_ota.model.base.BaseError;
import com.jieli.jl_bt_ota.model.response.TargetInfoResponse;

import logging.LogUtil2;
import dalnolix.WearCommandHandler;

public final class ConnectionEventCallback extends BtEventCallback {
    public final OtaManager otaManager;


    public ConnectionEventCallback(OtaManager otaManager) {
        this.otaManager = otaManager;
    }

    @Override
    public final void onConnection(BluetoothDevice bluetoothDevice, int i) {
        super.onConnection(bluetoothDevice, i);

        LogUtil2.e(OtaManager.LOG_TAG + "onConnection->device:" + bluetoothDevice.toString() + " , status = " + i);

        OtaManager otaManager2 = this.otaManager;
        // The nested returns mean that any status other than 0 or 1, such as 3 for connecting,
        // changes no state.
        if (i != 1) {
            if (i == 0) {
                otaManager2.connected = false;
                if (otaManager2.listener != null) {
                    // Listener calls are posted to mainHandler so they run on the main looper. The
                    // listener field is read again inside the runnable, at the time it runs.
                    otaManager2.mainHandler.post(new Runnable() {
                        @Override
                        public final void run() {
                            otaManager2.listener.onDisconnected();
                        }
                    });
                    return;
                }
                return;
            }
            return;
        }
        otaManager2.connected = true;
        if (otaManager2.listener != null) {
            otaManager2.mainHandler.post(new Runnable() {
                @Override
                public final void run() {
                    otaManager2.listener.onConnected();
                }
            });
        }
        LogUtil2.e(new StringBuilder(OtaManager.LOG_TAG).append("-onConnection- -> device:").append(bluetoothDevice.toString())
                .append(" , status = ").append(i).append("=>").append(OtaManager.statusToString(i)).toString());
        // onConnected is queued before the query starts, and the upgrade flag is set only when the
        // query answers.
        otaManager2.queryMandatoryUpdate(new IActionCallback() {

            @Override
            // IActionCallback
            public void onSuccess(Object response) {
                TargetInfoResponse targetInfoResponse = (TargetInfoResponse) response;
                int versionCode = targetInfoResponse.getVersionCode();
                String versionName = targetInfoResponse.getVersionName();
                String projectCode = targetInfoResponse.getProjectCode();

                OtaManager otaManager3 = otaManager;
                String str = OtaManager.LOG_TAG;
                otaManager3.getClass();
                StringBuilder sb = new StringBuilder();
                WearCommandHandler.appendAll(sb, str, "需要强制升级->设备版本号:", versionCode, " , 设备版本名 = ");
                sb.append(versionName);
                sb.append(" , 设备产品ID = ");
                sb.append(projectCode);
                LogUtil2.e(sb.toString());
                // Either signal forces the flag. For example, isMandatoryUpgrade false with expand
                // mode 1 still gives true, while any other expand mode with a false flag gives
                // false.
                boolean bl = targetInfoResponse.isMandatoryUpgrade() || targetInfoResponse.getExpandMode() == 1;
                OtaManager otaManager4 = otaManager;
                otaManager4.mandatoryUpgrade = bl;
                // On success the listener also hears onQueryFailed, the same call the error path
                // makes.
                if (otaManager4.listener != null) {
                    otaManager4.mainHandler.post(new Runnable() {
                        @Override
                        public final void run() {
                            OtaManager otaManager5 = otaManager;
                            otaManager5.listener.onQueryFailed();
                        }
                    });
                }
            }

            @Override
            // IActionCallback
            public void onError(BaseError baseError) {
                otaManager.getClass();
                String str = OtaManager.LOG_TAG;
                LogUtil2.e(str + "-onError- 不需要强制升级:" + baseError);
                // Only an error whose code and sub-code are both 0 recomputes the flag from the
                // cached device info, using the same rule as onSuccess. Any other error leaves
                // mandatoryUpgrade as it was.
                if (baseError.getCode() == 0 && baseError.getSubCode() == 0) {
                    TargetInfoResponse deviceInfo = otaManager.getDeviceInfo();
                    LogUtil2.e(str + "不需要强制升级->设备版本号:" + deviceInfo.getVersionCode() + " , 设备版本名 = " + deviceInfo.getVersionName() + " , 设备产品ID = " + deviceInfo.getProjectCode());
                    otaManager.mandatoryUpgrade = deviceInfo.isMandatoryUpgrade() || deviceInfo.getExpandMode() == 1;
                }
                OtaManager otaManager2 = otaManager;
                if (otaManager2.listener != null) {
                    otaManager2.mainHandler.post(new Runnable() {
                        @Override
                        public final void run() {
                            OtaManager otaManager6 = otaManager;
                            otaManager6.listener.onQueryFailed();
                        }
                    });
                }
            }
        });
    }


}

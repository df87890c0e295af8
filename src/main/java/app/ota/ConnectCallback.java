/*
 * Handles the result of the BLE connection that DeviceScanner opens. On status 0 it reports
 * success, clears the RcspAuthHandler authenticated flag and subscribes to the OTA service's
 * notify characteristic, with ServiceOpenCallback receiving the result; any other status reports
 * failure.
 */
package app.ota;

import app.jieli.auth.RcspAuthHandler;

import com.inuker.bluetooth.library.a_2;

import java.util.UUID;

import blecallback.BleActionCallback;
import ble.BleNotifyListener;

public final class ConnectCallback implements BleActionCallback {
    public final OtaHelper owner;
    public final String address;

    public ConnectCallback(OtaHelper otaHelper, String str) {
        this.owner = otaHelper;
        this.address = str;
    }

    @Override
    // BleActionCallback
    public final void onResponse(int i, Object obj) {
        // Zero is the only success status. The listener may be null, and the connection chain
        // still goes on without telling anyone.
        if (i == 0) {
            OtaHelper.OtaListener otaListener = this.owner.listener;
            if (otaListener != null) {
                otaListener.onSuccess();
            }
            String str = RcspAuthHandler.TAG;
            RcspAuthHandler.InstanceHolder.INSTANCE.authenticated = false;
            a_2 bleClient = this.owner.bleClient;
            UUID uuid = OtaHelper.serviceUuid;
            UUID uuid2 = OtaHelper.notifyUuid;
            BleNotifyListener bleNotifyListener = new ServiceOpenCallback(this);
            bleClient.m(this.address, uuid, uuid2, bleNotifyListener);
        } else {
            OtaHelper.OtaListener otaListener2 = this.owner.listener;
            if (otaListener2 != null) {
                otaListener2.onFailure();
            }
        }
    }
}

/*
 * Continues the connection chain after the notify subscription. On status 0 it passes the address,
 * an MTU of 247 and an MtuRequestCallback to the owner's bleClient, and incoming notifications are
 * ignored.
 */
package app.ota;

import android.util.Log;

import java.util.UUID;

import ble.BleNotifyListener;
import blecallback.BleResponseCallback;

public final class ServiceOpenCallback implements BleNotifyListener {
    public final ConnectCallback connectCallback;

    public ServiceOpenCallback(ConnectCallback connectCallback) {
        this.connectCallback = connectCallback;
    }

    @Override
    // BleNotifyListener
    public final void onNotify(UUID uuid, UUID uuid2, byte[] bArr) {
    }

    @Override
    // BleNotifyListener
    public final void onResponse(int i) {
        // Any nonzero status ends the chain silently, with no listener call.
        if (i == 0) {
            boolean reconnecting = OtaHelper.reconnecting;
            Log.i("i", "杰理通知打开成功->申请MTU");
            ConnectCallback connectCallback = this.connectCallback;
            connectCallback.owner.bleClient.h(connectCallback.address, 247, new MtuRequestCallback());
        }
    }

    private static final class MtuRequestCallback implements BleResponseCallback {
        @Override
        // BleResponseCallback
        public final void onResponse(int i, Object obj) {
            // The result is cast to Integer, so it must be an Integer or null; only status 0 logs
            // it.
            Integer num = (Integer) obj;
            if (i == 0) {
                boolean reconnecting = OtaHelper.reconnecting;
                Log.i("i", "MTU申请成功 mtu = " + num);
            }
        }
    }
}

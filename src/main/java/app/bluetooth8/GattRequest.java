package app.bluetooth8;

import android.bluetooth.BluetoothGatt;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;

import com.prisavan.sdk.bluetoothsdk.core.bluetooth.Bluetooth;
import com.prisavan.sdk.bluetoothsdk.core.exception.OtherException;

import ble.BleMtuCallback;

/**
 * One GATT request on a watch's link: the link's GATT and a handler that holds the request's
 * timeout. Message 97 is the MTU request's timeout; it fails the MTU callback it carries.
 */
public final class GattRequest {
    public final Bluetooth bluetooth;
    public final BluetoothGatt gatt;
    public final Handler handler;

    public GattRequest(Bluetooth bluetooth) {
        this.bluetooth = bluetooth;
        this.gatt = bluetooth.gatt;
        this.handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(@NonNull Message msg) {
                if (msg.what == 97 && msg.obj instanceof BleMtuCallback) {
                    synchronized (GattRequest.this.bluetooth) {
                        if (GattRequest.this.bluetooth.mtuCallback == msg.obj) {
                            GattRequest.this.bluetooth.mtuCallback = null;
                        }
                    }
                    ((BleMtuCallback) msg.obj).onMtuFailed(new OtherException("Set mtu timeout"));
                } else {
                    super.handleMessage(msg);
                }
            }
        };
    }
}

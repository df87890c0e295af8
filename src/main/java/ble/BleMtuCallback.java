package ble;

import android.os.Handler;

import com.prisavan.sdk.bluetoothsdk.core.exception.BleException;

/**
 * The watch SDK's MTU callback. handler is the request's handler that holds its timeout message
 * (97); the link removes that message when the MTU answer arrives.
 */
public abstract class BleMtuCallback {
    public Handler handler;

    public abstract void onMtuChanged(int mtu);

    public abstract void onMtuFailed(BleException exception);
}

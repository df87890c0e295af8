package app.connect;

import com.prisavan.sdk.bluetoothsdk.core.model.Device;

/**
 * The prisavan watch SDK's connect callback, which the tree lacks: the outcome of connecting to a
 * watch by its address, the connected device or the SDK's error code (for example 13 when the
 * link dropped, 22 for a bad address, 400 and 500 from the connect task).
 */
public abstract class ConnectCallback {
    public abstract void onSuccess(Device device);

    public abstract void onFail(int errorCode);
}

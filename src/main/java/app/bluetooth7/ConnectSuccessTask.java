/*
 * Finishes a connection once the link is ready. It sends message 1 to the watchdog handler at once
 * and checks that a connected device exists. It then notifies the pending connect callback and
 * broadcasts the connection state that sdkConfig resolves for that device.
 */
package app.bluetooth7;

import attribute.bag.Logger2;

import com.prisavan.sdk.bluetoothsdk.core.model.Device;
import com.prisavan.sdk.bluetoothsdk.interfaces.task.DeviceDataDispatcher;

/**
 * 连接成功后的收尾工作。
 */
public final class ConnectSuccessTask implements Runnable {
    @Override
    public void run() {
        BluetoothSdk.watchDog.sendEmptyMessageDelayed(1, 0L);
        BluetoothSdk.setConnected(false);
        Device connectedDevice = BluetoothSdk.getConnectedDevice();
        // With no device, the config is reset and the link is reported as disconnected with code
        // 13, the same code ConnectFailureHandler uses when a live link drops.
        if (connectedDevice == null) {
            Logger2.error("connect success but get null device");
            BluetoothSdk.sdkConfig.reset();
            BluetoothSdk.handleDisconnect(13);
            return;
        }

        DeviceDataDispatcher.INSTANCE.getClass();
        String tempMac = connectedDevice.getMac();
        if (tempMac != null) {
            tempMac.equals(null);
        }

        if (BluetoothSdk.connectCallback != null) {
            Logger2.info("connect success callback");
            BluetoothSdk.connectCallback.onSuccess(BluetoothSdk.getConnectedDevice());
        }
        BluetoothSdk.notifyConnectionStateChanged(BluetoothSdk.sdkConfig.resolveState(connectedDevice));
        // Clearing the callback means a later run cannot notify the same caller a second time.
        BluetoothSdk.connectCallback = null;
    }
}

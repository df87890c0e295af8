package app.bluetooth7;

import attribute.bag.Logger2;

import com.prisavan.sdk.bluetoothsdk.core.exception.BleException;
import com.prisavan.sdk.bluetoothsdk.core.model.Device;

import ble.BleConnectCallback;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;

import java.util.ArrayList;

/** 把连接失败的 BleException 错误码转换成断开原因并上报。 */
public final class ConnectFailureHandler extends BleConnectCallback {
    public void reportConnectFailure(Device device, BleException exception) {
        Logger2.error("连接失败：" + device.getName() + ", " + exception.toString());
        // 500 is the reason for any unlisted code. The mapping is 100→20, 101→101, 103→9 and
        // 99→22.
        int errorCode = 500;
        if (exception.getCode() == 100) {
            errorCode = 20;

        } else if (exception.getCode() == 101) {
            errorCode = 101;

        } else if (exception.getCode() == 103) {
            errorCode = 9;

        } else if (exception.getCode() == 99) {
            errorCode = 22;
        }
        // Every failure ends as a disconnect, whatever the code.
        BluetoothSdk.handleDisconnect(errorCode);
    }

    /**
     * The link is up with its services discovered: the watch's notifying characteristics are
     * kept on the device and switched on one by one (enableNotifications); the MTU request and
     * the success callback follow once all are on.
     */
    @Override
    public void onConnectSuccess(Device device, BluetoothGatt gatt) {
        ArrayList<BluetoothGattCharacteristic> characteristics = new ArrayList<>();
        for (BluetoothGattService service : gatt.getServices()) {
            for (BluetoothGattCharacteristic characteristic : service.getCharacteristics()) {
                int properties = characteristic.getProperties();
                if ((properties & (BluetoothGattCharacteristic.PROPERTY_NOTIFY | BluetoothGattCharacteristic.PROPERTY_INDICATE)) != 0) {
                    characteristics.add(characteristic);
                }
            }
        }
        device.setToNotifyCharacteristics(new ArrayList<>(characteristics));
        BluetoothSdk.enableNotifications(device, characteristics);
    }

    /** A live link dropped: reported as disconnected (13). */
    @Override
    public void onDisconnected(Device device) {
        Logger2.info("disconnected: " + device.getMac());
        BluetoothSdk.handleDisconnect(13);
    }
}

/*
 * Holds the GATT handle, the resolved service and characteristic, and the handler thread for one
 * connection; findCharacteristic fills the service and characteristic fields, which callers then
 * read directly.
 */
package app.bluetooth3;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.os.HandlerThread;

import androidx.annotation.Keep;

import com.clj.sfcfastble.bluetooth.BleBluetooth;

import java.util.UUID;

/**
 * 存储连接属性
 * {@link #bleBluetooth}
 * {@link #mBleGatt}
 * {@link #mNotifyService}
 * {@link #mNotifyCharacteristic}
 * 控制类：{@link ConnectHandler}
 */
@Keep
public final class GattConnection {
    /* 写读 Service */
    public BluetoothGattService mNotifyService;
    public BluetoothGatt mBleGatt;
    public BleBluetooth bleBluetooth;
    public BluetoothGattCharacteristic mNotifyCharacteristic;/* Notify Characteristic */
    /* 线程控制 */
    public HandlerThread thread;
    public ConnectHandler handler;

    /**
     * Drops pending handler messages with code 17; handler must be assigned first or this throws
     * NullPointerException.
     */
    public final void cancelTimeout() {
        handler.removeMessages(17);
    }

    /**
     * The first string selects the service and the second the characteristic inside it;
     * UUID.fromString throws IllegalArgumentException on a malformed string.
     */
    public final void findCharacteristic(String notifyUUID, String tag) {
        UUID notify = notifyUUID == null ? null : UUID.fromString(notifyUUID);
        UUID write = tag == null ? null : UUID.fromString(tag);

        if (notify != null && mBleGatt != null) {
            mNotifyService = mBleGatt.getService(notify);
        }

        // When notifyUUID is null or mBleGatt is unset, mNotifyService keeps its earlier value, so
        // the characteristic is then looked up in that older service.
        if (mNotifyService != null && write != null) {
            mNotifyCharacteristic = mNotifyService.getCharacteristic(write);
        }
    }

}

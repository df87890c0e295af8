/*
 * Stand-in for the FastBle fork's shortened GATT connector (I2.b_2, not served): b(service,
 * characteristic) picks the characteristic to write or listen on the device's open GATT; a is that
 * GATT, c the picked characteristic, d the owning BleBluetooth and e the handler the write (49) and
 * MTU (97) timeouts are posted on: when one fires, its callback hears a timeout failure.
 */
package I2;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.clj.sfcfastble.bluetooth.BleBluetooth;
import com.clj.sfcfastble.exception.OtherException;

import java.util.UUID;

public final class b_2 {
    /** The standard Client Characteristic Configuration descriptor, which turns notifications on. */
    private static final UUID CLIENT_CONFIG = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    public BluetoothGatt a;
    public BluetoothGattCharacteristic c;
    public final BleBluetooth d;
    public final Handler e = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 49 && msg.obj instanceof J2.i_2) {
                ((J2.i_2) msg.obj).c(new OtherException("write timeout"));
            } else if (msg.what == 97 && msg.obj instanceof J2.d_2) {
                ((J2.d_2) msg.obj).d(new OtherException("set mtu timeout"));
            }
        }
    };

    public b_2(BleBluetooth owner, BluetoothGatt gatt) {
        this.d = owner;
        this.a = gatt;
    }

    /** Looks up the characteristic; without an open GATT or a match, c stays null. */
    public b_2 b(String serviceUuid, String characteristicUuid) {
        c = null;
        if (a != null && serviceUuid != null) {
            BluetoothGattService service = a.getService(UUID.fromString(serviceUuid));
            if (service != null && characteristicUuid != null) {
                c = service.getCharacteristic(UUID.fromString(characteristicUuid));
            }
        }
        return this;
    }

    /**
     * Turns on notifications of the picked characteristic: the callback then gets every value the
     * device notifies on it, and hears e() once the device has taken the switch, d(..) if not.
     */
    public void enableNotify(J2.e_2 callback) {
        BluetoothGattCharacteristic characteristic = c;
        if (a == null || characteristic == null
                || (characteristic.getProperties() & (BluetoothGattCharacteristic.PROPERTY_NOTIFY
                | BluetoothGattCharacteristic.PROPERTY_INDICATE)) == 0) {
            callback.d(new OtherException("this characteristic not support notify!"));
            return;
        }
        synchronized (d) {
            d.notifyCallbacks.put(characteristic.getUuid().toString().toUpperCase(), callback);
        }
        if (!a.setCharacteristicNotification(characteristic, true)) {
            callback.d(new OtherException("gatt setCharacteristicNotification fail"));
            return;
        }
        BluetoothGattDescriptor descriptor = characteristic.getDescriptor(CLIENT_CONFIG);
        if (descriptor == null) {
            callback.e();
            return;
        }
        descriptor.setValue((characteristic.getProperties() & BluetoothGattCharacteristic.PROPERTY_NOTIFY) != 0
                ? BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE : BluetoothGattDescriptor.ENABLE_INDICATION_VALUE);
        if (!a.writeDescriptor(descriptor)) {
            callback.d(new OtherException("gatt writeDescriptor fail"));
        }
    }
}

/*
 * Stand-in for the FastBle fork's shortened GATT connector (I2.b_2, not served): b(service,
 * characteristic) picks the characteristic to write on the device's open GATT; a is that GATT,
 * c the picked characteristic, d the owning BleBluetooth and e the handler write timeouts are
 * posted on.
 */
package I2;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.os.Handler;
import android.os.Looper;

import com.clj.sfcfastble.bluetooth.BleBluetooth;

import java.util.UUID;

public final class b_2 {
    public BluetoothGatt a;
    public BluetoothGattCharacteristic c;
    public final BleBluetooth d;
    public final Handler e = new Handler(Looper.getMainLooper());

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
}

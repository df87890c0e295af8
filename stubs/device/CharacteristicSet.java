/*
 * Stand-in for the CRP/dravelio BLE SDK's set of the watch's readable GATT characteristics (not
 * served on Maven Central), found when the link discovers the watch's services; null where the
 * watch has none.
 */
package device;

import android.bluetooth.BluetoothGattCharacteristic;

public class CharacteristicSet {
    public BluetoothGattCharacteristic characteristic16;
    public BluetoothGattCharacteristic characteristic17;
    public BluetoothGattCharacteristic characteristic18;
    public BluetoothGattCharacteristic dfuVersionCharacteristic;
    public BluetoothGattCharacteristic characteristic20;
}

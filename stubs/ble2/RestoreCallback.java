/*
 * Stand-in for the CRP/dravelio BLE SDK's GATT callback of the restored link (not served on Maven
 * Central): the characteristics it found (CharacteristicSet) and the services the watch reported,
 * null until discovery ran.
 */
package ble2;

import android.bluetooth.BluetoothGattService;

import java.util.List;

import device.CharacteristicSet;

public class RestoreCallback extends CharacteristicSet {
    public List<BluetoothGattService> services;
}

/*
 * Removes the pairing with the watch's classic Bluetooth address. When BLE is connected,
 * disconnect first sends a remove-bond command to the watch and removes the local bond only after
 * the watch reports success. When BLE is not connected, it removes the local bond at once. The
 * local step looks up the saved classic address for the current BLE address and acts only if a
 * bonded device has that address.
 */
package com.dravelio.watch.sdk.cmd.bt;

import android.bluetooth.BluetoothDevice;
import android.text.TextUtils;

import com.caltenex.ble.conn.callback.CRPRemoveBondCallback;
import com.caltenex.ble.util.BleLog;
import com.dravelio.watch.sdk.DraveLioBleManager;
import com.dravelio.watch.sdk.connect.BleConnectProxy;
import com.dravelio.watch.sdk.util.DeviceConfigManager;

public class BtConnectProxy {

    private void removeBond() {
        String address = BleConnectProxy.getInstance().getAddress();
        String btAddress = DeviceConfigManager.getBtAddress(address);
        BleLog.d("removeBond btAddress: " + btAddress + ", address: " + address);
        if (!TextUtils.isEmpty(btAddress)) {
            BluetoothDevice bluetoothDevice = isBondedDevice(btAddress);
            if (bluetoothDevice != null) {
                boolean isConnectBt = TextUtils.equals(address, btAddress) && BleConnectProxy.getInstance().isConnected();
                BtBluetoothBondManager.getInstance().removeBond(bluetoothDevice, isConnectBt);
            }
        }
    }

    private BluetoothDevice isBondedDevice(String btAddress) {
        for (BluetoothDevice bluetoothDevice : DraveLioBleManager.getBleClient().getBondedDevices()) {
            if (TextUtils.equals(bluetoothDevice.getAddress(), btAddress)) {
                return bluetoothDevice;
            }
        }
        return null;
    }

    public void disconnect() {
        if (BleConnectProxy.getInstance().isConnected()) {
            BleLog.d("send removeBond cmd");
            // onFail is empty, so a failed command leaves the local bond in place.
            BleConnectProxy.getInstance().getBleConnectionProxy().getBleConnection().removeBond(new CRPRemoveBondCallback() {
                @Override
                public void onFail() {

                }

                @Override
                public void onSuccess() {
                    removeBond();
                }
            });
            // The unbond flag is set as soon as the command is sent, before the watch's reply
            // arrives.
            BleConnectProxy.getInstance().setUnBondBT(true);
        } else {
            removeBond();
        }
    }
}

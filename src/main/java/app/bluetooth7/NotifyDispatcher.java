/*
 * Fans each incoming notification out to the listener lists held by BluetoothSdk. Every listener
 * in allListeners gets the original MAC, UUID and bytes. For two specific UUIDs the bytes also go
 * to extraList or notifyList, with a fixed string in place of the MAC. Finally the data is routed
 * either to OtaControl or to DeviceDataDispatcher.
 */
package app.bluetooth7;

import ota.OtaControl;

import attribute.bag.Logger2;

import com.prisavan.sdk.bluetoothsdk.interfaces.task.DeviceDataDispatcher;

import listeners.NotifyListener;

public final class NotifyDispatcher extends NotifyListener {
    @Override
    public void dispatchNotify(String deviceMac, String notifyUuid, byte[] rawData) {
        for (int i = 0; i < BluetoothSdk.allListeners.size(); i++) {
            ((NotifyListener) BluetoothSdk.allListeners.get(i)).dispatchNotify(deviceMac, notifyUuid, rawData);
        }

        // equals is case-sensitive, so a UUID written in upper case skips this extra forwarding.
        if (notifyUuid.equals("00008002-0000-1000-8000-00805f9b34fb")) {
            for (int i = 0; i < BluetoothSdk.extraList.size(); i++) {
                NotifyListener notifyListener = (NotifyListener) BluetoothSdk.extraList.get(i);
                notifyListener.dispatchNotify("00006006-0000-1000-8000-00805f9b34fb", "00008002-0000-1000-8000-00805f9b34fb", rawData);
            }
        } else if (notifyUuid.equals("00008004-0000-1000-8000-00805f9b34fb")) {
            for (int i = 0; i < BluetoothSdk.notifyList.size(); i++) {
                NotifyListener notifyListener = (NotifyListener) BluetoothSdk.notifyList.get(i);
                notifyListener.dispatchNotify("00006006-0000-1000-8000-00805f9b34fb", "00008004-0000-1000-8000-00805f9b34fb", rawData);
            }
        }

        if (deviceMac.equalsIgnoreCase("00001530-0000-1000-8000-00805f9b34fb")) {
            // The exception is caught and logged so that an OTA error does not escape from the
            // notification dispatch.
            try {
                OtaControl.INSTANCE.otaRecvData(notifyUuid, rawData);
            } catch (Exception e) {
                Logger2.error("Failed to call OtaControl.otaRecvData(): " + e);
            }
        } else {
            DeviceDataDispatcher.INSTANCE.onDataReceived(notifyUuid, rawData);
        }
    }
}

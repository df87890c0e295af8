/*
 * Serves one characteristic while its notification is being enabled. Incoming notification bytes
 * go to the shared NotifyDispatcher. The enable result is posted to BluetoothSdk.mainHandler as a
 * message whose bundle carries the device, the characteristic's UUID and the data list, so the
 * handler can continue with them. A success posts 9001, and so does a failure on any
 * characteristic other than three named UUIDs; a failure on one of those three posts 9004.
 */
package app.bluetooth7;

import android.bluetooth.BluetoothGattCharacteristic;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import attribute.bag.Logger2;

import com.prisavan.sdk.bluetoothsdk.core.model.Device;

import java.util.ArrayList;

import ble.BleNotifyCallback;

public final class NotifyCallback extends BleNotifyCallback {
    /**
     * Used for logging and for choosing the failure outcome; the bundle takes its UUID from
     * characteristic instead.
     */
    public final String notifyUuid;
    public final Device device;
    public final BluetoothGattCharacteristic characteristic;
    /**
     * Passed to the handler unchanged under the key "list"; putParcelableArrayList requires its
     * elements to be Parcelable.
     */
    public final ArrayList dataList;
    /**
     * Passed as the first argument of every dispatchNotify call.
     */
    public final String deviceMac;

    public NotifyCallback(String notifyUuid, Device device, BluetoothGattCharacteristic characteristic, ArrayList dataList, String deviceMac) {
        super();
        this.notifyUuid = notifyUuid;
        this.device = device;
        this.characteristic = characteristic;
        this.dataList = dataList;
        this.deviceMac = deviceMac;
    }

    @Override
    public void onNotifyData(byte[] rawData) {
        // sdkState may be null, in which case the bytes are dropped.
        NotifyDispatcher notifyDispatcher = BluetoothSdk.sdkState;
        if (notifyDispatcher != null) {
            notifyDispatcher.dispatchNotify(this.deviceMac, this.notifyUuid, rawData);
        }
    }

    @Override
    public void onNotifySuccess() {
        Handler target;
        Handler handler;
        Message message;
        Bundle bundle;
        Logger2.info("characteristic notify success:" + this.notifyUuid);
        handler = BluetoothSdk.mainHandler;
        message = handler.obtainMessage();
        message.what = 9001;
        bundle = new Bundle();
        bundle.putParcelable("device", this.device);
        bundle.putString("uuid", this.characteristic.getUuid().toString());
        bundle.putParcelableArrayList("list", this.dataList);
        message.setData(bundle);
        target = BluetoothSdk.mainHandler;
        // Success is posted 50 ms late, while every failure message is sent at once.
        target.sendMessageDelayed(message, 50L);
    }

    @Override
    public void onNotifyFailed() {
        Handler target;
        Handler handler;
        Message message;
        Bundle bundle;
        Logger2.error("Notify fail:" + this.notifyUuid);
        // UUIDs are matched case-insensitively here, unlike the exact equals used in
        // NotifyDispatcher.
        if (this.notifyUuid.equalsIgnoreCase("00008002-0000-1000-8000-00805f9b34fb")) {
            handler = BluetoothSdk.mainHandler;
            message = handler.obtainMessage();
            message.what = 9004;
            bundle = new Bundle();
            bundle.putParcelable("device", this.device);
            bundle.putString("uuid", this.characteristic.getUuid().toString());
            bundle.putParcelableArrayList("list", this.dataList);
            message.setData(bundle);
            target = BluetoothSdk.mainHandler;
            target.sendMessage(message);
        } else if (this.notifyUuid.equalsIgnoreCase("00008004-0000-1000-8000-00805f9b34fb")) {
            handler = BluetoothSdk.mainHandler;
            message = handler.obtainMessage();
            message.what = 9004;
            bundle = new Bundle();
            bundle.putParcelable("device", this.device);
            bundle.putString("uuid", this.characteristic.getUuid().toString());
            bundle.putParcelableArrayList("list", this.dataList);
            message.setData(bundle);
            target = BluetoothSdk.mainHandler;
            target.sendMessage(message);
        } else if (this.notifyUuid.equalsIgnoreCase("00001531-0000-1000-8000-00805f9b34fb")) {
            handler = BluetoothSdk.mainHandler;
            message = handler.obtainMessage();
            message.what = 9004;
            bundle = new Bundle();
            bundle.putParcelable("device", this.device);
            bundle.putString("uuid", this.characteristic.getUuid().toString());
            bundle.putParcelableArrayList("list", this.dataList);
            message.setData(bundle);
            target = BluetoothSdk.mainHandler;
            target.sendMessage(message);
        } else {
            // All other characteristics are treated as if the notification had been enabled: they
            // get the same 9001 code as success, but without the delay.
            Logger2.info("Ignore notify failed");
            handler = BluetoothSdk.mainHandler;
            message = handler.obtainMessage();
            message.what = 9001;
            bundle = new Bundle();
            bundle.putParcelable("device", this.device);
            bundle.putString("uuid", this.characteristic.getUuid().toString());
            bundle.putParcelableArrayList("list", this.dataList);
            message.setData(bundle);
            target = BluetoothSdk.mainHandler;
            target.sendMessage(message);
        }
    }
}

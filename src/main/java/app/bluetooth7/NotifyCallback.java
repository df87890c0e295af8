package app.bluetooth7;

import android.bluetooth.BluetoothGattCharacteristic;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import attribute.bag.Logger2;

import com.prisavan.sdk.bluetoothsdk.core.model.Device;

import java.util.ArrayList;

import ble.BleNotifyCallback;

/**
 * Bridges one characteristic's notify subscription. Incoming data goes to the dispatcher, and the
 * subscribe result is posted to the main handler with device, uuid and list in a Bundle.
 */
public final class NotifyCallback extends BleNotifyCallback {
    public final String notifyUuid;
    public final Device device;
    public final BluetoothGattCharacteristic characteristic;
    public final ArrayList dataList;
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
        // When no dispatcher is set, the data is dropped.
        NotifyDispatcher notifyDispatcher = BluetoothSdk.sdkState;
        if (notifyDispatcher != null) {
            notifyDispatcher.dispatchNotify(this.deviceMac, this.notifyUuid, rawData);
        }
    }

    @Override
    public void onNotifySuccess() {
        Handler target;
        Handler handler2;
        Message message2;
        Bundle bundle2;
        Logger2.info("characteristic notify success:" + this.notifyUuid);
        handler2 = BluetoothSdk.mainHandler;
        message2 = handler2.obtainMessage();
        message2.what = 9001;
        bundle2 = new Bundle();
        // The same three Bundle keys, "device", "uuid" and "list", are used in every branch.
        bundle2.putParcelable("device", this.device);
        // The "uuid" entry comes from the characteristic, not from notifyUuid.
        bundle2.putString("uuid", this.characteristic.getUuid().toString());
        bundle2.putParcelableArrayList("list", this.dataList);
        message2.setData(bundle2);
        target = BluetoothSdk.mainHandler;
        // Success is reported as 9001 after a 50 ms delay.
        target.sendMessageDelayed(message2, 50L);
    }

    @Override
    public void onNotifyFailed() {
        Handler target;
        Handler handler2;
        Message message2;
        Bundle bundle2;
        Logger2.error("Notify fail:" + this.notifyUuid);
        // Case is ignored when matching. These three UUIDs report the failure as 9004, sent
        // without delay.
        if (this.notifyUuid.equalsIgnoreCase("00008002-0000-1000-8000-00805f9b34fb")) {
            handler2 = BluetoothSdk.mainHandler;
            message2 = handler2.obtainMessage();
            message2.what = 9004;
            bundle2 = new Bundle();
            bundle2.putParcelable("device", this.device);
            bundle2.putString("uuid", this.characteristic.getUuid().toString());
            bundle2.putParcelableArrayList("list", this.dataList);
            message2.setData(bundle2);
            target = BluetoothSdk.mainHandler;
            target.sendMessage(message2);
        } else if (this.notifyUuid.equalsIgnoreCase("00008004-0000-1000-8000-00805f9b34fb")) {
            handler2 = BluetoothSdk.mainHandler;
            message2 = handler2.obtainMessage();
            message2.what = 9004;
            bundle2 = new Bundle();
            bundle2.putParcelable("device", this.device);
            bundle2.putString("uuid", this.characteristic.getUuid().toString());
            bundle2.putParcelableArrayList("list", this.dataList);
            message2.setData(bundle2);
            target = BluetoothSdk.mainHandler;
            target.sendMessage(message2);
        } else if (this.notifyUuid.equalsIgnoreCase("00001531-0000-1000-8000-00805f9b34fb")) {
            handler2 = BluetoothSdk.mainHandler;
            message2 = handler2.obtainMessage();
            message2.what = 9004;
            bundle2 = new Bundle();
            bundle2.putParcelable("device", this.device);
            bundle2.putString("uuid", this.characteristic.getUuid().toString());
            bundle2.putParcelableArrayList("list", this.dataList);
            message2.setData(bundle2);
            target = BluetoothSdk.mainHandler;
            target.sendMessage(message2);
        } else {
            // Any other UUID is treated as a success: 9001 with the same Bundle, but sent
            // immediately instead of after 50 ms.
            Logger2.info("Ignore notify failed");
            handler2 = BluetoothSdk.mainHandler;
            message2 = handler2.obtainMessage();
            message2.what = 9001;
            bundle2 = new Bundle();
            bundle2.putParcelable("device", this.device);
            bundle2.putString("uuid", this.characteristic.getUuid().toString());
            bundle2.putParcelableArrayList("list", this.dataList);
            message2.setData(bundle2);
            target = BluetoothSdk.mainHandler;
            target.sendMessage(message2);
        }
    }
}

/*
 * Reads the HRV record count from device info. Zero finishes the listener with an empty list;
 * otherwise it queues a GetHrvRecords task for exactly that many records. Errors pass through
 * unchanged.
 */
package app.bluetooth7;

import app.device.commands.GetHrvRecords;
import listeners.DeviceInfoListener;
import app.device.listeners.HrvListListener;
import models.DeviceInfo2;

import java.util.ArrayList;

public final class ItemCountCallback extends DeviceInfoListener {
    public final HrvListListener callback;

    public ItemCountCallback(HrvListListener callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(DeviceInfo2 result) {
        int itemsCount = result.hrvCount;
        if (itemsCount == 0) {
            callback.onSuccess(new ArrayList<>());
            return;
        }

        BluetoothSdk.postTask(new GetHrvRecords(callback, itemsCount));
    }

    @Override
    public void onFail(int error) {
        callback.onFail(error);
    }
}

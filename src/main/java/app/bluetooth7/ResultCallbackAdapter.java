/*
 * Reads the sleep record count from device info. Zero completes the listener with an empty list;
 * otherwise a GetSleepRecords task for that many records is queued, with no start or end time set
 * here. Errors are passed on unchanged.
 */
package app.bluetooth7;

import app.device.commands.GetSleepRecords;
import listeners.DeviceInfoListener;
import app.device.callbacks.SleepListListener;
import models.DeviceInfo2;

import java.util.ArrayList;

public final class ResultCallbackAdapter extends DeviceInfoListener {
    public final SleepListListener callback;

    public ResultCallbackAdapter(SleepListListener callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(DeviceInfo2 result) {
        int itemsCount = result.sleepCount;
        if (itemsCount == 0) {
            callback.onSuccess(new ArrayList<>());
            return;
        }

        BluetoothSdk.postTask(new GetSleepRecords(callback, itemsCount));
    }

    @Override
    public void onFail(int error) {
        callback.onFail(error);
    }
}

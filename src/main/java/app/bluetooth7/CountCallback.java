/*
 * Turns a sleep record count into a follow-up query. A count of zero answers the
 * SleepSegmentCallback with an empty list at once, any other count posts a GetSleepPoints task for
 * that many points, and failures pass straight through.
 */
package app.bluetooth7;

import listeners.DeviceInfoListener;

import models.DeviceInfo2;

import app.device.commands.GetSleepPoints;

import java.util.ArrayList;

/**
 * 这里只是一个小跳板，用来去启动SleepSegment细则的查询。
 */
public final class CountCallback extends DeviceInfoListener {
    public final SleepSegmentCallback callback;

    public CountCallback(SleepSegmentCallback callback) {
        super();
        this.callback = callback;
    }

    @Override
    public void onSuccess(DeviceInfo2 result) {
        int count = result.count;
        if (count == 0) {
            callback.onSuccess(new ArrayList<>());
        } else {
            SleepSegmentCallback callback = this.callback;
            GetSleepPoints task = new GetSleepPoints(callback, count);
            BluetoothSdk.postTask(task);
        }
    }

    @Override
    public void onFail(int errorCode) {
        callback.onFail(errorCode);
    }
}

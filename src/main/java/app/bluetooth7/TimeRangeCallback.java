/*
 * Turns a sleep point count into a ranged fetch. With sleepPointCount zero the listener gets an
 * empty list at once. Otherwise a GetSleepStates task for that count, bounded by rangeStart and
 * rangeEnd and given the same listener, is queued with BluetoothSdk.postTask.
 */
package app.bluetooth7;

import app.device.callbacks.DeviceInfoCallback;
import app.device.callbacks.SleepPointListListener;

import app.device.model.ActivitySummary;

import app.device.commands.GetSleepStates;

import java.util.ArrayList;

/**
 * 拿到 sleepPointCount 后，再用时间范围去查询具体的睡眠点列表。
 */
public final class TimeRangeCallback extends DeviceInfoCallback {
    public final SleepPointListListener callback;
    public final long rangeStart;
    public final long rangeEnd;

    public TimeRangeCallback(SleepPointListListener callback, long rangeStart, long rangeEnd) {
        super();
        this.callback = callback;
        this.rangeStart = rangeStart;
        this.rangeEnd = rangeEnd;
    }

    @Override
    public void onResult(ActivitySummary result) {
        int count = result.sleepPointCount;
        if (count == 0) {
            callback.onSuccess(new ArrayList<>());
        } else {
            SleepPointListListener callback = this.callback;
            GetSleepStates task = new GetSleepStates(callback, count);
            task.startTime = this.rangeStart;
            task.endTime = this.rangeEnd;
            BluetoothSdk.postTask(task);
        }
    }

    @Override
    public void onFail(int errorCode) {
        // A failed count query reaches the listener with its error code unchanged.
        callback.onFail(errorCode);
    }
}

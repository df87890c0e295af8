/*
 * Reads the distance field of the activity summary as the number of sleep records to fetch. Zero
 * finishes with an empty list; otherwise a GetSleepRecords task for that count is queued with the
 * stored time range.
 */
package app.bluetooth7;

import app.device.commands.GetSleepRecords;
import app.device.callbacks.DeviceInfoCallback;
import app.device.callbacks.SleepListListener;
import app.device.model.ActivitySummary;

import java.util.ArrayList;

public final class RangeResultCallback extends DeviceInfoCallback {

    public final long startTime;

    public final long endTime;

    public final SleepListListener callback;

    public RangeResultCallback(SleepListListener callback, long startTime, long endTime) {
        this.callback = callback;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    @Override
    public void onResult(ActivitySummary summary) {
        int itemsCount = summary.distance;
        if (itemsCount == 0) {
            callback.onSuccess(new ArrayList<>());
            return;
        }

        GetSleepRecords query = new GetSleepRecords(callback, itemsCount);
        // The range is assigned before postTask, so the task carries it when queued.
        query.startTime = startTime;
        query.endTime = endTime;
        BluetoothSdk.postTask(query);
    }

    @Override
    public void onFail(int error) {
        callback.onFail(error);
    }
}

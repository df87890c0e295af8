/*
 * Uses the activeMinutes field of the activity summary as a count of segment items. Zero ends with
 * an empty list; otherwise a SegmentListQuery for that many items is queued, carrying the stored
 * start and end times.
 */
package app.bluetooth7;

import app.device.commands.SegmentListQuery;
import app.device.callbacks.DeviceInfoCallback;
import app.device.callbacks.SegmentListCallback;
import app.device.model.ActivitySummary;

import java.util.ArrayList;

public final class RangeDataCallback extends DeviceInfoCallback {

    public final long startTime;

    public final long endTime;

    public final SegmentListCallback callback;

    public RangeDataCallback(SegmentListCallback callback, long startTime, long endTime) {
        this.callback = callback;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    @Override
    public void onResult(ActivitySummary summary) {
        int itemsCount = summary.activeMinutes;
        if (itemsCount == 0) {
            callback.onSuccess(new ArrayList<>());
            return;
        }

        SegmentListQuery query = new SegmentListQuery(callback, itemsCount);
        // The times are set after construction and before postTask, so the query holds them when
        // it runs.
        query.startTime = startTime;
        query.endTime = endTime;
        BluetoothSdk.postTask(query);
    }

    @Override
    public void onFail(int error) {
        callback.onFail(error);
    }
}

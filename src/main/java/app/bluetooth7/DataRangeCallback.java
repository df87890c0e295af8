/*
 * Reads the steps field of an ActivitySummary as a record count and uses it to fetch events for a
 * time range. Zero ends the request with an empty list; otherwise a SortedEventQuery for that
 * count, limited to rangeStart through rangeEnd, is queued with BluetoothSdk.postTask.
 */
package app.bluetooth7;

import app.device.callbacks.DeviceInfoCallback;
import app.device.callbacks.EventListCallback;

import app.device.model.ActivitySummary;

import app.device.commands.SortedEventQuery;

import java.util.ArrayList;

public final class DataRangeCallback extends DeviceInfoCallback {
    public final EventListCallback callback;
    /**
     * Copied unchanged onto the query's startTime and endTime.
     */
    public final long rangeStart;
    public final long rangeEnd;

    public DataRangeCallback(EventListCallback callback, long rangeStart, long rangeEnd) {
        super();
        this.callback = callback;
        this.rangeStart = rangeStart;
        this.rangeEnd = rangeEnd;
    }

    @Override
    public void onResult(ActivitySummary result) {
        int count = result.steps;
        if (count == 0) {
            callback.onSuccess(new ArrayList<>());
        } else {
            EventListCallback callback = this.callback;
            SortedEventQuery task = new SortedEventQuery(callback, count);
            task.startTime = this.rangeStart;
            task.endTime = this.rangeEnd;
            BluetoothSdk.postTask(task);
        }
    }

    @Override
    public void onFail(int errorCode) {
        callback.onFail(errorCode);
    }
}

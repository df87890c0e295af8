/*
 * Uses the count from a StatusInfo to fetch workout records for a time range. Zero answers the
 * WorkoutListener with an empty list. Otherwise a WorkoutDataRequest for that many records,
 * bounded by rangeStart and rangeEnd, is queued, and its handler is a RecordSyncCallback carrying
 * the range, the StatusInfo and the listener.
 */
package app.bluetooth7;

import app.device.callbacks.StatusCallback;
import app.device.listeners.WorkoutListener;

import app.device.model.StatusInfo;
import app.device.models.WorkoutSummary;

import app.device.commands.WorkoutDataRequest;

import java.util.ArrayList;

public final class RangeFetchCallback extends StatusCallback {
    public final WorkoutListener callback;
    public final long rangeStart;
    public final long rangeEnd;

    public RangeFetchCallback(WorkoutListener callback, long rangeStart, long rangeEnd) {
        super();
        this.callback = callback;
        this.rangeStart = rangeStart;
        this.rangeEnd = rangeEnd;
    }

    @Override
    public void onResult(StatusInfo result) {
        int count = result.count;
        WorkoutListener callback;

        if (count == 0) {
            ArrayList<WorkoutSummary> emptyList = new ArrayList<>();
            callback = this.callback;
            callback.onSuccess(emptyList);
            return;
        }

        callback = this.callback;

        long start = this.rangeStart;
        long end = this.rangeEnd;
        // The original StatusInfo is passed on with the range, so the record handler sees the same
        // values that sized the request.
        RecordSyncCallback workoutListener = new RecordSyncCallback(start, end, result, callback);

        WorkoutDataRequest task = new WorkoutDataRequest(workoutListener, count);
        task.startTime = start;
        task.endTime = end;

        BluetoothSdk.postTask(task);
    }

    @Override
    public void onFail(int errorCode) {
        callback.onFail(errorCode);
    }
}

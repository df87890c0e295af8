/*
 * Once workout summaries arrive, wraps them with the final listener in a TimeRangeFilter. It then
 * queues a RouteRangeTask sized by the segmentCount of the StatusInfo given at construction,
 * limited to the stored start and end times.
 */
package app.bluetooth7;

import app.device.commands.RouteRangeTask;
import app.device.listeners.WorkoutListener;
import app.device.model.StatusInfo;
import app.device.models.WorkoutSummary;

import java.util.List;

/**
 * Chain start: passes startTime/endTime to the route range task.
 */
public final class RecordSyncCallback extends WorkoutListener {

    public final long startTime;

    public final long endTime;

    public final StatusInfo query;

    public final WorkoutListener callback;

    public RecordSyncCallback(long startTime, long endTime, StatusInfo query, WorkoutListener callback) {
        this.startTime = startTime;
        this.endTime = endTime;
        this.query = query;
        this.callback = callback;
    }

    @Override
    public void onSuccess(List<WorkoutSummary> result) {
        // The count is read when the summaries arrive, not at construction, so it reflects the
        // StatusInfo object's value at that moment.
        int segmentsCount = query.segmentCount;
        TimeRangeFilter filter = new TimeRangeFilter(result, callback);
        RouteRangeTask task = new RouteRangeTask(filter, segmentsCount);
        task.startTime = startTime;
        task.endTime = endTime;
        BluetoothSdk.postTask(task);
    }

    @Override
    public void onFail(int error) {
        callback.onFail(error);
    }
}

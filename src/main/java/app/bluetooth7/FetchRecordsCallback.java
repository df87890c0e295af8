/*
 * Once workout summaries arrive, wraps them with the final listener in a RangeAggregator and
 * queues an integer query. Through CountResultCallback, that query's result decides whether route
 * data is parsed and matched to each summary.
 */
package app.bluetooth7;

import app.device.commands.IntValueQuery;
import app.device.callbacks.IntCallback;
import app.device.listeners.WorkoutListener;
import app.device.models.WorkoutSummary;

import java.util.List;

/**
 * Chain start: apply start..end filter
 */
public final class FetchRecordsCallback extends WorkoutListener {

    public final WorkoutListener callback;

    public FetchRecordsCallback(WorkoutListener callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(List<WorkoutSummary> result) {
        RangeAggregator aggregator = new RangeAggregator(result, callback);
        IntCallback forward = new CountResultCallback(aggregator);
        BluetoothSdk.postTask(new IntValueQuery(forward));
    }

    @Override
    public void onFail(int error) {
        callback.onFail(error);
    }
}

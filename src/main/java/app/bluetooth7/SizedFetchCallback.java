/*
 * Receives a workout chunk count and either ends with an empty list or starts parsing. A count of
 * zero or below answers at once; a positive count wraps the listener in FetchRecordsCallback and
 * queues a WorkoutSummaryParseTask for that many chunks.
 */
package app.bluetooth7;

import app.device.callbacks.IntCallback;
import app.device.listeners.WorkoutListener;

import app.device.models.WorkoutSummary;

import app.device.commands.WorkoutSummaryParseTask;

import java.util.ArrayList;

public final class SizedFetchCallback implements IntCallback {
    public final WorkoutListener callback;

    public SizedFetchCallback(WorkoutListener callback) {
        super();
        this.callback = callback;
    }

    @Override
    public void onFail(int errorCode) {
        // Errors skip the chain and reach the listener directly.
        callback.onFail(errorCode);
    }

    @Override
    public void onSuccess(int chunkCount) {
        WorkoutListener callback;

        if (chunkCount <= 0) {
            callback = this.callback;
            ArrayList<WorkoutSummary> emptyList = new ArrayList<>();
            callback.onSuccess(emptyList);
            return;
        }

        callback = this.callback;
        FetchRecordsCallback recordsCallback = new FetchRecordsCallback(callback);
        WorkoutSummaryParseTask task = new WorkoutSummaryParseTask(recordsCallback, chunkCount);
        BluetoothSdk.postTask(task);
    }
}

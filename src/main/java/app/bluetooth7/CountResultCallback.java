/*
 * Takes a count of route records. A count of zero or less completes the aggregator at once with
 * empty point and segment lists. A positive count queues a parse task for that many records, with
 * the aggregator as its listener. Failures go straight to the aggregator.
 */
package app.bluetooth7;

import app.device.commands.RouteDataParseTask;
import app.device.callbacks.IntCallback;
import app.device.models.RoutePoint;
import app.device.models.RouteSegment;

import java.util.ArrayList;

public final class CountResultCallback implements IntCallback {
    public final RangeAggregator aggregator;

    public CountResultCallback(RangeAggregator aggregator) {
        this.aggregator = aggregator;
    }

    @Override
    public void onSuccess(int count) {
        if (count <= 0) {
            aggregator.onSuccess(new ArrayList<RoutePoint>(), new ArrayList<RouteSegment>());
            return;
        }

        BluetoothSdk.postTask(new RouteDataParseTask(aggregator, count));
    }

    @Override
    public void onFail(int error) {
        aggregator.onFail(error);
    }
}

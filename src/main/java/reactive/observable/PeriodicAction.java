/*
 * Runs an action again and again on a worker, rescheduling itself after each run so that ticks
 * fall on a fixed grid of offset plus count times the period. The subscription holds the latest
 * pending schedule, and once it is unsubscribed the next call returns without running or
 * rescheduling.
 */
package reactive.observable;

import java.util.concurrent.TimeUnit;

import functions.Action0;
import subscriptions.ReplaceableSubscription;

public final class PeriodicAction implements Action0 {
    public final rx.internal.util.b_2 action;
    public final long periodNanos;
    public final Scheduler.Worker2 worker;
    public final ReplaceableSubscription subscription;
    /**
     * lastTimeNanos is the clock reading of the previous run; offset and count give the next tick
     * as offset + count * periodNanos.
     */
    public long lastTimeNanos, offset, count;

    public PeriodicAction(Scheduler.Worker2 worker, long lastTimeNanos, long offset, ReplaceableSubscription subscription, rx.internal.util.b_2 action, long periodNanos) {
        this.worker = worker;
        this.subscription = subscription;
        this.action = action;
        this.periodNanos = periodNanos;
        this.lastTimeNanos = lastTimeNanos;
        this.offset = offset;
    }

    @Override
    public final void call() {
        if (subscription.isUnsubscribed()) {
            return;
        }
        action.call();

        TimeUnit unit = TimeUnit.MILLISECONDS;
        long nowNanos = unit.toNanos(System.currentTimeMillis());
        Scheduler.Worker2 worker2 = worker;
        long driftNanos = Scheduler.driftToleranceNanos;
        long nextTickNanos;
        // Keep the fixed schedule unless the clock jumped beyond the drift tolerance
        if (nowNanos + driftNanos >= lastTimeNanos && nowNanos < lastTimeNanos + periodNanos + driftNanos) {
            long startNanos = offset;
            nextTickNanos = (count += 1L) * periodNanos + startNanos;
        } else {
            nextTickNanos = nowNanos + periodNanos;
            offset = nextTickNanos - periodNanos * (count += 1L);
        }
        lastTimeNanos = nowNanos;
        subscription.set(worker2.scheduleDelayed(this, nextTickNanos - nowNanos, TimeUnit.NANOSECONDS));

    }
}

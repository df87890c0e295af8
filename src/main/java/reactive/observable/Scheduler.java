package reactive.observable;

import java.util.concurrent.TimeUnit;

import functions.Action0;

/**
 * Hands out workers that run actions either now or after a delay.
 */
public abstract class Scheduler {

	public static abstract class Worker2 implements Subscription {
		public abstract Subscription schedule(Action0 action);
		/**
		 * The delay is read in the given unit. PeriodicAction passes nanoseconds.
		 */
		public abstract Subscription scheduleDelayed(Action0 action, long delayTime, TimeUnit unit);
	}

	/**
	 * @return a Worker that schedules tasks for this {@code Scheduler}.
	 */
	public abstract Worker2 createWorker();

	/** Allowed clock drift in nanoseconds, configured in minutes by the "rx.scheduler.drift-tolerance" property. */
	public static final long driftToleranceNanos = TimeUnit.MINUTES.toNanos(Long.getLong("rx.scheduler.drift-tolerance", 15L));
}

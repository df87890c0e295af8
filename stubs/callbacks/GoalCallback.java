/*
 * Stand-in for the prisavan watch SDK's activity goal listener (listener.ActivityListener in its
 * dispatcher): today's running totals, which no registry serves. The SDK's device data dispatcher
 * calls it for each matching frame from the watch; the app subclasses it.
 */
package callbacks;

public abstract class GoalCallback {
    public abstract void onStepUpdated(int steps);

    public abstract void onCalorieUpdated(int calories);

    public abstract void onDistanceUpdated(int distance);

    public abstract void onDurationUpdated(int duration);
}

/*
 * Stand-in for the prisavan watch SDK's workout realtime data listener, which no registry serves.
 * The SDK's device data dispatcher calls it for each matching frame from the watch; the app
 * subclasses it.
 */
package callbacks;

import models.WorkoutRealtimeData;

public abstract class WorkoutRealtimeDataCallback {
    public abstract void onUpdate(WorkoutRealtimeData data);
}

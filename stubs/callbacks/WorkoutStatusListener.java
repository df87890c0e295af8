/*
 * Stand-in for the prisavan watch SDK's workout status listener (listener.VideoListener in its
 * dispatcher), which no registry serves. The SDK's device data dispatcher calls it for each
 * matching frame from the watch; the app subclasses it.
 */
package callbacks;

import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.WorkoutStatus;

public abstract class WorkoutStatusListener {
    public abstract void onUpdate(WorkoutStatus status);
}

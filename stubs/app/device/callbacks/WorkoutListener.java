/*
 * Stand-in for the prisavan watch SDK's workout listener (the SDK is not served): the workouts a
 * workout query decoded, or the failure code.
 */
package app.device.callbacks;

import app.device.models.WorkoutSummary;
import java.util.List;

public interface WorkoutListener extends ResultListener2 {
    void onSuccess(List<WorkoutSummary> workouts);
}

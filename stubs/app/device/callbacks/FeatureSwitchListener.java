/*
 * Stand-in for the prisavan watch SDK's listener for a feature switch state the watch answers,
 * which no registry serves.
 */
package app.device.callbacks;

import models.FeatureSwitchState;

public interface FeatureSwitchListener extends ResultListener2 {
    void onSuccess(FeatureSwitchState state);
}

/*
 * Stand-in for the prisavan watch SDK's listener for the watch's reminder config, which no
 * registry serves.
 */
package app.device.callbacks;

import models.HealthSummary;

public interface HealthSummaryListener extends ResultListener2 {
    void onSuccess(HealthSummary summary);
}

/*
 * Stand-in for the prisavan watch SDK's listener for the watch's sleep points, which no registry
 * serves.
 */
package app.device.callbacks;

import java.util.List;

import models.SleepPoint;

public interface SleepPointListListener extends ResultListener2 {
    void onSuccess(List<SleepPoint> points);
}

/*
 * Stand-in for the prisavan watch SDK's listener for the watch's heart rate history, which no
 * registry serves.
 */
package app.device.callbacks;

import java.util.List;

import models.SleepSegment;

public interface SleepListListener extends ResultListener2 {
    void onSuccess(List<SleepSegment> samples);
}

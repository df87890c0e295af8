/*
 * Stand-in for the prisavan watch SDK's listener for the watch's activity history, which no
 * registry serves.
 */
package app.device.callbacks;

import java.util.List;

import app.device.model.ActivityRecord;

public interface EventListCallback extends ResultListener2 {
    void onSuccess(List<ActivityRecord> records);
}

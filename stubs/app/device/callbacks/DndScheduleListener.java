/*
 * Stand-in for the prisavan watch SDK's listener for the watch's reminder schedule, which no
 * registry serves.
 */
package app.device.callbacks;

import models.DndSchedule;

public interface DndScheduleListener extends ResultListener2 {
    void onSuccess(DndSchedule schedule);
}

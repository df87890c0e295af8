/*
 * Stand-in for the prisavan watch SDK's listener for the watch's quick replies, which no registry
 * serves.
 */
package app.device.callbacks;

import java.util.List;

import models.NotificationItem;

public interface NotificationListListener extends ResultListener2 {
    void onSuccess(List<NotificationItem> items);
}

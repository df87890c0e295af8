/*
 * Uses the reported notification list length to decide whether to fetch the list. A length of zero
 * or below gives an empty list, and a positive length queues a GetNotifications task sized to it.
 */
package app.bluetooth7;

import app.device.callbacks.IntCallback;
import app.device.callbacks.NotificationListListener;

import app.device.commands.GetNotifications;

import java.util.ArrayList;

public final class ListResultAdapter implements IntCallback {
    public final NotificationListListener callback;

    public ListResultAdapter(NotificationListListener callback) {
        super();
        this.callback = callback;
    }

    @Override
    public void onSuccess(int listLength) {
        if (listLength <= 0) {
            // Only this empty-list path checks the listener for null; the fetch path hands it to
            // the task and onFail calls it directly.
            if (callback != null) {
                callback.onSuccess(new ArrayList<>());
            }
            return;
        }

        NotificationListListener callback = this.callback;
        GetNotifications task = new GetNotifications(callback, listLength);
        BluetoothSdk.postTask(task);
    }

    @Override
    public void onFail(int errorCode) {
        callback.onFail(errorCode);
    }
}

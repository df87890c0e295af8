/*
 * Stand-in for the prisavan watch SDK's task, which no registry serves: one request to the watch
 * that the SDK queues by priority, writes, and feeds the watch's reply packets to until the reply
 * is complete; then it reports success, or failure with an error code (9 Bluetooth off,
 * 13 disconnected, 1000 unreadable reply).
 */
package com.prisavan.sdk.bluetoothsdk.interfaces.task;

public abstract class Task {
    public enum Priority {
        Normal(0),
        High(1),
        Urgent(2);

        private final int value;

        Priority(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    public Priority priority = Priority.Normal;
    /** Whether the SDK may send the request again when the watch does not answer. */
    public boolean retry = true;
    /** The SDK dispatcher the task was posted to. */
    public Object dispatcher;

    /** The request bytes written to the watch. */
    public abstract byte[] getData();

    public abstract DataParseState parseResponse(byte[] data);

    public abstract void onSuccess();

    public abstract void onError(int code);
}

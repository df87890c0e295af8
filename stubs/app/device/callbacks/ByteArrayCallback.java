/*
 * Stand-in for the prisavan watch SDK's listener for raw bytes the watch answers, which no
 * registry serves.
 */
package app.device.callbacks;

public interface ByteArrayCallback extends ResultListener2 {
    void onResult(byte[] data);
}

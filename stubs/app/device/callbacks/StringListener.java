/*
 * Stand-in for the prisavan watch SDK's listener for a value the watch answers (a text, the
 * contact list), which no registry serves.
 */
package app.device.callbacks;

public interface StringListener<T> extends ResultListener2 {
    void onSuccess(T value);
}

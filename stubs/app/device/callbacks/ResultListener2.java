/*
 * Stand-in for the prisavan watch SDK's result listener, which no registry serves: what a caller
 * hands a command to hear its outcome. Every listener hears a failure with the SDK's error code;
 * each kind adds its own onSuccess.
 */
package app.device.callbacks;

public interface ResultListener2 {
    void onFail(int code);
}

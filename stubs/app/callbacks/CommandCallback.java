package app.callbacks;

/**
 * Stand-in for the prisavan (SiFli watch) Bluetooth SDK's command callback: the SDK reports a
 * command the watch accepted with onSuccess, and a refused or failed one with its error code.
 */
public interface CommandCallback {
    void onSuccess();

    void onFail(int code);
}

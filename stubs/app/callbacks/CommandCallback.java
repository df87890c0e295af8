package app.callbacks;

import app.device.callbacks.ResultListener2;

/**
 * Stand-in for the prisavan (SiFli watch) Bluetooth SDK's command callback: the SDK reports a
 * command the watch accepted with onSuccess, and a refused or failed one with its error code.
 */
public interface CommandCallback extends ResultListener2 {
    void onSuccess();

    void onFail(int code);
}

/*
 * Adapts a BoolCallback to the FeatureSwitchListener interface. onSuccess reads only the enabled
 * flag from the FeatureSwitchState and passes it on as a boolean, and onFail forwards the error
 * code unchanged.
 */
package app.bluetooth7;

import app.device.callbacks.BoolCallback;
import app.device.callbacks.FeatureSwitchListener;

import models.FeatureSwitchState;

/**
 * 将 BoolCallback 适配成 SDK 内部可以使用的 FeatureSwitchListener
 */
public final class BoolCallbackAdapter implements FeatureSwitchListener {

    public final BoolCallback callback;

    public BoolCallbackAdapter(BoolCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(FeatureSwitchState state) {
        boolean enabled = state.enabled;
        callback.onSuccess(enabled);
    }

    @Override
    public void onFail(int errorCode) {
        callback.onFail(errorCode);
    }
}

/*
 * Bridges a settings-style result onto ListQueryCallback, forwarding the int value as its count
 * and any error code unchanged.
 */
package app.bluetooth7;

import app.device.callbacks.SettingListener;

public final class IntCallbackAdapter implements SettingListener {
    public final ListQueryCallback callback;

    public IntCallbackAdapter(ListQueryCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResult(int value) {
        callback.onSuccess(value);
    }

    @Override
    public void onFail(int error) {
        callback.onFail(error);
    }
}

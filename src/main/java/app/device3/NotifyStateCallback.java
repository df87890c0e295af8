/*
 * Passes each StateListener response code on to an INotifyResponse by handing a notifyState(code)
 * call to the owning EcgLightSession's inherited a(...) method, and does nothing when no callback
 * was given.
 */
package app.device3;

import com.veepoo.protocol.listener.base.INotifyResponse;

import ble.StateListener;

public final class NotifyStateCallback implements StateListener {

    public final EcgLightSession owner;
    public final INotifyResponse callback;

    public NotifyStateCallback(EcgLightSession owner, INotifyResponse callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public final void onResponse(int code) {
        if (callback == null) return;
        owner.a(() -> callback.notifyState(code));
    }
    
}

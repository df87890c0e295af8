package com.transsion.health.stepaidl;

import java.util.function.Predicate;

/**
 * Predicate for the rebuild after a registration. It keeps a holder whose callback, read under the
 * holder's lock, is still set; a holder cleared by its DeathWatcher is dropped.
 */
public final class CallbackFilter implements Predicate {

    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        CallbackHolder callbackHolder = (CallbackHolder) obj;
        StepUpdateUiCallback registered;
        synchronized (callbackHolder) {
            registered = callbackHolder.callback;
        }
        return registered != null;
    }
}

/*
 * A predicate over callback holders that matches a holder only if its current callback is the same
 * object, by reference, as the one given. It reads the field under the holder's lock, so a holder
 * cleared by binder death never matches a non-null callback.
 */
package com.transsion.health.stepaidl;

import java.util.function.Predicate;

public final class CallbackMatcher implements Predicate {

    public final StepUpdateUiCallback callback;

    public CallbackMatcher(StepUpdateUiCallback callback) {
        this.callback = callback;
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        CallbackHolder callbackHolder = (CallbackHolder) obj;
        StepUpdateUiCallback registered;
        synchronized (callbackHolder) {
            registered = callbackHolder.callback;
        }
        return registered == this.callback;
    }
}

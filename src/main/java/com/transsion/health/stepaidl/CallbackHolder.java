/*
 * Holds one step-update callback in a mutable field that a nested death recipient sets to null
 * when the callback's binder process dies; code that reads the field locks the holder first.
 */
package com.transsion.health.stepaidl;

import android.os.IBinder;
import android.os.IInterface;

@Deprecated
public final class CallbackHolder<T extends IInterface> {
    public StepUpdateUiCallback callback;

    public CallbackHolder() {
        throw null;
    }

    public interface Listener {
    }

    public CallbackHolder(int i) {
    }

    public final class DeathWatcher implements IBinder.DeathRecipient {
        @Override // android.os.IBinder.DeathRecipient
        public final void binderDied() {
            CallbackHolder callbackHolder = CallbackHolder.this;
            synchronized (callbackHolder) {
                // Clearing under the holder's lock pairs with the locked reads in CallbackMatcher
                // and StepDataImpl, so each of them sees either the whole callback or null.
                callbackHolder.callback = null;
            }
        }
    }
}

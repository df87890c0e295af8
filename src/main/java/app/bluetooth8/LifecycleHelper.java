package app.bluetooth8;

import android.os.Handler;
import android.os.Looper;

/**
 * Holds a LifecycleObserverImpl reference and declares a Handler subclass that only binds to a
 * given Looper and adds no message handling.
 */
public final class LifecycleHelper {
    public LifecycleObserverImpl observer;

    public static final class CallbackHandler extends Handler {
        public CallbackHandler(Looper l) {
            super(l);
        }
    }
}

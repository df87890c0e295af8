package app.bluetooth8;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import androidx.annotation.NonNull;

/**
 * A lifecycle event observer that checks each event against ON_START. For every other event it
 * only reads the Lifecycle.Event companion, and it keeps no state and calls nothing else.
 */
public final class LifecycleObserverImpl implements LifecycleEventObserver {

    @Override
    public void onStateChanged(@NonNull LifecycleOwner owner, @NonNull Lifecycle.Event event) {
        if (event != Lifecycle.Event.ON_START) {
            Lifecycle.Event.Companion companion = Lifecycle.Event.Companion;
        }
    }
}

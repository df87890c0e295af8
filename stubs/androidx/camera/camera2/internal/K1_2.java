package androidx.camera.camera2.internal;

import androidx.concurrent.futures.CallbackToFutureAdapter;

/**
 * Stand-in for CameraX's FocusMeteringControl under the shortened name the shrinker gave the app's
 * copy (that copy is in no file). The tree calls only e: the cancel of focus and metering that
 * cancelFocusAndMetering posts, run here by the library's own control.
 */
public final class K1_2 {
    private final FocusMeteringControl control;

    public K1_2(FocusMeteringControl control) {
        this.control = control;
    }

    public void e(CallbackToFutureAdapter.Completer<Void> completer) {
        control.cancelFocusAndMeteringInternal(completer);
    }
}

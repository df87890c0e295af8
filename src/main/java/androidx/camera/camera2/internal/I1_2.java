package androidx.camera.camera2.internal;

import android.util.Log;

/**
 * A debug line helper the shrinker split out of its callers: the message with a number after it.
 */
public final class I1_2 {

    private I1_2() {
    }

    public static void b(int value, String message, String tag) {
        Log.d(tag, message + value);
    }
}

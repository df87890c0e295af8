package androidx.constraintlayout.motion.widget;

import android.util.Log;

/**
 * A debug line helper the shrinker split out of its callers: the message with a number after it.
 */
public final class s_2 {

    private s_2() {
    }

    public static void a(int value, String message, String tag) {
        Log.d(tag, message + value);
    }
}

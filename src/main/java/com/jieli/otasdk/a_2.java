package com.jieli.otasdk;

import android.util.Log;

/**
 * A debug line helper the shrinker split out of its callers: the message with a flag after it.
 */
public final class a_2 {

    private a_2() {
    }

    public static void a(String message, String tag, boolean value) {
        Log.d(tag, message + value);
    }
}

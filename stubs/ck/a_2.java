/*
 * Stand-in for the app's log tree under its shortened name (ck.a_2, a Timber-style logger of the
 * watch SDK, not served under this name): m sets the tag of the next message, f writes a message at
 * an android.util.Log priority.
 */
package ck;

import android.util.Log;

public final class a_2 {
    public static final a_2 a = new a_2();

    private final ThreadLocal<String> nextTag = new ThreadLocal<>();

    private a_2() {
    }

    public void m(String tag) {
        nextTag.set(tag);
    }

    public void f(int priority, String message) {
        String tag = nextTag.get();
        nextTag.remove();
        Log.println(priority, tag != null ? tag : "App", message != null ? message : "");
    }
}

package core;

import android.content.Context;

import java.lang.ref.WeakReference;

/**
 * The account screens' process-wide context. The first account screen sets it once (and again if
 * it was lost); init hands it to the app's context holder, so the account classes that read the
 * shared context find it.
 */
public final class AppContextHolder {

    public static boolean initialized;
    public static Context context;

    private AppContextHolder() {
    }

    public static void init() {
        if (context != null) {
            app.context.AppContext.contextRef = new WeakReference<>(context);
        }
    }
}

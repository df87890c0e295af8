/*
 * Holds process-wide static values: app context, log tag and storage directory path.
 */
package app.util;

import android.content.Context;

public final class AppGlobals {
    @W.a_2
    public static Context appContext;
    @W.a_2
    public static String logTag;
    @W.a_2
    public static String storageDirectory;
}

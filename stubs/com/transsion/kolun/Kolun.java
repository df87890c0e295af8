// Stand-in for the phone's Kolun system service entry (com.transsion.kolun.Kolun), which ships
// only on the maker's phones: on this host the service does not exist, so no module is found.
package com.transsion.kolun;

import android.content.Context;
import android.os.IBinder;

public class Kolun {
    private final Context context;

    public Kolun(Context context) {
        this.context = context;
    }

    /** Whether the Kolun system service runs on this phone: it does not here. */
    public static boolean isSystemServiceExists() {
        return false;
    }

    /** The binder of the named Kolun module, or null when the service has no such module. */
    public IBinder getModule(String moduleName) {
        return null;
    }
}

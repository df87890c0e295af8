/*
 * Stand-in for the Realtek DFU core's Bluetooth link manager start (not served): it keeps the
 * context the links are later opened with.
 */
package startup;

import android.content.Context;

public class ConnectionStarter {
    public static Context context;

    public static void start(Context ctx) {
        context = ctx.getApplicationContext();
    }
}

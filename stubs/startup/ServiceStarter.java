/*
 * Stand-in for the Realtek DFU service start (not served): it keeps the context the update
 * service is later bound with.
 */
package startup;

import android.content.Context;

public class ServiceStarter {
    public static Context context;

    public static void start(Context ctx) {
        context = ctx.getApplicationContext();
    }
}

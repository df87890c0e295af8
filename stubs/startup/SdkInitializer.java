/*
 * Stand-in for the Realtek DFU core's one-time start (not served): the first init keeps the
 * application context; later calls find the instance set.
 */
package startup;

import android.content.Context;

public class SdkInitializer {
    public static SdkInitializer instance;

    public final Context context;

    private SdkInitializer(Context context) {
        this.context = context;
    }

    public static synchronized void init(Context context) {
        if (instance == null) {
            instance = new SdkInitializer(context.getApplicationContext());
        }
    }
}

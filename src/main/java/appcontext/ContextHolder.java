package appcontext;

import android.content.Context;

/**
 * The application context the Bluetooth search works with; set once when the app starts.
 */
public final class ContextHolder {
    public static Context context;
}

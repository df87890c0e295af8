package prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The account's preferences ("AccountPrefs"): limits' end times, the cloud config, agreement
 * versions and the last country. getInstance reads them; edit gives an editor.
 */
public final class PrefsManager {

    public static final String NAME = "AccountPrefs";
    private static PrefsManager instance;

    public final Context context;
    public final SharedPreferences prefs;

    private PrefsManager(Context context) {
        this.context = context;
        this.prefs = context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static synchronized PrefsManager getInstance(Context context) {
        // Kept per application context: a new Application (as each test makes) reads its own.
        if (instance == null || instance.context != context.getApplicationContext()) instance = new PrefsManager(context.getApplicationContext());
        return instance;
    }

    public static PrefsEditor edit(Context context) {
        return new PrefsEditor(getInstance(context));
    }
}

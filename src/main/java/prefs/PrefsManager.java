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
        if (instance == null) instance = new PrefsManager(context.getApplicationContext());
        return instance;
    }

    public static PrefsEditor edit(Context context) {
        return new PrefsEditor(getInstance(context));
    }
}

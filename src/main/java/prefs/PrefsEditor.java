package prefs;

import android.content.SharedPreferences;

/**
 * Writes the account's preferences: begin() opens an editor, puts go to editor, apply() stores
 * them.
 */
public final class PrefsEditor {

    public final SharedPreferences prefs;
    public SharedPreferences.Editor editor;

    PrefsEditor(PrefsManager manager) {
        this.prefs = manager.prefs;
    }

    public final void begin() {
        if (editor == null) editor = prefs.edit();
    }

    public final void apply() {
        if (editor != null) editor.apply();
    }
}

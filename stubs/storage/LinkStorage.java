// Stand-in for the palm-ID sign-in SDK's own preference store (not served): the account the app
// is linked to (linked_id, linked_pkg, linked_bd) and its other strings, kept in the app's private
// preferences "palmsdk_link" (a file name of this build's own).
package storage;

import android.content.Context;
import android.content.SharedPreferences;

public final class LinkStorage {
    public final Prefs prefs;

    private LinkStorage(Context context) {
        prefs = new Prefs(context.getApplicationContext().getSharedPreferences("palmsdk_link", Context.MODE_PRIVATE));
    }

    public static LinkStorage getInstance(Context context) {
        return new LinkStorage(context);
    }

    public static final class Prefs {
        private final SharedPreferences sp;

        Prefs(SharedPreferences sp) {
            this.sp = sp;
        }

        public String loadString(String key) {
            return sp.getString(key, "");
        }

        public void saveString(String key, String value) {
            sp.edit().putString(key, value).apply();
        }
    }
}

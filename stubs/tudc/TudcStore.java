// Stand-in for the store of the maker's older account SDK (TUDC, not served), whose signed-in
// token the palm-ID SDK converts once: the token kept in the preferences file the app names
// (the key "token" is this build's own).
package tudc;

import android.content.Context;
import android.text.TextUtils;

public final class TudcStore {
    private final String spName;
    public String token;

    private TudcStore(String spName) {
        this.spName = spName;
    }

    public static TudcStore getStore(String spName) {
        return new TudcStore(spName);
    }

    public boolean isLoggedIn(Context context) {
        token = context.getApplicationContext().getSharedPreferences(spName, Context.MODE_PRIVATE).getString("token", null);
        return !TextUtils.isEmpty(token);
    }

    public void clear(Context context) {
        context.getApplicationContext().getSharedPreferences(spName, Context.MODE_PRIVATE).edit().remove("token").apply();
        token = null;
    }
}

/*
 * Holds one Context in a final field; TeeAccountStore creates it in initHolder.
 */
package app.security;

import android.content.Context;

public final class AppContextHolder {

    public final Context context;

    public AppContextHolder(Context context) {
        this.context = context;
    }
}

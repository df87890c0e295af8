package settings;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

/**
 * Tells the phone's account settings that the account changed. The callers' extras ("notify",
 * "is_login", "login") go with the call to the settings provider at content:///setting; the
 * provider belongs to the phone, so where it is missing the call is only logged.
 */
public final class SettingsNavigator {

    public static void navigate(Context context, Bundle extras) {
        try {
            context.getContentResolver().call(Uri.parse("content:///setting"), "setting", null, extras);
        } catch (Exception e) {
            Log.d("com.palm.id.log", "setting notify failed: " + e.getMessage());
        }
    }
}

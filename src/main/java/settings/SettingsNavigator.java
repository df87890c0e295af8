package settings;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

/**
 * Tells that the account changed. The callers' extras ("notify", "is_login", "login") go with the
 * call to the settings provider at content:///setting; the provider belongs to the phone, so where
 * it is missing the call is only logged. Unless "notify" is false they also go with the
 * account-change broadcast inside the app (PALM_ID_CHANGE), which the sign-in SDK's receiver takes.
 */
public final class SettingsNavigator {

    public static void navigate(Context context, Bundle extras) {
        try {
            context.getContentResolver().call(Uri.parse("content:///setting"), "setting", null, extras);
        } catch (Exception e) {
            Log.d("com.palm.id.log", "setting notify failed: " + e.getMessage());
        }
        if (extras == null || extras.getBoolean("notify", true)) {
            Intent change = new Intent("intent.action.PALM_ID_CHANGE");
            if (extras != null) change.putExtras(extras);
            LocalBroadcastManager.getInstance(context).sendBroadcast(change);
        }
    }
}

/*
 * Dialog button listener that opens the system wireless settings screen and, if starting that
 * activity throws, opens the Wi-Fi settings screen instead.
 */
package app.account.util;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

public final class NetworkSettingsListener implements DialogInterface.OnClickListener {

    public final Context context;

    public NetworkSettingsListener(Context context) {
        this.context = context;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        Context context = this.context;
        try {
            context.startActivity(new Intent(Settings.ACTION_WIRELESS_SETTINGS));
        } catch (Exception e) {
            context.startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
        }
    }
}

/*
 * Setup action for the GPS-enable prompt. It logs the click, closes the dialog, marks the reminder
 * as shown on the scan activity and opens the system location-source settings screen. Unlike the
 * cancel path, it does not finish the activity, so the user comes back to it.
 */
package com.transsion.module.device.view.activity;

import android.app.Dialog;
import android.content.Intent;

import com.transsion.common.utils.LogUtil;
import com.transsion.common.view.OnDialogActionListener;

import androidx.annotation.NonNull;

public final class LocationSettingsListener implements OnDialogActionListener {
    public final DeviceScanActivity activity;

    public LocationSettingsListener(DeviceScanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAction(@NonNull Dialog dialog) {
        LogUtil.INSTANCE.logInfo("DeviceScanActivityDebug#showGpsEnableDialog--clickSetup");
        dialog.dismiss();
        // This string is the value of the platform constant
        // Settings.ACTION_LOCATION_SOURCE_SETTINGS.
        Intent settingsIntent = new Intent("android.settings.LOCATION_SOURCE_SETTINGS");
        DeviceScanActivity foregroundActivity = activity;
        // Set before the settings screen is started, so it is already true when the
        // user returns.
        foregroundActivity.setRemindShown(true);
        foregroundActivity.startActivity(settingsIntent);
    }
}

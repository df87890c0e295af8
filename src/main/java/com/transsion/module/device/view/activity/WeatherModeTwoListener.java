/*
 * Dialog action that closes the dialog and opens this app's system settings page through the
 * shared context helper, using the weather activity as context.
 */
package com.transsion.module.device.view.activity;

import android.app.Dialog;

import com.transsion.common.utils.ContextKt;
import com.transsion.common.view.OnDialogActionListener;

import androidx.annotation.NonNull;

public final class WeatherModeTwoListener implements OnDialogActionListener {
    public final DeviceWeatherActivity activity;

    public WeatherModeTwoListener(DeviceWeatherActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAction(@NonNull Dialog dialog) {
        dialog.dismiss();
        DeviceWeatherActivity foregroundActivity = activity;
        ContextKt.openAppSettings(foregroundActivity);
        // The value 2 separates this app-settings path from WeatherModeOneListener's
        // location-settings path, which stores 1.
        foregroundActivity.pendingPermissionStep = 2;
    }
}

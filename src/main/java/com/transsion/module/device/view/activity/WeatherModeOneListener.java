/*
 * Dialog action that closes the dialog and opens the system location settings through the shared
 * context helper, using the weather activity as context.
 */
package com.transsion.module.device.view.activity;

import android.app.Dialog;

import com.transsion.common.utils.ContextKt;
import com.transsion.common.view.OnDialogActionListener;

import androidx.annotation.NonNull;

public final class WeatherModeOneListener implements OnDialogActionListener {
    public final DeviceWeatherActivity activity;

    public WeatherModeOneListener(DeviceWeatherActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAction(@NonNull Dialog dialog) {
        dialog.dismiss();
        DeviceWeatherActivity foregroundActivity = activity;
        ContextKt.openLocationSettings(foregroundActivity);
        // The value 1 separates this location-settings path from WeatherModeTwoListener's
        // app-settings path, which stores 2.
        foregroundActivity.pendingPermissionStep = 1;
    }
}

/*
 * Dialog action that closes the dialog and then asks the weather activity to run its permission
 * check again with arguments 2 and false. It keeps no state of its own; everything after the
 * dismissal happens inside that activity call.
 */
package com.transsion.module.device.view.activity;

import android.app.Dialog;

import com.transsion.common.view.OnDialogActionListener;

import androidx.annotation.NonNull;

public final class WeatherDialogListener implements OnDialogActionListener {
    public final DeviceWeatherActivity activity;

    public WeatherDialogListener(DeviceWeatherActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAction(@NonNull Dialog dialog) {
        dialog.dismiss();
        DeviceWeatherActivity foregroundActivity = activity;
        int modeOne = DeviceWeatherActivity.INITIAL_VALUE;
        foregroundActivity.checkPermissions(2, false);
    }
}

/*
 * Abort action for the firmware-update prompt. It tells the device manager to abort the update
 * progress and closes this dialog. It also closes the activity's separate update dialog if that is
 * still showing, flags the abort in the view model and finishes the activity.
 */
package com.transsion.module.device.view.activity;

import android.app.Dialog;

import com.transsion.common.view.OnDialogActionListener;
import com.transsion.spi.devicemanager.IDeviceManagerSpi;

import androidx.annotation.NonNull;

public final class FirmwareAbortListener implements OnDialogActionListener {
    public final UpdateActivity activity;

    public FirmwareAbortListener(UpdateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAction(@NonNull Dialog dialog) {
        UpdateActivity foregroundActivity = activity;
        foregroundActivity.getDeviceManager().abortFirmwareUpdateProgressState();
        dialog.dismiss();

        // The activity's update dialog is only touched while the activity is not destroyed. After
        // a showing dialog is dismissed, the field is set to null so a later pass does not reach
        // it again.
        if (!foregroundActivity.isDestroyed()) {
            dialog = foregroundActivity.updateDialog;
            if (dialog != null && dialog.isShowing()) {
               dialog = foregroundActivity.updateDialog;
                if (dialog != null) {
                    dialog.dismiss();
                }

                foregroundActivity.updateDialog = null;
            }
        }

        // The flag is set before finish(), so it is already true while the activity shuts down.
        foregroundActivity.getViewModel().abortRequested = true;
        foregroundActivity.finish();
    }
}

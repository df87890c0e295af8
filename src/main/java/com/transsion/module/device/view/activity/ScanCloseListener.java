package com.transsion.module.device.view.activity;

import android.app.Dialog;

import com.transsion.common.view.OnDialogActionListener;

import androidx.annotation.NonNull;

/**
 * Closes the dialog, finishes the scan activity and then clears its GPS-dialog-shown flag. These
 * are the same steps as the GPS prompt's cancel action, minus the log line.
 */
public final class ScanCloseListener implements OnDialogActionListener {
    public final DeviceScanActivity activity;

    public ScanCloseListener(DeviceScanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAction(@NonNull Dialog dialog) {
        dialog.dismiss();
        DeviceScanActivity target = activity;
        target.finish();
        target.mGpsDialogShowFlag = false;
    }
}

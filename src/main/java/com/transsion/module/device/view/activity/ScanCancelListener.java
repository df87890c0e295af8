package com.transsion.module.device.view.activity;

import android.app.Dialog;

import com.transsion.common.view.OnDialogActionListener;

import androidx.annotation.NonNull;

/**
 * Scan-screen dialog action that dismisses the dialog and then finishes the scan activity; it
 * changes no flags or other fields.
 */
public final class ScanCancelListener implements OnDialogActionListener {
    public final DeviceScanActivity activity;

    public ScanCancelListener(DeviceScanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAction(@NonNull Dialog dialog) {
        dialog.dismiss();
        activity.finish();
    }
}

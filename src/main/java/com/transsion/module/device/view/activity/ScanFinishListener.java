package com.transsion.module.device.view.activity;

import android.app.Dialog;

import com.transsion.common.view.OnDialogActionListener;

import androidx.annotation.NonNull;

/**
 * Scan-screen dialog action that dismisses the dialog before finishing the scan activity; it sets
 * or clears no flags.
 */
public final class ScanFinishListener implements OnDialogActionListener {
    public final DeviceScanActivity activity;

    public ScanFinishListener(DeviceScanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAction(@NonNull Dialog dialog) {
        dialog.dismiss();
        activity.finish();
    }
}

package com.transsion.module.device.view.activity;

import android.app.Dialog;

import com.transsion.common.view.OnDialogActionListener;

import androidx.annotation.NonNull;

/**
 * Dialog action that closes the dialog and then ends the scan activity with finish(), touching no
 * other activity state.
 */
public final class ScanExitListener implements OnDialogActionListener {
    public final DeviceScanActivity activity;

    public ScanExitListener(DeviceScanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAction(@NonNull Dialog dialog) {
        dialog.dismiss();
        activity.finish();
    }
}

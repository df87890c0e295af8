package com.transsion.module.device.view.activity;

import android.app.Dialog;

import com.transsion.common.view.OnDialogActionListener;

import ij.q_2;

public final class ScanFinishListener implements OnDialogActionListener {
    public final DeviceScanActivity activity;

    public ScanFinishListener(DeviceScanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAction(@q_2 Dialog dialog) {
        dialog.dismiss();
        // Dismissed before finish() so the dialog is not left attached to the finishing scan
        // activity.
        activity.finish();
    }
}

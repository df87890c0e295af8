package com.transsion.module.device.view.activity;

import android.app.Dialog;

import com.transsion.common.view.OnDialogActionListener;

import ij.q_2;

/**
 * Only dismisses the dialog and changes no other state.
 */
public final class FirmwareDismissListener implements OnDialogActionListener {
    @Override
    public void onAction(@q_2 Dialog dialog) {
        dialog.dismiss();
    }
}

package com.transsion.module.device.view.fragment;

import android.app.Dialog;

import com.transsion.common.view.OnDialogActionListener;

import ij.q_2;

/**
 * Button handler that only dismisses the dialog and does nothing else.
 */
public final class DialogDismissAction3 implements OnDialogActionListener {
    @Override
    public final void onAction(@q_2 Dialog dialog) {
        dialog.dismiss();
    }
}

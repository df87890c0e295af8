/*
 * Dialog action handler that only dismisses the supplied dialog and keeps no activity or other
 * state.
 */
package com.transsion.module.device.view.activity;

import android.app.Dialog;

import com.transsion.common.view.OnDialogActionListener;

import androidx.annotation.NonNull;

public final class DeviceDetailDismissListener implements OnDialogActionListener {
    @Override
    public void onAction(@NonNull Dialog dialog) {
        dialog.dismiss();
    }
}

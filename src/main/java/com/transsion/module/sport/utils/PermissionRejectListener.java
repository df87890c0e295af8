/*
 * Rejection handler for a permission dialog: it closes the dialog and then runs the permission
 * flow's pending action with false.
 */
package com.transsion.module.sport.utils;

import android.app.Dialog;

import com.transsion.common.view.OnDialogActionListener;

import androidx.annotation.NonNull;

public final class PermissionRejectListener implements OnDialogActionListener {

    public final PermissionProcess permissionProcess;

    public PermissionRejectListener(PermissionProcess permissionProcess) {
        this.permissionProcess = permissionProcess;
    }

    @Override
    public final void onAction(@NonNull Dialog dialog) {
        dialog.dismiss();
        // Called after dismiss, so the pending action starts once the dialog is already closing.
        permissionProcess.runPendingAction(false);
    }
}

/*
 * Dialog action for a rejected permission: it dismisses the dialog, then runs the permission
 * flow's pending action with false.
 */
package com.transsion.module.sport.utils;

import android.app.Dialog;

import com.transsion.common.view.OnDialogActionListener;

import androidx.annotation.NonNull;

public final class PermissionRejectDialogListener implements OnDialogActionListener {

    public final PermissionProcess permissionProcess;

    public PermissionRejectDialogListener(PermissionProcess permissionProcess) {
        this.permissionProcess = permissionProcess;
    }

    @Override
    public final void onAction(@NonNull Dialog dialog) {
        dialog.dismiss();
        // Runs only after dismiss has been called, so the pending action never sees this dialog
        // still showing.
        permissionProcess.runPendingAction(false);
    }
}

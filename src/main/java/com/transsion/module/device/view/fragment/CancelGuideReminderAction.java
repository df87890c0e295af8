/*
 * Dialog action that only dismisses the dialog it is given, with no other side effect.
 */
package com.transsion.module.device.view.fragment;

import android.app.Dialog;

import com.transsion.common.view.OnDialogActionListener;

import androidx.annotation.NonNull;

public final class CancelGuideReminderAction implements OnDialogActionListener {
    @Override
    public final void onAction(@NonNull Dialog dialog) {
        dialog.dismiss();
    }
}

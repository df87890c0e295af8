/*
 * Dialog action that only dismisses the dialog it is given.
 */
package com.transsion.module.sport.view;

import android.app.Dialog;

import com.transsion.common.view.OnDialogActionListener;

import androidx.annotation.NonNull;

public final class DismissDialogListener implements OnDialogActionListener {

    @Override
    public final void onAction(@NonNull Dialog dialog) {
        dialog.dismiss();
    }
}

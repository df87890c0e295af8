/*
 * Dialog action that only calls dismiss on the dialog it receives, the same as DialogCloser.
 */
package com.transsion.common.api;

import android.app.Dialog;

import com.transsion.common.view.OnDialogActionListener;

import androidx.annotation.NonNull;

public final class DialogDismisser implements OnDialogActionListener {
    @Override
    public final void onAction(@NonNull Dialog dialog) {
        dialog.dismiss();
    }
}

/*
 * Dialog action listener whose only response to any action is to dismiss the dialog it receives.
 */
package com.transsion.common.flutter;

import android.app.Dialog;

import com.transsion.common.view.OnDialogActionListener;

import androidx.annotation.NonNull;

public final class DialogDismisser implements OnDialogActionListener {
    @Override // com.transsion.common.view.OnDialogActionListener
    public final void onAction(@NonNull Dialog dialog) {
        dialog.dismiss();
    }
}

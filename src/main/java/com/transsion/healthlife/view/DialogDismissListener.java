/*
 * Dialog action handler whose only effect is to dismiss the dialog it is given, so wiring it to an
 * action just closes that dialog.
 */
package com.transsion.healthlife.view;

import android.app.Dialog;

import com.transsion.common.view.OnDialogActionListener;

/**
 * File : DialogDismissListener
 */
public final class DialogDismissListener implements OnDialogActionListener {
    public DialogDismissListener() {
        super();
    }

    @Override
    public final void onAction(@androidx.annotation.NonNull final Dialog dialog) {
        dialog.dismiss();
    }
}

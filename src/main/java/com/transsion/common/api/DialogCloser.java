/*
 * Dismisses whatever dialog the action is fired for and does nothing else.
 */
package com.transsion.common.api;

import android.app.Dialog;

import com.transsion.common.view.OnDialogActionListener;

import androidx.annotation.NonNull;

public final class DialogCloser implements OnDialogActionListener {
    @Override
    public final void onAction(@NonNull Dialog dialog) {
        dialog.dismiss();
    }
}

/*
 * A dialog action listener whose only effect is to dismiss the dialog it is handed; it keeps no
 * state.
 */
package com.transsion.module.health.view.fragment;

import android.app.Dialog;

import androidx.annotation.NonNull;

import com.transsion.common.view.OnDialogActionListener;

public final class DismissDialogCallback implements OnDialogActionListener {
    public DismissDialogCallback() {
    }

    @Override
    public final void onAction(@NonNull Dialog dialog) {
        dialog.dismiss();
    }
}

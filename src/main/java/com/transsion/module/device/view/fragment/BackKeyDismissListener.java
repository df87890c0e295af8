package com.transsion.module.device.view.fragment;

import android.content.DialogInterface;
import android.view.KeyEvent;

public final class BackKeyDismissListener implements DialogInterface.OnKeyListener {
    // Consumes the back key (keycode 4) so it cannot close the dialog.
    @Override
    public final boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
        // Returning true marks the key as handled; any other key goes to default handling.
        if (keyCode == 4) {
            return true;
        }
        return false;
    }
}

/*
 * Swallows back-key events sent to a dialog by reporting them as handled; any other key code
 * returns false and passes on.
 */
package com.transsion.module.mine.view.fragment;

import android.content.DialogInterface;
import android.view.KeyEvent;

public final class DialogBackKeyListener implements DialogInterface.OnKeyListener {
    @Override
    public final boolean onKey(
            DialogInterface dialog, int keyCode, KeyEvent event) {
        return keyCode == KeyEvent.KEYCODE_BACK;
    }
}

/*
 * Runs when the nickname dialog appears. It focuses the input's edit field and, if the weakly held
 * context still exists, asks the input method to show the soft keyboard.
 */
package app.account.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.view.inputmethod.InputMethodManager;

import java.lang.ref.WeakReference;

public final class NicknameDialogShowListener implements DialogInterface.OnShowListener {
    public final NicknameDialogHolder holder;
    public final WeakReference contextRef;

    public NicknameDialogShowListener(NicknameDialogHolder nicknameDialogHolder, WeakReference weakReference) {
        this.holder = nicknameDialogHolder;
        this.contextRef = weakReference;
    }

    @Override // android.content.DialogInterface.OnShowListener
    public final void onShow(DialogInterface dialogInterface) {
        NicknameDialogHolder nicknameDialogHolder = this.holder;
        // Focus is set before the keyboard request below.
        nicknameDialogHolder.nicknameInput.getEdit().requestFocus();
        nicknameDialogHolder.nicknameInput.setFocusable(true);
        WeakReference weakReference = this.contextRef;
        // The keyboard request is skipped once the context is collected. The service name is
        // Context.INPUT_METHOD_SERVICE, and flag 1 is InputMethodManager.SHOW_IMPLICIT.
        if (weakReference.get() != null) {
            ((InputMethodManager) ((Context) weakReference.get()).getSystemService("input_method")).showSoftInput(nicknameDialogHolder.nicknameInput, 1);
        }
    }
}

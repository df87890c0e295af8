/*
 * Clears the holder's dialog reference when the nickname dialog is dismissed.
 */
package app.account.ui;

import android.content.DialogInterface;

public final class NicknameDismissListener implements DialogInterface.OnDismissListener {

    public final NicknameDialogHolder holder;

    public NicknameDismissListener(NicknameDialogHolder nicknameDialogHolder) {
        this.holder = nicknameDialogHolder;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        // Code that reads holder.dialog after this must expect null.
        this.holder.dialog = null;
    }
}

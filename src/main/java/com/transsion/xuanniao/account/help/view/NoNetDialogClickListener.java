/*
 * Positive-button listener for the no-network prompt. It keeps the NoNetDialogHolder it was built
 * for and reads that holder's delegate when clicked.
 */
package com.transsion.xuanniao.account.help.view;

import android.content.DialogInterface;

public final class NoNetDialogClickListener implements DialogInterface.OnClickListener {
    public final NoNetDialogHolder dialogHolder;

    public NoNetDialogClickListener(NoNetDialogHolder dialogHolder) {
        this.dialogHolder = dialogHolder;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        NoNetDialogDelegate callback = dialogHolder.callback;
    }
}

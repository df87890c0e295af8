/*
 * Dialog button handler whose click does nothing. SmsCodeInputListener sets it as the reminder
 * dialog's cancel action.
 */
package app.login.listener;

import android.content.DialogInterface;

public final class NoOpDialogClickListener implements DialogInterface.OnClickListener {
    public NoOpDialogClickListener() {
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
    }
}

/*
 * Dismiss listener for the date-time dialog. It first cancels the dialog's pending settle message
 * and clears its handler, then passes the dismiss on to the wrapped listener.
 */
package com.transsion.widgetslib.dialog;

import android.content.DialogInterface;
import android.os.Handler;

public final class DismissListenerWrapper implements DialogInterface.OnDismissListener {
    public final DateTimePickerDialog dialog;
    public final DialogInterface.OnDismissListener listener;

    public DismissListenerWrapper(DateTimePickerDialog dialog, DialogInterface.OnDismissListener listener) {
        this.dialog = dialog;
        this.listener = listener;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        DateTimePickerDialog outer = this.dialog;
        Handler timeout = outer.timeoutHandler;
        if (timeout != null) {
            // 1001 matches the dialog's private MSG_TIMEOUT_CLOSE, so the value is repeated here.
            timeout.removeMessages(1001);
            outer.timeoutHandler = null;
        }
        listener.onDismiss(dialog);
    }
}

/*
 * Dialog button listener that logs a cancel event for the nickname dialog through Analytics. It
 * holds the context only weakly.
 */
package app.account.ui;

import android.content.Context;
import android.content.DialogInterface;

import java.lang.ref.WeakReference;

import analytics.Analytics;

public final class NicknameCancelListener implements DialogInterface.OnClickListener {
    public final WeakReference contextRef;

    public NicknameCancelListener(WeakReference contextRef) {
        this.contextRef = contextRef;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        WeakReference weakReference = this.contextRef;
        // Once the context has been collected, the event is skipped rather than logged.
        if (weakReference.get() != null) {
            Analytics.getInstance((Context) weakReference.get()).logEvent("button", "cancel", "modify_nickname_cl");
        }
    }
}

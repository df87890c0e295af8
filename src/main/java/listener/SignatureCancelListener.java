/*
 * Sends one analytics button event when the signature dialog is cancelled, using the context given
 * at construction.
 */
package listener;

import android.content.Context;
import android.content.DialogInterface;

import analytics.Analytics;

/** The signature dialog's cancel button: logged, nothing is changed. */
public final class SignatureCancelListener implements DialogInterface.OnClickListener {
    public final Context context;

    public SignatureCancelListener(Context context) {
        this.context = context;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The key modify_autograph_cl marks the signature dialog among the profile dialogs that
        // share the button and cancel category and action.
        Analytics.getInstance(context).logEvent("button", "cancel", "modify_autograph_cl");
    }
}

/*
 * Logs an analytics cancel event for the gender dialog. The context comes from the holder's
 * activity, not from a context of its own.
 */
package listener;

import android.content.DialogInterface;

import analytics.Analytics;

import com.transsion.xuanniao.account.center.view.SexDialogHolder;

/** The gender dialog's cancel button: logged, the gender is kept. */
public final class SexCancelListener implements DialogInterface.OnClickListener {
    public final SexDialogHolder holder;

    public SexCancelListener(SexDialogHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // holder.activity is read at click time, so the holder must have it set by then.
        Analytics.getInstance(holder.activity).logEvent("button", "cancel", "modify_sexual_cl");
    }
}

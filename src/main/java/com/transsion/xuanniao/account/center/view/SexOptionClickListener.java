/*
 * Handles a choice in the sex dialog. It dismisses the dialog, stores the mapped value in the
 * holder and logs a confirm event. It calls the presenter's updateGender only if the value differs
 * from the value when the listener was created and the holder's callback is set.
 */
package com.transsion.xuanniao.account.center.view;

import android.content.DialogInterface;

import analytics.Analytics;

public final class SexOptionClickListener implements DialogInterface.OnClickListener {
    public final SexDialogHolder sexDialogHolder;
    public final int originalSex;

    public SexOptionClickListener(SexDialogHolder sexDialogHolder, int originalSex) {
        this.sexDialogHolder = sexDialogHolder;
        this.originalSex = originalSex;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        // Maps the chosen item position onto the stored sex value
        int newSex = (which + 1) % 3;

        SexDialogHolder holder = sexDialogHolder;
        holder.sex = newSex;
        Analytics.getInstance(holder.activity).logEvent("button", "confirm", "modify_sexual_cl");

        // holder.sex is overwritten even when no update is sent.
        if (holder.sex != originalSex && holder.callback != null) {
            holder.activity.presenter.updateGender(holder.sex);
        }
    }
}

/*
 * Confirms the signature dialog. It dismisses the dialog if it is showing, logs a confirm event,
 * and then, only when the holder's callback is set, sends the input text to the activity
 * presenter's updateSignature.
 */
package com.transsion.xuanniao.account.center.view;

import android.app.Dialog;
import android.view.View;

import account.ui.BaseThemedActivity;

import analytics.Analytics;

public final class AutographClickListener implements View.OnClickListener {
    public final AutographDialogHolder autographDialogHolder;
    public final BaseThemedActivity callback;

    public AutographClickListener(AutographDialogHolder autographDialogHolder, BaseThemedActivity callback) {
        this.autographDialogHolder = autographDialogHolder;
        this.callback = callback;
    }

    @Override
    public final void onClick(View v) {
        AutographDialogHolder holder = autographDialogHolder;
        Dialog dialog = holder.dialog;
        if (dialog != null && dialog.isShowing()) {
            holder.dialog.dismiss();
        }
        // The event is logged even when no update is sent.
        Analytics.getInstance(callback).logEvent("button", "confirm", "modify_autograph_cl");

        if (holder.callback != null) {
            // The text is read after dismissal, and it is sent untrimmed.
            String autograph = holder.input.getText().toString();
            holder.activity.presenter.updateSignature(autograph);
        }
    }
}

/*
 * Confirms the name dialog. It dismisses the dialog if it is showing, logs a confirm event, and
 * then, only when the helper's callback is set, sends the untrimmed edit text to the activity
 * presenter's updateFullName.
 */
package com.transsion.xuanniao.account.center.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import analytics.Analytics;

public final class ModifyNameClickListener implements View.OnClickListener {
    public final ProfileInputHelper dialogHolder;
    public final Context context;

    public ModifyNameClickListener(ProfileInputHelper dialogHolder, Context context) {
        this.dialogHolder = dialogHolder;
        this.context = context;
    }

    @Override
    public final void onClick(View v) {
        ProfileInputHelper helper = dialogHolder;
        Dialog dialog = helper.dialog;
        if (dialog != null && dialog.isShowing()) {
            helper.dialog.dismiss();
        }
        // The event is logged even when the callback is null and no update is sent.
        Analytics.getInstance(context).logEvent("button", "confirm", "modify_name_cl");
        if (helper.callback != null) {
            String name = helper.editText.getText().toString();
            helper.activity.presenter.updateFullName(name);
        }
    }
}

/*
 * On confirm, logs analytics if the weakly held context is still alive. Then, only when the owning
 * dialog has a non-null callback, it sends the owner's birthday to the activity presenter's
 * updateBirthday.
 */
package com.transsion.xuanniao.account.center.view;

import android.content.Context;
import android.content.DialogInterface;

import analytics.Analytics;

import java.lang.ref.WeakReference;

public final class BirthdayConfirmListener implements DialogInterface.OnClickListener {

    public final WeakReference<? extends Context> contextRef;
    public final BirthdayDialog owner;

    public BirthdayConfirmListener(BirthdayDialog owner, WeakReference<? extends Context> contextRef) {
        this.owner = owner;
        this.contextRef = contextRef;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The weak reference may already be cleared if the activity was collected; the event is
        // then skipped but the update still runs.
        if (contextRef.get() != null) {
            Analytics.getInstance(contextRef.get()).logEvent("button", "confirm", "modify_birthday_cl");
        }
        BirthdayDialog.Callback callback = owner.callback;
        if (callback != null) {
            owner.activity.presenter.updateBirthday(owner.birthday);
        }
    }
}

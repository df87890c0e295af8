/*
 * A dialog action that turns step notifications on: it dismisses the dialog, checks the toggle and
 * publishes true to the view model's step-notification value.
 */
package com.transsion.module.mine.view.activity;

import android.app.Dialog;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;

import com.transsion.common.view.OnDialogActionListener;

public final class MessageSettingsEnableCallback implements OnDialogActionListener {
    public final MessageSettingsActivity activity;
    public final CompoundButton toggle;

    public MessageSettingsEnableCallback(CompoundButton compoundButton, MessageSettingsActivity messageSettingsActivity) {
        this.toggle = compoundButton;
        this.activity = messageSettingsActivity;
    }

    @Override // com.transsion.common.view.OnDialogActionListener
    public final void onAction(@NonNull Dialog dialog) {
        dialog.dismiss();
        // Unlike the disable action, this calls no updateStepNotification and leaves the builder's
        // dismiss listener in place, so only the toggle and the observable value change.
        this.toggle.setChecked(true);
        this.activity.getViewModel().getStepNotification().setValue(Boolean.TRUE);
    }
}

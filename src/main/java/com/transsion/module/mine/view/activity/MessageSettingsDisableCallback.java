/*
 * A dialog action that turns step notifications off. It dismisses the dialog and detaches the
 * dismiss listener from the activity's dialog builder. It then saves the off setting through the
 * view model, unchecks the toggle and publishes false to the view model's step-notification value.
 */
package com.transsion.module.mine.view.activity;

import android.app.Dialog;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;

import com.transsion.common.view.CurrencyDialog;
import com.transsion.common.view.OnDialogActionListener;

public final class MessageSettingsDisableCallback implements OnDialogActionListener {
    public final MessageSettingsActivity activity;
    public final CompoundButton toggle;

    public MessageSettingsDisableCallback(CompoundButton compoundButton, MessageSettingsActivity messageSettingsActivity) {
        this.activity = messageSettingsActivity;
        this.toggle = compoundButton;
    }

    @Override // com.transsion.common.view.OnDialogActionListener
    public final void onAction(@NonNull Dialog dialog) {
        dialog.dismiss();
        MessageSettingsActivity settingsActivity = this.activity;
        CurrencyDialog.Builder dialogBuilder = settingsActivity.dialogBuilder;
        // The builder may be null, in which case this step is skipped; otherwise only its bean's
        // dismiss listener is cleared.
        if (dialogBuilder != null) {
            dialogBuilder.getBean().setMOnDismissListener(null);
        }
        settingsActivity.getViewModel().updateStepNotification(false);
        this.toggle.setChecked(false);
        settingsActivity.getViewModel().getStepNotification().setValue(Boolean.FALSE);
    }
}

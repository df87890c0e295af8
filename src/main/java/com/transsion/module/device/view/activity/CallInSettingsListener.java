/*
 * Dialog action that closes the dialog first and then opens this app's system settings page
 * through the shared context helper. The held call-in activity serves as the context for that
 * launch.
 */
package com.transsion.module.device.view.activity;

import android.app.Dialog;

import com.transsion.common.utils.ContextKt;
import com.transsion.common.view.OnDialogActionListener;

import androidx.annotation.NonNull;

public final class CallInSettingsListener implements OnDialogActionListener {
    public final CallInActivity activity;

    public CallInSettingsListener(CallInActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAction(@NonNull Dialog dialog) {
        dialog.dismiss();
        CallInActivity foregroundActivity = activity;
        ContextKt.openAppSettings(foregroundActivity);
    }
}

/*
 * Setup action for the manual-permission prompt. After logging the click and closing the dialog,
 * it opens this app's system settings page.
 */
package com.transsion.module.device.view.activity;

import android.app.Dialog;

import com.transsion.common.utils.ContextKt;
import com.transsion.common.utils.LogUtil;
import com.transsion.common.view.OnDialogActionListener;

import androidx.annotation.NonNull;

public final class ManualPermissionSettingsListener implements OnDialogActionListener {
    public final DeviceScanActivity activity;

    public ManualPermissionSettingsListener(DeviceScanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAction(@NonNull Dialog dialog) {
        LogUtil.INSTANCE.logInfo("DeviceScanActivityDebug#showManualOpenPermissionDialog--clickSetup");
        dialog.dismiss();
        DeviceScanActivity foregroundActivity = activity;
        ContextKt.openAppSettings(foregroundActivity);
        // finish() is called after the settings page has been started, so returning from settings
        // does not land on this scan screen again.
        foregroundActivity.finish();
    }
}

/*
 * Cancel action for the prompt asking the user to grant permissions by hand. It logs the click,
 * closes the dialog and finishes the scan activity, so declining ends the scan screen outright.
 */
package com.transsion.module.device.view.activity;

import android.app.Dialog;

import com.transsion.common.utils.LogUtil;
import com.transsion.common.view.OnDialogActionListener;

import androidx.annotation.NonNull;

public final class ManualPermissionCancelListener implements OnDialogActionListener {
    public final DeviceScanActivity activity;

    public ManualPermissionCancelListener(DeviceScanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAction(@NonNull Dialog dialog) {
        LogUtil.INSTANCE.logInfo("DeviceScanActivityDebug#showManualOpenPermissionDialog--clickCancel");
        dialog.dismiss();
        activity.finish();
    }
}

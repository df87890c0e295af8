/*
 * Cancel action for the GPS-enable prompt on the scan screen. It logs the click, closes the
 * dialog, finishes the scan activity and then clears that activity's flag marking the GPS dialog
 * as shown.
 */
package com.transsion.module.device.view.activity;

import android.app.Dialog;

import com.transsion.common.utils.LogUtil;
import com.transsion.common.view.OnDialogActionListener;

import androidx.annotation.NonNull;

public final class LocationCancelListener implements OnDialogActionListener {
    public final DeviceScanActivity activity;

    public LocationCancelListener(DeviceScanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAction(@NonNull Dialog dialog) {
        LogUtil.INSTANCE.logInfo("DeviceScanActivityDebug#showGpsEnableDialog--clickCancel");
        dialog.dismiss();
        DeviceScanActivity target = activity;
        target.finish();
        target.mGpsDialogShowFlag = false;
    }
}

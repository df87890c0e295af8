/*
 * Cancel handler for a guide-reminder dialog: it clears the fragment's dialog-showing flag, sends
 * an analytics event with the stored type and the choice "cancel", then dismisses the dialog.
 */
package com.transsion.module.device.view.fragment;

import android.app.Dialog;
import android.os.Bundle;

import com.transsion.baselib.utils.AthenaUtil;
import com.transsion.common.view.OnDialogActionListener;

import androidx.annotation.NonNull;

public final class CancelGuideReminderTrackAction implements OnDialogActionListener {
    public final DeviceConnectedFragment fragment;
    public final String type;

    public CancelGuideReminderTrackAction(DeviceConnectedFragment deviceConnectedFragment, String type) {
        this.fragment = deviceConnectedFragment;
        this.type = type;
    }

    @Override
    public final void onAction(@NonNull Dialog dialog) {
        this.fragment.isDialogShowing = false;
        Bundle bundle = new Bundle();
        bundle.putString("type", this.type);
        bundle.putString("choose", "cancel");
        // The event name and keys are fixed; only the type value differs between instances.
        AthenaUtil.sendAthenaData(bundle, "health_device_guide_reminder");
        dialog.dismiss();
    }
}

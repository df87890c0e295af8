/*
 * Handles the cancel choice of the device update dialog: if the fragment is attached, it dismisses
 * the dialog and tells the view model to ignore the update; if not, it only logs a warning.
 */
package com.transsion.module.device.view.fragment;

import android.app.Dialog;

import com.transsion.common.utils.LogUtil;
import com.transsion.common.view.OnDialogActionListener;

import androidx.annotation.NonNull;

public final class DeviceUpdateDialogAction implements OnDialogActionListener {
    public final DeviceConnectedFragment fragment;

    public DeviceUpdateDialogAction(DeviceConnectedFragment deviceConnectedFragment) {
        this.fragment = deviceConnectedFragment;
    }

    @Override
    public final void onAction(@NonNull Dialog dialog) {
        DeviceConnectedFragment fragment = this.fragment;
        // When the fragment is detached, the method returns early and leaves the dialog open.
        if (!fragment.isAdded()) {
            LogUtil.logWarn("DeviceConnectedFragment, showDeviceUpdateDialog()-cancel is not attached to a activity!!!");
            return;
        }
        dialog.dismiss();
        fragment.getViewModel().ignoreUpdate();
    }
}

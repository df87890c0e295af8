/*
 * Dismisses the dialog, then launches the system location-source settings screen through the
 * fragment's activity-result launcher, so that the fragment gets a result callback when the user
 * comes back.
 */
package com.transsion.module.device.view.fragment;

import android.app.Dialog;
import android.content.Intent;

import com.transsion.common.view.OnDialogActionListener;

import androidx.annotation.NonNull;

public final class OpenLocationSettingsAction implements OnDialogActionListener {
    public final DeviceFragment fragment;

    public OpenLocationSettingsAction(DeviceFragment deviceFragment) {
        this.fragment = deviceFragment;
    }

    @Override
    public final void onAction(@NonNull Dialog dialog) {
        DeviceFragment deviceFragment = this.fragment;
        dialog.dismiss();
        Intent intent = new Intent("android.settings.LOCATION_SOURCE_SETTINGS");
        deviceFragment.getLocationSettingsLauncher().launch(intent);
    }
}

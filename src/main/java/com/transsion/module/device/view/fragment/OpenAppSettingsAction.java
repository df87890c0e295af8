/*
 * Dismisses the dialog, then opens the system app-details settings screen for this app, using a
 * "package:" URI built from the package name of the fragment's context.
 */
package com.transsion.module.device.view.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;

import com.transsion.common.view.OnDialogActionListener;

import androidx.annotation.NonNull;

public final class OpenAppSettingsAction implements OnDialogActionListener {
    public final DeviceDisconnectFragment fragment;

    public OpenAppSettingsAction(DeviceDisconnectFragment deviceDisconnectFragment) {
        this.fragment = deviceDisconnectFragment;
    }

    @Override
    public final void onAction(@NonNull Dialog dialog) {
        dialog.dismiss();
        Intent intent = new Intent();
        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
        DeviceDisconnectFragment deviceDisconnectFragment = this.fragment;
        // requireContext throws IllegalStateException when the fragment is not attached, so this
        // action must run while the fragment is attached.
        intent.setData(Uri.parse("package:" + deviceDisconnectFragment.requireContext().getPackageName()));
        deviceDisconnectFragment.requireContext().startActivity(intent);
    }
}

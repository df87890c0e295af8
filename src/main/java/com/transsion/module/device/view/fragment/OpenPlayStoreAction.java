/*
 * Dismisses the dialog, then opens this app's store listing with a VIEW intent. The listing URL is
 * built by adding the activity's package name as the id query value, so package p gives a URL
 * ending in "id=p".
 */
package com.transsion.module.device.view.fragment;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import com.transsion.common.utils.LogUtil;
import com.transsion.common.view.OnDialogActionListener;

import androidx.annotation.NonNull;

public final class OpenPlayStoreAction implements OnDialogActionListener {
    public final DeviceFragment fragment;

    public OpenPlayStoreAction(DeviceFragment deviceFragment) {
        this.fragment = deviceFragment;
    }

    @Override
    public final void onAction(@NonNull Dialog dialog) {
        Fragment fragment = this.fragment;
        dialog.dismiss();
        try {
            fragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + fragment.requireActivity().getPackageName())));
        } catch (ActivityNotFoundException unused) {
            LogUtil.logError("google play activity not found ");
        }
    }
}

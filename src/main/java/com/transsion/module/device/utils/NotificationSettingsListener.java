/*
 * Dialog confirm action that first runs a callback supplied by the caller, then tries to open the
 * system notification-listener settings screen from the held activity, and finally dismisses the
 * dialog. If starting that screen throws, the exception message is logged through the shared
 * logger and not rethrown. Because of that, the dialog is dismissed on both the success and the
 * failure path.
 */
package com.transsion.module.device.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import com.transsion.common.utils.LogUtil;
import com.transsion.common.view.OnDialogActionListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.annotation.NonNull;

public final class NotificationSettingsListener implements OnDialogActionListener {
    public final Function0<Unit> onConfirm;
    public final AppCompatActivity activity;

    public NotificationSettingsListener(Function0<Unit> onConfirm, AppCompatActivity activity) {
        this.onConfirm = onConfirm;
        this.activity = activity;
    }

    @Override
    public void onAction(@NonNull Dialog dialog) {
        // The callback runs before the settings launch, so it fires even when the launch then
        // fails.
        onConfirm.invoke();
        Activity foregroundActivity = activity;
        try {
            Intent intent = new Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS");
            foregroundActivity.startActivity(intent);
        } catch (Exception e) {
            com.transsion.common.api.StringLogger.logConcat("NotificationUtil#openNotificationListenSettings(), ", String.valueOf(e.getMessage()), LogUtil.INSTANCE);
        }
        dialog.dismiss();
    }
}

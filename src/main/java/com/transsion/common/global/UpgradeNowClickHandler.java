/*
 * Dialog action listener that closes the dialog, sends an analytics event for the tap and then
 * opens the app's own Play Store details page. If no activity can handle that view intent, it only
 * logs an error.
 */
package com.transsion.common.global;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.transsion.baselib.utils.AthenaUtil;
import com.transsion.common.utils.LogUtil;
import com.transsion.common.view.OnDialogActionListener;

import androidx.annotation.NonNull;

public final class UpgradeNowClickHandler implements OnDialogActionListener {
    public final Context context;

    public UpgradeNowClickHandler(Context context) {
        this.context = context;
    }

    @Override
    public final void onAction(@NonNull Dialog dialog) {
        Context context = this.context;
        dialog.dismiss();
        AthenaUtil.INSTANCE.getClass();
        AthenaUtil.sendAthenaData(null, "health_upgrade_pop_ups_upgrade_now_cl");
        try {
            // The page is chosen by the running package name, so each build opens the listing for
            // its own package id.
            context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + context.getPackageName())));
        } catch (ActivityNotFoundException e) {
            LogUtil.INSTANCE.getClass();
            LogUtil.logError("google play activity not found ");
        }
    }
}

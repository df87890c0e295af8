/*
 * Handles the update button of a dialog: it closes whichever dialog UpdateUtil tracks as current,
 * reports a wl_update_cl event with button=update through AthenaUtil, and then opens this app's
 * Google Play details page.
 */
package com.transsion.baselib.update;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import com.transsion.baselib.utils.AthenaUtil;
import com.transsion.baselib.utils.BaseLibLog;
import com.transsion.baselib.utils.TaggedLogger;

public final class GooglePlayClickListener implements DialogInterface.OnClickListener {
    public final Context context;

    public GooglePlayClickListener(Context context) {
        this.context = context;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Context context = this.context;
        // Dismisses the dialog UpdateUtil holds rather than the DialogInterface argument, then
        // clears that slot.
        Dialog shownDialog = UpdateUtil.INSTANCE.getCurrentDialog();
        if (shownDialog != null) {
            shownDialog.dismiss();
        }
        UpdateUtil.INSTANCE.setCurrentDialog(null);
        AthenaUtil athenaUtil = AthenaUtil.INSTANCE;
        Bundle bundle = new Bundle();
        bundle.putString("button", "update");
        athenaUtil.sendAthenaData(bundle, "wl_update_cl");
        try {
            // The URL ends with this app's package name, e.g. com.example.app gives
            // details?id=com.example.app; if no activity handles the VIEW intent, only an error is
            // logged under BaseLibLog's tag.
            context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + context.getPackageName())));
        } catch (ActivityNotFoundException e) {
            TaggedLogger logger = BaseLibLog.INSTANCE;
            Log.e(logger.tag, "google play activity not found ");
        }
    }
}

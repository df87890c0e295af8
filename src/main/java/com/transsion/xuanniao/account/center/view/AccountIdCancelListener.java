/*
 * Records a cancel-button analytics event under the account-id modification tag when the dialog's
 * negative button is clicked, using the context given at construction.
 */
package com.transsion.xuanniao.account.center.view;

import android.content.Context;
import android.content.DialogInterface;

import analytics.Analytics;

public final class AccountIdCancelListener implements DialogInterface.OnClickListener {

    public final Context context;

    public AccountIdCancelListener(Context context) {
        this.context = context;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Analytics.getInstance(context).logEvent("button", "cancel", "modify_id_cl");
    }
}

package com.transsion.xuanniao.account.center.view;

import android.content.DialogInterface;

/** The avatar source dialog's cancel button closes the dialog. */
public final class CancelClickListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}

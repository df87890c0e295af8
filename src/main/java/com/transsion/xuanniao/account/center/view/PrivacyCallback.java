/*
 * Listener handed to the privacy dialog helper; it keeps the user center activity it was built for
 * and declares no methods of its own.
 */
package com.transsion.xuanniao.account.center.view;

import app.account.privacy.PrivacyDialogHelper;

/**
 * callback for PrivacyDialogHelper
 */
public final class PrivacyCallback implements PrivacyDialogHelper.PrivacyDialogListener {
    public final UserCenterActivity activity;

    public PrivacyCallback(UserCenterActivity activity) {
        this.activity = activity;
    }
}

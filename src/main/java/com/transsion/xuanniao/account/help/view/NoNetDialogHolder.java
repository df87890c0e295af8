/*
 * Holds the no-network prompt dialog, the WebViewActivity that builds it, and its click delegate.
 */
package com.transsion.xuanniao.account.help.view;

import com.transsion.widgetslib.dialog.PromptDialog;

public final class NoNetDialogHolder {
    public WebViewActivity activity;
    public NoNetDialogDelegate callback;
    public PromptDialog dialog;

    public interface DialogCallback {
    }
}

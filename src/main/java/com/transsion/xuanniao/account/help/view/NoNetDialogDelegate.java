package com.transsion.xuanniao.account.help.view;

/**
 * The callback WebViewActivity hands to its offline dialog's holder; the dialog's button only reads
 * it, so it carries no members.
 */
public final class NoNetDialogDelegate implements NoNetDialogHolder.DialogCallback {
}

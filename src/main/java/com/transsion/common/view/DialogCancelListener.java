/*
 * Forwards a click to the callback with the AlertDialog captured at construction; the dialog is
 * not dismissed here, so the callback decides what becomes of it.
 */
package com.transsion.common.view;

import android.view.View;

import kotlin.Lazy;

import java.util.List;

public final class DialogCancelListener
        implements View.OnClickListener
{

    public final OnDialogActionListener callback;
    public final androidx.appcompat.app.AlertDialog dialog;

    public DialogCancelListener(
            OnDialogActionListener callback,
            androidx.appcompat.app.AlertDialog dialog
    )
    {
        this.callback = callback;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(
            View view
    )
    {
        Lazy<List<Integer>> integerListLazy = CurrencyDialog.Companion.getMDecimalList();
        callback.onAction(dialog);
    }
}

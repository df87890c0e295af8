package com.transsion.widgetslib.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.ListAdapter;

/**
 * Stands in for the OS widgets library's prompt-dialog parameter holder (outside code that no
 * registry serves): what PromptDialog.Builder collects before create() hands it to the
 * PromptController. Only the fields the project reads or writes are here.
 */
public final class AlertDialogParams {
    public final Context context;
    public CharSequence topTitle;
    public CharSequence title;
    public CharSequence message;
    public View customView;
    public int customLayoutId;
    public CharSequence positiveText;
    public DialogInterface.OnClickListener positiveListener;
    public CharSequence negativeText;
    public DialogInterface.OnClickListener negativeListener;
    public CharSequence neutralText;
    public int noBtnBottomInsets;
    public CharSequence[] items;
    public ListAdapter adapter;
    public boolean isSingleChoice;
    public int checkedItem = -1;
    public DialogInterface.OnClickListener itemListener;
    public CharSequence checkText;
    public boolean isInput;
    public boolean cancelable = true;
    public boolean canceledOnTouchOutside = true;
    public DialogInterface.OnDismissListener onDismissListener;
    public DialogInterface.OnKeyListener onKeyListener;

    public AlertDialogParams(Context context) {
        this.context = context;
    }
}

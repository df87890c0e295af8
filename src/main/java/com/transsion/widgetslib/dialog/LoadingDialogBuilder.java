/*
 * Builds a prompt-style loading dialog. The constructor makes the shared builder non-cancelable.
 * create() inflates the bottom loading layout with the current message, sets it as the builder's
 * custom view and creates the dialog. The loading view is released when the dialog is dismissed.
 */
package com.transsion.widgetslib.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.transsion.widgetslib.R;
import com.transsion.widgetslib.view.OSLoadingView;

public final class LoadingDialogBuilder {
    public final Context context;
    public final PromptDialog.Builder builder;
    public OSLoadingView loadingView;
    /**
     * Read only in create(), so set it before calling create(); a null message shows empty text.
     */
    public String message;

    public LoadingDialogBuilder(Context context) {
        this.context = context;
        builder = new PromptDialog.Builder(context);
        AlertDialogParams params = builder.params;
        params.cancelable = false;
        params.canceledOnTouchOutside = false;
    }

    public final PromptDialog create() {
        View contentView = LayoutInflater.from(context).inflate(R.layout.os_dialog_loading_bottom, null);
        ((TextView) contentView.findViewById(R.id.messageTv)).setText(message);
        // Kept in a field so the dismiss listener below can release it.
        loadingView = contentView.findViewById(R.id.osLoading);
        AlertDialogParams params = builder.params;
        params.customView = contentView;
        params.customLayoutId = 0;
        PromptDialog dialog = builder.create();
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setWindowAnimations(R.style.OsInputDialogAnimStyle);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (loadingView != null) {
                    loadingView.release();
                }
            }
        });
        dialogWindow.setSoftInputMode(android.view.WindowManager.LayoutParams.SOFT_INPUT_STATE_UNSPECIFIED);
        return dialog;
    }
}

/*
 * A non-cancelable, centred loading dialog with a message and an animated loading view. Builder
 * creates the dialog at once with the loading style. setMessage() inflates the mask layout, gives
 * its loading view to the dialog and sets the text and window look. show() then displays the
 * dialog. dismiss() releases the loading view after the dialog goes away.
 */
package com.transsion.widgetslib.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.ui.BottomSheetScreenUtils;

import com.transsion.widgetslib.R;
import com.transsion.widgetslib.view.OSLoadingView;

public final class LoadingDialog extends Dialog {
    public OSLoadingView loadingView;

    public LoadingDialog(Context context, int theme) {
        super(context, theme);
    }

    @Override
    public final void dismiss() {
        super.dismiss();
        // Null-checked because setMessage() may never have run. It is then set to null so that a
        // second dismiss() does not release the view again.
        if (loadingView != null) {
            loadingView.release();
            loadingView = null;
        }
    }

    public static final class Builder {
        public final Context context;
        public final LoadingDialog dialog;
        public View contentView;
        public OSLoadingView loadingView;

        public Builder(Context context) {
            this.context = context;
            dialog = new LoadingDialog(context, R.style.OS_Dialog_Loading);
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            dialog.getWindow().setGravity(Gravity.CENTER);
            if (BottomSheetScreenUtils.isFoldable) {
                dialog.setTitle(context.getString(R.string.os_string_fold_dialog_title_verify));
            }
        }

        public final LoadingDialog show() {
            // show() does not require setMessage(); without it, the dialog is shown with no
            // content view set.
            if (dialog != null) {
                dialog.show();
            }
            return dialog;
        }

        public final Builder setMessage(int resId) {
            String message = context.getResources().getString(resId);
            // Each call inflates a new view and replaces the content, so the last message wins.
            // With a null root, the attachToRoot flag has no effect.
            contentView = LayoutInflater.from(context)
                    .inflate(R.layout.os_dialog_loading_mask, null, true);
            loadingView = contentView.findViewById(R.id.osLoading);
            // The dialog keeps its own reference so that dismiss() can release the view.
            dialog.loadingView = loadingView;
            ((TextView) contentView.findViewById(R.id.messageTv)).setText(message);
            if (loadingView != null) {
                loadingView.setDotColor(R.color.os_color_white100);
            }
            // WRAP_CONTENT sizes the window to the mask content instead of filling the screen.
            dialog.setContentView(contentView,
                    new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            dialog.getWindow().setBackgroundDrawableResource(R.drawable.os_loading_dialog_ims_bg);
            dialog.getWindow().setWindowAnimations(R.style.OsInputDialogAnimStyle);
            return this;
        }
    }
}

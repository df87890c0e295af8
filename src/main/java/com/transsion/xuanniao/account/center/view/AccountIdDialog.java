/*
 * Shows a prompt dialog for editing the account id. The dialog is built on the first call to show
 * and reused on later calls. A text watcher checks every edit: a strength check returns an error
 * code that the format list displays, and it gates the confirm button. On confirm, the handler
 * logs analytics, dismisses the dialog held by the callback's activity and stores the typed text
 * as the presenter's username. It then posts a permission task to the main looper after 200 ms.
 * presenter must be assigned before confirm is clicked; while it is null, a click only logs the
 * event.
 */
package com.transsion.xuanniao.account.center.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import analytics.Analytics;
import app.account.ui.DebouncedClickListener;
import app.account.util.StringUtils;

import com.transsion.widgetslib.dialog.PromptDialog;
import com.transsion.xuanniao.account.R;
import com.transsion.xuanniao.account.comm.widget.AccountIdInput;
import com.transsion.xuanniao.account.comm.widget.FormatView;

import java.util.ArrayList;

import task.PermissionResultCallback;
import ui.MainHandler;

public final class AccountIdDialog {

    public PromptDialog dialog;
    public AccountIdInput accountIdInput;
    public FormatView formatView;
    public Button confirmButton;

    public PersonInfoCallback presenter;
    public String savedAccountId;
    /**
     * Refreshed on every show call, including when the existing dialog is reused, so the watcher
     * compares edits against the id from the latest call.
     */
    public String initialAccountId;

    public interface AccountIdListener {}

    public final class AccountIdTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Typing back the value in savedAccountId clears the error display and disables
            // confirm. If savedAccountId is null, equals is false and the input is checked
            // normally.
            if (accountIdInput.getText().equals(savedAccountId)) {
                formatView.setError(0);
                confirmButton.setEnabled(false);
            } else {
                String id = accountIdInput.getText();
                int error = StringUtils.passwordStrength(id);
                formatView.setError(error);
                // Only error code -1 enables confirm. The text must also differ from the id the
                // dialog was opened with, so re-submitting the current id is impossible.
                confirmButton.setEnabled(error == -1 && !TextUtils.equals(id, initialAccountId));
            }
        }
    }

    public final void show(final Context context, String id) {
        this.initialAccountId = id;
        if (dialog == null) {
            PromptDialog.Builder builder = new PromptDialog.Builder(context, R.style.AccountIdDialogTheme);
            builder.setCustomLayoutId(R.layout.xn_edit_account_id);
            builder.params.title = context.getString(R.string.xn_modify_account_id);
            // Uses a null listener because the confirm behaviour is attached straight to the
            // button after show(), in the DebouncedClickListener below.
            builder.setPositiveButton(context.getString(R.string.xn_confirm), null);
            builder.setNegativeButton(context.getString(R.string.xn_cancel), new AccountIdCancelListener(context));
            dialog = builder.create();
            dialog.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface dialog) {
                    accountIdInput.getEdit().requestFocus();
                }
            });
            // The button and custom-layout views are looked up after this call, and all later
            // setup depends on those lookups.
            dialog.show();
            confirmButton = dialog.getButton(Dialog.BUTTON_POSITIVE);
            accountIdInput = dialog.findViewById(R.id.accountIdInput);
            formatView = dialog.findViewById(R.id.formatView);
            accountIdInput.editText.addTextChangedListener(new AccountIdTextWatcher());
            // Five format rule lines, each prefixed with the same xn_don string, are handed to
            // formatView, which highlights them according to the error code it is given.
            ArrayList<String> formats = new ArrayList<>();
            formats.add(context.getString(R.string.xn_don) + context.getString(R.string.xn_account_id_format_list_1));
            formats.add(context.getString(R.string.xn_don) + context.getString(R.string.xn_account_id_format_list_2));
            formats.add(context.getString(R.string.xn_don) + context.getString(R.string.xn_account_id_format_list_3));
            formats.add(context.getString(R.string.xn_don) + context.getString(R.string.xn_account_id_format_list_4));
            formats.add(context.getString(R.string.xn_don) + context.getString(R.string.xn_account_id_format_list_5));
            formatView.setFormats(formats);
            formatView.setTextStyle(R.style.font_black_14_t65);
            formatView.setTextStyleError(R.style.font_error_14);
            accountIdInput.setText(id);

            // Sets the starting state for the opening id: the error code comes from that id, and
            // confirm starts disabled because the text still equals initialAccountId.
            formatView.setError(StringUtils.passwordStrength(id));
            confirmButton.setEnabled(false);
            TextView note = dialog.findViewById(R.id.note);
            note.setText(context.getString(R.string.xn_account_note_1));
            confirmButton.setOnClickListener(new DebouncedClickListener() {
                @Override
                public void onSingleClick(View v) {
                    Analytics.getInstance(context).logEvent("button", "confirm", "modify_id_cl");
                    PersonInfoCallback callback = presenter;
                    if (callback != null) {
                        String text = accountIdInput.getText();
                        // Dismisses the dialog reachable through the callback's activity, and only
                        // if it is currently showing.
                        AccountIdDialog idDialog = callback.activity.accountIdDialog;
                        Dialog shownDialog = idDialog.dialog;
                        if (shownDialog != null && shownDialog.isShowing()) {
                            idDialog.dialog.dismiss();
                        }
                        callback.activity.presenter.username = text;
                        PermissionResultCallback task = new PermissionResultCallback(callback);
                        // Creates the shared main-thread handler on first use. The permission task
                        // then runs on the main thread 200 ms after the click.
                        if (MainHandler.instance == null) {
                            MainHandler.instance = new Handler(Looper.getMainLooper());
                        }
                        MainHandler.instance.postDelayed(task, 200L);
                    }
                }
            });
        } else {
            // On reuse, the view setup is skipped and the dialog is shown again only if it is
            // hidden; the text field keeps whatever it last held.
            if (!dialog.isShowing()) {
                dialog.show();
            }
        }
    }

}

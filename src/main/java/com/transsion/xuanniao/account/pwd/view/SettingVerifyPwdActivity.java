/*
 * Password check shown before restoring factory settings, built on VerifyPwdActivity. It asks for
 * the password only when the logged-in, stored account has one. Otherwise, and also after a
 * successful check, it shows a clear dialog whose cancel button closes the screen.
 */
package com.transsion.xuanniao.account.pwd.view;

import app.security.TeeAccountStore;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.View;

import com.transsion.widgetslib.dialog.PromptDialog;
import com.transsion.widgetslib.dialog.AlertDialogParams;
import com.transsion.xuanniao.account.R;
import com.transsion.xuanniao.account.model.data.AccountRes;

public class SettingVerifyPwdActivity extends VerifyPwdActivity {

    /**
     * Created on first show and reused afterwards, so later calls only re-show it when it is
     * hidden.
     */
    public PromptDialog clearDialog;
    /**
     * Loaded in initVerifyView; it stays null when the user is not logged in, which makes
     * getAccountName return an empty string.
     */
    public AccountRes accountRes;

    @Override
    public final void initVerifyView() {
        Context mContext = getApplicationContext();
        SharedPreferences sharedPreferences = mContext.getSharedPreferences("AccountPrefs", Context.MODE_PRIVATE);
        boolean isLoggedIn = sharedPreferences.getBoolean("is_logged_in", false);
        if (isLoggedIn) {
            TeeAccountStore instance = TeeAccountStore.SingletonHolder.instance;
            accountRes = instance.loadAccount(this);
            // Only an account with a password goes through the parent's verification view; a
            // missing record or one without a password skips straight to the dialog.
            if (accountRes != null && accountRes.existPassword) {
                super.initVerifyView();
                return;
            }
        }
        getActionBar().setTitle("");
        showClearDialog();
    }

    @Override
    public final String getAccountName() {
        return accountRes != null ? accountRes.username : "";
    }

    public final void showClearDialog() {
        Dialog dialog = clearDialog;
        if (dialog == null) {

            PromptDialog.Builder builder = new PromptDialog.Builder(this, R.style.dialog_soft_input);
            String title = getString(R.string.xn_clear_title);
            AlertDialogParams params = builder.params;
            params.title = title;
            params.message = getString(R.string.xn_clear_note);
            params.cancelable = false;
            builder.setPositiveButton(getString(R.string.xn_clear_all), null);
            builder.setNegativeButton(getString(R.string.xn_cancel), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    finish();
                }
            });
            clearDialog = builder.show();
            // The positive listener is replaced after show(); it only dismisses the dialog and
            // leaves the screen open.
            clearDialog.getButton(DialogInterface.BUTTON_POSITIVE)
                    .setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            clearDialog.dismiss();
                        }
                    });
        } else if (!dialog.isShowing()) {
            clearDialog.show();
        }
    }

    @Override
    public final String getPageTitle() {
        return getString(R.string.xn_restore_factory_settings);
    }

    @Override
    public final void onSuccess() {
        // The same dialog follows a correct password, so the verified path and the no-password
        // path end in one place.
        String TAG = "com.palm.id.log";
        Log.d(TAG, "check pwd success");
        showClearDialog();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        dismissDialog();
    }
}

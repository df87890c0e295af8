/*
 * Screen for setting, resetting or changing the account password, with the network work delegated
 * to SetPwdPresenter through the SetPwdView callbacks. onCreate reads setPwdType into
 * presenter.mode. Mode 2 means change and shows the old-password field and forgot-password link;
 * mode 1 means reset, using the ticket and code handed over from verification; any other value
 * behaves like reset without those extras. Text watchers call updateSaveState on every edit to
 * keep the format hint, mismatch error and save button in step, and the presenter's countdown can
 * lock the buttons while attempts are limited. A successful save marks the stored account as
 * having a password and returns RESULT_OK.
 */
package com.transsion.xuanniao.account.pwd.view;

import analytics.Analytics;

import app.login.listener.DensityUtil;

import account.pwd.SetPwdPresenter;
import account.pwd.SetPwdView;
import account.request.PasswordApi;
import account.pwd.dialog.PasswordInputListener;

import account.ui.BaseThemedActivity;

import app.account.ui.CountdownController;
import app.account.ui.DebouncedClickListener;
import app.account.util.AppUtils;
import app.account.util.StringUtils;
import app.security.TeeAccountStore;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.transsion.widgetslib.view.OverBoundNestedScrollView;
import com.transsion.xuanniao.account.R;
import com.transsion.xuanniao.account.comm.widget.ErrorView;
import com.transsion.xuanniao.account.comm.widget.FormatView;
import com.transsion.xuanniao.account.comm.widget.PasswordInput;
import com.transsion.xuanniao.account.model.data.AccountRes;

import java.util.ArrayList;
import java.util.Arrays;

public class SetPwdActivity extends BaseThemedActivity implements SetPwdView {
    public FormatView formatView;
    public PasswordInput oldPwdInput;
    public PasswordInput newPwdInput;
    public PasswordInput confirmPwdInput;
    public ErrorView errorView;
    public SetPwdPresenter presenter;
    public Button forgetPwdButton;
    /**
     * Set only by a save attempt with differing entries; until then updateSaveState keeps the
     * mismatch error hidden.
     */
    public boolean showMismatch;
    /**
     * The new password the server last rejected, recorded by onResetTokenInvalid so the form can
     * flag it if it is typed again.
     */
    public String newPassword;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.xn_activity_set_pwd);

        // FLAG_SECURE blocks screenshots and screen recording of the password fields.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);

        presenter = new SetPwdPresenter();
        presenter.accountApi = new PasswordApi();
        // Defaults to -1 when the extra is absent or cannot be read, which selects the plain
        // set-password layout.
        int setPwdType = -1;
        try {
            setPwdType = getIntent().getIntExtra("setPwdType", -1);
        } catch (Exception e) {
            e.printStackTrace();
        }
        presenter.mode = setPwdType;
        presenter.view = this;

        if (presenter.mode == 1) {
            presenter.email = getIntentString("email");
            presenter.phone = getIntentString("phone");
            presenter.ticket = getIntentString("ticket");
            presenter.verificationCode = getIntentString("verification_code");
        }

        AppUtils.setSecureWindow(this, true);


        TextView mTitleView = findViewById(R.id.title);
        if (presenter.mode == 2) {
            mTitleView.setText(getString(R.string.xn_pwd_change));
        } else {
            mTitleView.setText(getString(R.string.xn_set_pwd));
        }
        //这里添加了返回键，标题内容为空。
        getActionBar().setTitle("");
        getActionBar().setDisplayHomeAsUpEnabled(true);

        formatView = findViewById(R.id.formatView);
        ArrayList<String> list = new ArrayList<>(Arrays.asList(
                getString(R.string.xn_pwd_format),
                getString(R.string.xn_don) + getResources().getString(R.string.xn_pwd_format_list_1),
                getString(R.string.xn_don) + getResources().getString(R.string.xn_pwd_format_list_2),
                getString(R.string.xn_don) + getResources().getString(R.string.xn_pwd_format_list_3)));

        formatView.setFormats(list);

        errorView = findViewById(R.id.errorView);

        oldPwdInput = findViewById(R.id.oldPwdInput);
        newPwdInput = findViewById(R.id.newPwdInput);
        confirmPwdInput = findViewById(R.id.confirmPwdInput);

        oldPwdInput.setPwdLogoVisible(View.GONE);
        newPwdInput.setPwdLogoVisible(View.GONE);
        confirmPwdInput.setPwdLogoVisible(View.GONE);

        newPwdInput.setNeedCheck(true);
        confirmPwdInput.setNeedCheck(true);

        PwdButtonClickListener listener = new PwdButtonClickListener();

        forgetPwdButton = findViewById(R.id.forgetPwd);
        forgetPwdButton.setOnClickListener(listener);
        findViewById(R.id.savePwdBtn).setOnClickListener(listener);

        // The shared watcher updates the format hint. The old-password field gets its own watcher
        // with showError false, so typing there refreshes the button without changing the format
        // hint.
        PwdTextWatcher watcher = new PwdTextWatcher(true);

        if (presenter.mode == 2) {
            newPwdInput.getEdit().setHint(R.string.xn_new_pwd);
            oldPwdInput.setVisibility(View.VISIBLE);
            oldPwdInput.edit.addTextChangedListener(new PwdTextWatcher(false));
            forgetPwdButton.setVisibility(View.VISIBLE);
            // The stored key_verify_pwd_limit value, or 0 when it was never saved, seeds the
            // presenter's countdown for limited attempts.
            presenter.startCountdown(getApplicationContext().getSharedPreferences("AccountPrefs", Context.MODE_PRIVATE).getLong("key_verify_pwd_limit", 0L));
        } else {
            newPwdInput.getEdit().setHint(R.string.xn_set_pwd);
            oldPwdInput.setVisibility(View.GONE);
            forgetPwdButton.setVisibility(View.INVISIBLE);
        }
        newPwdInput.edit.addTextChangedListener(watcher);
        confirmPwdInput.edit.addTextChangedListener(watcher);

        confirmPwdInput.setFocusChange(new PasswordInputListener(this));

        OverBoundNestedScrollView scrollView = findViewById(R.id.scrollView);

        // When is_oobe is true, the content gets 40dp of top padding.
        if (getIntent().getBooleanExtra("is_oobe", false)) {
            scrollView.setPadding(0, DensityUtil.dpToPx(40.0F), 0, 0);
        }

        scrollView.enableOverBound();
        if (presenter.mode == 1) {
            Analytics.getInstance(this).logEvent(null, "reset_password_show");
        } else if (presenter.mode == 2) {
            Analytics.getInstance(this).logEvent(null, "change_pwd_show");
            presenter.startCountdown(getApplicationContext().getSharedPreferences("AccountPrefs", Context.MODE_PRIVATE).getLong("key_verify_pwd_limit", 0L));
        }
    }

    public final class PwdTextWatcher implements TextWatcher {
        public final boolean showError;

        public PwdTextWatcher(boolean showError) {
            this.showError = showError;
        }

        @Override
        public final void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public final void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public final void afterTextChanged(Editable s) {
            updateSaveState(showError);
        }
    }

    public final class PwdButtonClickListener extends DebouncedClickListener {

        @Override
        public final void onSingleClick(View v) {
            if (v.getId() == R.id.savePwdBtn) {
                // A mismatch here turns on showMismatch so that later edits keep the error in
                // sync, and it disables save until the entries match.
                if (isPasswordMismatch()) {
                    showMismatch = true;
                    errorView.setVisibility(View.VISIBLE);
                    errorView.setErrorText(SetPwdActivity.this.getString(R.string.xn_pwd_not_same));
                    findViewById(R.id.savePwdBtn).setEnabled(false);
                } else if (presenter.mode == 2) {

                    Analytics.getInstance(SetPwdActivity.this).logEvent(null, "change_pwd_cl");

                    presenter.verifyNewPassword();
                } else {

                    Analytics.getInstance(SetPwdActivity.this).logEvent(null, "reset_password_cl");

                    presenter.submitPassword();
                }
            } else if (v.getId() == R.id.forgetPwd) {
                Intent intent = new Intent(SetPwdActivity.this, SelectResetMethodActivity.class);
                startActivity(intent);
            }
        }
    }

    /**
     * Recomputes the save button from the field contents, using the states listed below. For
     * example, "abc" gives 0, "abcd1234" gives -1, and retyping a rejected password gives 1. Only
     * -1 can enable saving, and errorChange decides whether the format hint is updated.
     */
    public final void updateSaveState(boolean errorChange) {
        // 1: password rejected before, -1: format valid, 0: format invalid
        int formatState;
        if (newPwdInput.getText().equals(newPassword)) {
            formatState = 1;
        } else {
            String pwd = newPwdInput.getText();
            if (!TextUtils.isEmpty(pwd) && pwd.length() >= 4 && pwd.length() <= 16) {
                formatState = -1;
            } else {
                formatState = 0;
            }
        }
        if (errorChange) {
            formatView.setError(formatState);
        }

        boolean enable = true;
        // A mismatch counts only after the user has tried to save once, and it is false while
        // either field is empty.
        if (isPasswordMismatch() && showMismatch) {
            errorView.setVisibility(View.VISIBLE);
            errorView.setErrorText(getString(R.string.xn_pwd_not_same));
            findViewById(R.id.savePwdBtn).setEnabled(false);
            enable = false;
        } else {
            errorView.setVisibility(View.INVISIBLE);
            if (presenter.mode == 2) {
                // Change mode also needs an old password; both modes need a non-empty
                // confirmation.
                if (formatState != -1 || TextUtils.isEmpty(oldPwdInput.getText()) ||
                        TextUtils.isEmpty(confirmPwdInput.getText())) {
                    enable = false;
                }
            } else {
                if (formatState != -1 || TextUtils.isEmpty(confirmPwdInput.getText())) {
                    enable = false;
                }
            }
        }
        CountdownController countdown = presenter.countDownTimer;
        // A running countdown overrides every check above, disables save and keeps the error view
        // visible.
        if (countdown != null && countdown.running) {
            enable = false;
            errorView.setVisibility(View.VISIBLE);
        }
        findViewById(R.id.savePwdBtn).setEnabled(enable);

    }

    public final boolean isPasswordMismatch() {
        String newPassword = newPwdInput.getText();
        String confirmPassword = confirmPwdInput.getText();
        // Returns true only when both fields are non-empty and differ, so a half-filled form is
        // not flagged.
        return !TextUtils.isEmpty(newPassword) && !TextUtils.isEmpty(confirmPassword) && !TextUtils.equals(newPassword, confirmPassword);
    }

    @Override
    public final String getPassword() {
        return newPwdInput.getText();
    }

    @Override
    public final String getOldPassword() {
        return oldPwdInput.getText();
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            // Dropping the view reference stops the presenter from calling back into a destroyed
            // screen.
            presenter.view = null;
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        // The screen closes whenever it is no longer visible, for example when the forgot-password
        // link opens another screen.
        finish();
    }

    @Override
    public final void onPasswordSet() {
        Context mContext = getApplicationContext();
        SharedPreferences sharedPreferences = mContext.getSharedPreferences("AccountPrefs", Context.MODE_PRIVATE);
        boolean isLoggedIn = sharedPreferences.getBoolean("is_logged_in", false);
        // The stored account is updated only for a logged-in user with a saved record, so its
        // existPassword flag reflects the new password.
        if (isLoggedIn) {
            TeeAccountStore instance = TeeAccountStore.SingletonHolder.instance;
            AccountRes res = instance.loadAccount(this);
            if (res != null) {
                res.existPassword = true;
                instance.saveAccount(this, res);
            }
        }
        // RESULT_OK is what SelectResetMethodActivity waits for before returning the phone and
        // email to its caller.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public final void onWrongCode() {
        errorView.setErrorText(getString(R.string.xn_pwd_error));
        errorView.setVisibility(View.VISIBLE);
    }

    /**
     * While limited, both buttons are disabled and the remaining time is shown. Once the limit
     * ends, the buttons are re-enabled and the message is cleared, then updateSaveState(false)
     * disables save again if the fields are not valid, without touching the format hint.
     */
    @Override
    public final void onCountdownTick(long delayMillis, boolean limited) {
        if (limited) {
            findViewById(R.id.forgetPwd).setEnabled(false);
            findViewById(R.id.savePwdBtn).setEnabled(false);
            if (errorView != null) {
                errorView.setErrorText(getFormattedString(R.string.xn_pwd_limit, StringUtils.formatDuration(delayMillis)));
                errorView.setVisibility(View.VISIBLE);
            }
        } else {
            findViewById(R.id.forgetPwd).setEnabled(true);
            findViewById(R.id.savePwdBtn).setEnabled(true);
            if (errorView != null) {
                errorView.setTag(R.id.passwordInput, String.valueOf(-1));
                errorView.setErrorText("");
                errorView.setVisibility(View.INVISIBLE);
            }
            updateSaveState(false);
        }
    }

    @Override
    public final void onCodeSent() {
        // Continues the change flow that verifyNewPassword began in the save click.
        presenter.submitPassword();
    }

    @Override
    public final void onResetTokenInvalid() {
        // Marks the entry as already rejected and stores it, so updateSaveState keeps save
        // disabled until the text changes.
        formatView.setError(1);
        findViewById(R.id.savePwdBtn).setEnabled(false);
        newPassword = newPwdInput.getText();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final Context getViewContext() {
        return this;
    }

    @Override
    public final boolean isTouchOutsideEditText(View view, MotionEvent event) {
        // Returns true only when the touch falls outside all three password edit fields.
        if (isTouchInside(oldPwdInput.getEdit(), event)) {
            return false;
        }
        if (isTouchInside(newPwdInput.getEdit(), event)) {
            return false;
        }
        return !isTouchInside(confirmPwdInput.getEdit(), event);
    }
}

package com.transsion.xuanniao.account.pwd.view;

import account.pwd.VerifyPwdPresenter;
import account.pwd.VerifyPwdView;
import account.request.PasswordApi;
import account.ui.BaseThemedActivity;

import app.account.util.StringUtils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.transsion.xuanniao.account.R;
import com.transsion.xuanniao.account.comm.widget.ErrorView;
import com.transsion.xuanniao.account.comm.widget.PasswordInput;

/**
 * Asks for the current password before a protected operation (binding a phone, e-mail or third
 * account, emergency contacts, log-off). The caller names the operation in "operation" (a string
 * resource) and the account in "accountId"; a correct password returns RESULT_OK with the
 * server's ticket under "ticket". A stored lockout (key_verify_pwd_limit) is resumed on opening.
 */
public class VerifyPwdActivity extends BaseThemedActivity implements VerifyPwdView {
    public VerifyPwdPresenter presenter;
    public PasswordInput pwdInput;
    public ErrorView errorView;
    public View nextButton;
    private boolean pwdLimited;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.xn_activity_verify_pwd);
        // Like SetPwdActivity, the password field is kept out of screenshots.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);

        presenter = new VerifyPwdPresenter();
        presenter.accountApi = new PasswordApi();
        presenter.view = this;

        getActionBar().setTitle("");
        getActionBar().setDisplayHomeAsUpEnabled(true);
        initVerifyView();
    }

    /** Fills the title, account and password field; subclasses may show something else instead. */
    public void initVerifyView() {
        ((TextView) findViewById(R.id.title)).setText(getPageTitle());
        ((TextView) findViewById(R.id.accountName)).setText(getAccountName());
        errorView = findViewById(R.id.errorView);
        pwdInput = findViewById(R.id.oldPwdInput);
        pwdInput.setPwdLogoVisible(View.GONE);
        nextButton = findViewById(R.id.btn_next);
        nextButton.setEnabled(false);
        pwdInput.getEdit().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Outside a lockout, a new entry clears the last error; the check needs a non-empty password.
                if (pwdLimited) {
                    return;
                }
                errorView.setVisibility(View.GONE);
                nextButton.setEnabled(!TextUtils.isEmpty(getPassword()));
            }
        });
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.verifyOldPassword();
            }
        });
        findViewById(R.id.forgetPwd).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(VerifyPwdActivity.this, SelectResetMethodActivity.class));
            }
        });
        presenter.startCountdown(getApplicationContext().getSharedPreferences("AccountPrefs", Context.MODE_PRIVATE).getLong("key_verify_pwd_limit", 0L));
    }

    public String getAccountName() {
        String accountId = getIntentString("accountId");
        return accountId != null ? accountId : "";
    }

    /** The operation the caller named, else the plain password check. */
    public String getPageTitle() {
        int operation = getIntent().getIntExtra("operation", 0);
        return getString(operation != 0 ? operation : R.string.xn_password_verify);
    }

    @Override
    public final Context getViewContext() {
        return this;
    }

    @Override
    public final String getPassword() {
        return pwdInput != null ? pwdInput.getText() : "";
    }

    @Override
    public final void onWrongCode() {
        errorView.setErrorText(getString(R.string.xn_pwd_error));
        errorView.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onCountdownTick(long delayMillis, boolean limited) {
        // While limited, the check and the reset link are disabled and the remaining time shown.
        pwdLimited = limited;
        findViewById(R.id.forgetPwd).setEnabled(!limited);
        if (limited) {
            nextButton.setEnabled(false);
            errorView.setErrorText(getFormattedString(R.string.xn_pwd_limit, StringUtils.formatDuration(delayMillis)));
            errorView.setVisibility(View.VISIBLE);
        } else {
            errorView.setVisibility(View.GONE);
            nextButton.setEnabled(!TextUtils.isEmpty(getPassword()));
        }
    }

    @Override
    public void onSuccess() {
        Intent data = new Intent();
        data.putExtra("ticket", presenter.ticket);
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            if (presenter.countDownTimer != null) {
                presenter.countDownTimer.stop();
            }
            presenter.view = null;
        }
    }
}

/*
 * Runs the "reset password by email" screen. It collects an email address, an image captcha and an
 * emailed code, and passes the checks to a VerifyEmailPresenter, which reports back through the
 * VerifyEmailView callbacks below. When a callback rejects a value it also records that value as a
 * tag on the error view. The shared text watcher keeps the error visible until the user changes
 * that value and no limit countdown is running. The send-limit countdown and the time the last
 * email code was sent are kept in the "AccountPrefs" SharedPreferences so that onCreate can resume
 * them. On success the activity returns the email, the code and the presenter's ticket to its
 * caller.
 */
package com.transsion.xuanniao.account.verify.view;

import app.account.util.StringUtils;

import app.account.ui.DebouncedClickListener;

import account.request.VerificationModel;

import verify.VerifyEmailPresenter;

import R.VerifyEmailCaptchaListener;

import R.VerifyEmailSmsListener;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;

import com.transsion.widgetslib.dialog.PromptDialog;
import com.transsion.widgetslib.dialog.AlertDialogParams;
import com.transsion.widgetslib.view.OverBoundNestedScrollView;
import com.transsion.xuanniao.account.R;
import com.transsion.xuanniao.account.comm.widget.CaptchaCodeInput;
import com.transsion.xuanniao.account.comm.widget.EmailInput;
import com.transsion.xuanniao.account.comm.widget.ErrorView;
import com.transsion.xuanniao.account.comm.widget.SmsCodeInput;
import com.transsion.xuanniao.account.model.data.AccountRes;

import markers.AnnotationMarker;

import analytics.Analytics;

import account.ui.BaseThemedActivity;

import verify.VerifyEmailView;

import app.security.TeeAccountStore;

public class VerifyEmailActivity extends BaseThemedActivity implements VerifyEmailView {

    public EmailInput emailInput;
    public CaptchaCodeInput captchaCodeInput;
    public SmsCodeInput smsCodeInput;
    public ErrorView errorView;

    /**
     * Presenter driving the reset checks. onDestroy clears its view and stops its countDownTimer,
     * so the presenter no longer refers to this destroyed activity.
     */
    public VerifyEmailPresenter resetFlow;
    /**
     * Set in onStop when the email suggestion popup was open and got dismissed. onResume reads it
     * once to reopen the popup.
     */
    public boolean emailFocusPending = false;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.xn_activity_verify_email);

        Analytics.getInstance(this).logEvent(null, "reset_by_email_show");

        // The presenter is configured by direct field writes, including view = this, before the
        // countdown restore below calls into it.
        resetFlow = new VerifyEmailPresenter();
        resetFlow.verificationType = "BEHAVIOR";
        resetFlow.model = new VerificationModel("RESET_PASSWORD");
        resetFlow.view = this;

        getActionBar().setTitle(getString(R.string.xn_forget_pwd_title));
        getActionBar().setDisplayHomeAsUpEnabled(true);

        emailInput = findViewById(R.id.emailInput); //邮箱
        captchaCodeInput = findViewById(R.id.captchaCodeInput); //验证码
        smsCodeInput = findViewById(R.id.smsCodeInput); //邮件验证码
        errorView = findViewById(R.id.errorView); //错误提示

        //验证码输入
        captchaCodeInput.setCaptchaListener(new VerifyEmailCaptchaListener(this));

        //短信输入条
        smsCodeInput.setSmsCodeListener(new VerifyEmailSmsListener(this));

        // One watcher serves all three fields, so an edit in any field re-evaluates the error
        // visibility, the get-code button and the next button.
        EmailInputWatcher textWatcher = new EmailInputWatcher();
        captchaCodeInput.edit.addTextChangedListener(textWatcher);
        emailInput.edit.addTextChangedListener(textWatcher);
        smsCodeInput.edit.addTextChangedListener(textWatcher);

        //重置密码验证码过于频繁倒计时开始
        long limitEndTime = getApplicationContext().getSharedPreferences("AccountPrefs", 0)
            .getLong("key_captcha_limit_reset_pwd", 0);
        // Only a positive stored end time restarts the limit countdown. A missing key reads as the
        // default 0 and skips it.
        if (limitEndTime > 0) {
            resetFlow.startCountDown(limitEndTime);
        }
        //邮件验证码保留倒计时
        long timeStamp = getApplicationContext().getSharedPreferences("AccountPrefs", 0)
            .getLong("key_verify_email", 0);
        // The value is the send time that onCodeSent stores under "key_verify_email". It is passed
        // even when absent (0), and the widget decides whether a countdown is still due.
        smsCodeInput.resumeCountDown(timeStamp);

        // One debounced listener handles three views. Clicks on the container match neither branch
        // in onSingleClick and only dismiss the suggestion popup.
        NextClickListener nextClickListener = new NextClickListener();
        findViewById(R.id.next).setOnClickListener(nextClickListener);
        findViewById(R.id.notExistSuffix).setOnClickListener(nextClickListener);
        findViewById(R.id.container).setOnClickListener(nextClickListener);

        OverBoundNestedScrollView mScrollView = findViewById(R.id.scrollView);
        mScrollView.enableOverBound();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (resetFlow != null) {
            resetFlow.view = null;
            if (resetFlow.countDownTimer != null) {
                resetFlow.countDownTimer.stop();
            }
        }
        // Resets the code widget whether or not the presenter existed.
        smsCodeInput.reset();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Up/home finishes the screen but still lets the superclass see the item.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Restores the trimmed values saved in onSaveInstanceState.
        emailInput.setText(savedInstanceState.getString("email"));
        captchaCodeInput.setText(savedInstanceState.getString("imageCaptcha"));
        smsCodeInput.setText(savedInstanceState.getString("verification"));
    }

    @Override
    public final void onResume() {
        super.onResume();

        View placeholder = findViewById(R.id.placeholder);
        // Recomputed on every resume, so the bottom spacer follows the current navigation bar
        // height.
        placeholder.getLayoutParams().height = getNavBarHeight();
        placeholder.setLayoutParams(placeholder.getLayoutParams());

        // The suggestion popup is reopened only when the email is non-empty, its edit field still
        // has focus, and onStop closed the popup earlier. Clearing the flag first makes this a
        // one-time reopen.
        if (emailInput != null) {
            if (!TextUtils.isEmpty(emailInput.getText())) {
                if (emailInput.getEdit().hasFocus()) {
                    if (emailFocusPending) {
                        emailFocusPending = false;
                        emailInput.showAssociation();
                    }
                }
            }
        }
    }

    @Override
    public final void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("email", getEmail());
        outState.putString("imageCaptcha", getCaptchaCode());
        outState.putString("verification", getVerificationCode());
    }

    @Override
    public final void onStop() {
        super.onStop();
        if (emailInput != null) {
            // Closes an open suggestion popup when the screen stops and remembers to bring it back
            // on resume.
            if (emailInput.emailAssociation != null && emailInput.emailAssociation.isShowing()) {
                emailFocusPending = true;
                emailInput.dismissAssociation();
            }
        }
    }

    @Override
    public final Context getActivityContext() {
        return this;
    }

    @Override
    public final String getEmail() {
        return emailInput.getText().trim();
    }

    @Override
    public final String getCaptchaCode() {
        return captchaCodeInput.getText().trim();
    }

    @Override
    public final String getVerificationCode() {
        return smsCodeInput.getText().trim();
    }

    @Override
    public final void showCaptchaImage(Bitmap bitmap) {
        captchaCodeInput.setImageBitmap(bitmap);
    }

    @Override
    public final void onVerifyCodeInvalid() {
        // Tagging the rejected code keeps this error visible, through the watcher, until the code
        // text is changed.
        errorView.setErrorText(getString(R.string.xn_code_error));
        errorView.setVisibility(View.VISIBLE);
        errorView.setTag(R.id.smsCodeInput, getVerificationCode());
    }

    @Override
    public final void onCaptchaRefresh() {
        captchaCodeInput.setImageResource(R.drawable.xn_reduction);
    }

    @AnnotationMarker
    @Override
    public final void updateCountDown(long time, boolean enableCounting) {
        // time is formatted by StringUtils.formatDuration into the xn_frequent_count message.
        // false clears the text and hides the view.
        if (enableCounting) {
            errorView.setErrorText(getFormattedString(R.string.xn_frequent_count, StringUtils.formatDuration(time)));
            errorView.setVisibility(View.VISIBLE);
        } else {
            errorView.setErrorText("");
            errorView.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onCodeSent() {
        // The code field is reset before its countdown starts and the get-code button is disabled.
        // The send time is stored so that a recreated screen can resume the countdown in onCreate.
        showToast(getString(R.string.xn_sent));
        smsCodeInput.reset();
        smsCodeInput.startCountDown();
        smsCodeInput.setGetCodeEnable(false);
        SharedPreferences sharedPreferences = getApplicationContext().getSharedPreferences("AccountPrefs", 0);
        long timeStamp = System.currentTimeMillis();
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putLong("key_verify_email", timeStamp);
        editor.apply();
    }

    @Override
    public final void onCodeFrequent() {
        // Modal notice titled xn_frequent_operation with the xn_limit_month message. Its confirm
        // button is given no click listener.
        PromptDialog.Builder builder = new PromptDialog.Builder(this, R.style.dialog_soft_input);
        String title = getString(R.string.xn_frequent_operation);
        AlertDialogParams params = builder.params;
        params.title = title;
        params.message = getString(R.string.xn_limit_month);
        builder.setPositiveButton(getString(R.string.xn_confirm), null);
        builder.show();
    }

    @Override
    public final void onCaptchaWrong() {
        // Same dialog as onCodeFrequent but with the xn_limit_day message.
        PromptDialog.Builder builder = new PromptDialog.Builder(this, R.style.dialog_soft_input);
        String title = getString(R.string.xn_frequent_operation);
        AlertDialogParams params = builder.params;
        params.title = title;
        params.message = getString(R.string.xn_limit_day);
        builder.setPositiveButton(getString(R.string.xn_confirm), null);
        builder.show();
    }

    @Override
    public final void onTicketInvalid() {
        errorView.setErrorText(getString(R.string.xn_captcha_error));
        errorView.setVisibility(View.VISIBLE);
        // Tagged under R.id.captchaInput, the key the watcher compares the captcha against.
        errorView.setTag(R.id.captchaInput, getCaptchaCode());
    }

    @Override
    public final void onVerifySuccess() {
        // Returns the trimmed email, the trimmed code and the presenter's ticket under "email",
        // "verification_code" and "ticket".
        Intent intent = new Intent();
        intent.putExtra("email", getEmail());
        intent.putExtra("verification_code", getVerificationCode());
        intent.putExtra("ticket", resetFlow.ticket);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    public final void onLoggedIn() {
        errorView.setErrorText(getString(R.string.xn_not_exist));
        errorView.setVisibility(View.VISIBLE);
        // The email is tagged under R.id.accountInput, so editing the email is one of the
        // conditions for the watcher to hide this error.
        errorView.setTag(R.id.accountInput, getEmail());
    }

    @Override
    public final void updatePasswordStep(boolean isNotExistPrefix) {
        // Both views toggle together. INVISIBLE keeps their layout space, so the form does not
        // shift.
        if (isNotExistPrefix) {
            findViewById(R.id.notExistPrefix).setVisibility(View.VISIBLE);
            findViewById(R.id.notExistSuffix).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.notExistPrefix).setVisibility(View.INVISIBLE);
            findViewById(R.id.notExistSuffix).setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public final boolean isTouchOutsideEditText(View view, MotionEvent event) {
        // True only when the touch is outside all three edit fields.
        return !isTouchInside(emailInput.getEdit(), event) &&
            !isTouchInside(captchaCodeInput.getEdit(), event) &&
            !isTouchInside(smsCodeInput.getEdit(), event);
    }

    public final class EmailInputWatcher implements TextWatcher {
        @Override
        public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        }

        @Override
        public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        }

        @Override
        public final void afterTextChanged(Editable editable) {
            // the error stays while a rejected value is unchanged or the limit countdown runs
            boolean hideError = !getCaptchaCode().equals(errorView.getTag(R.id.captchaInput)) &&
                !getEmail().equals(errorView.getTag(R.id.accountInput)) &&
                !getVerificationCode().equals(errorView.getTag(R.id.smsCodeInput)) &&
                !(resetFlow.countDownTimer != null && resetFlow.countDownTimer.running);
            // Example: after onTicketInvalid tags the captcha "ab12", typing in the email leaves
            // the captcha equal to the tag, so hideError is false and the error stays. Changing
            // the captcha to "ab13" hides the error once the other checks also pass. A null tag
            // never equals a string, so an untagged field never blocks hiding.
            errorView.setVisibility(hideError ? View.GONE : View.VISIBLE);

            // Refreshes the get-code button before the next button.
            updateGetCodeEnable(VerifyEmailActivity.this);
            boolean enabled = getEmail().matches("^([A-Za-z0-9_\\-.])+@([A-Za-z0-9_\\-])+\\.(([A-Za-z])+\\.)?([A-Za-z]{2,6})$") &&
                    getCaptchaCode().length() >= 4 &&
                    getVerificationCode().length() >= 4;
            findViewById(R.id.next).setEnabled(enabled);
        }
    }

    /**
     * While the code countdown runs, get-code stays disabled. Otherwise it needs a valid email and
     * a captcha of 4+ characters; the emailed code is not checked here.
     */
    public static void updateGetCodeEnable(VerifyEmailActivity activity) {
        if (activity.smsCodeInput.counting) {
            activity.smsCodeInput.setGetCodeEnable(false);
        } else {
            activity.smsCodeInput.setGetCodeEnable(activity.getEmail().matches("^([A-Za-z0-9_\\-.])+@([A-Za-z0-9_\\-])+\\.(([A-Za-z])+\\.)?([A-Za-z]{2,6})$") &&
                    activity.getCaptchaCode().length() >= 4);
        }
    }

    public final class NextClickListener extends DebouncedClickListener {
        @Override
        public final void onSingleClick(View v) {
                if (v.getId() == R.id.next) {
                    Analytics.getInstance(VerifyEmailActivity.this).logEvent(null, "reset_by_email_next_cl");

                    SharedPreferences sharedPreferences = getApplicationContext().getSharedPreferences("AccountPrefs", 0);
                    // For a logged-in user, the entered email must equal the stored account's
                    // email. A mismatch shows xn_email_not_exist, tags the email and returns
                    // before verifyCode, which also skips the popup dismissal at the end.
                    if (sharedPreferences.getBoolean("is_logged_in", false)) {
                        AccountRes accountRes = TeeAccountStore.SingletonHolder.instance.loadAccount(VerifyEmailActivity.this);
                        if (!TextUtils.equals(getEmail(), accountRes.email)) {
                            errorView.setErrorText(getString(R.string.xn_email_not_exist));
                            errorView.setVisibility(View.VISIBLE);
                            errorView.setTag(R.id.accountInput, getEmail());
                            return;
                        }
                    }

                    resetFlow.verifyCode();
                } else if (v.getId() == R.id.notExistSuffix) {
                    // The caller receives the custom result code 1001 with no data.
                    setResult(1001);
                    finish();
                }

                // Runs after next (unless it returned early), after the notExistSuffix click and
                // after any container click.
                emailInput.dismissAssociation();
        }
    }
}

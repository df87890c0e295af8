/*
 * Runs the "reset password by phone" screen. It collects a phone number with a country code, an
 * image captcha and an SMS code, and passes the checks to a VerifyPhonePresenter, which answers
 * through the VerifyPhoneView callbacks. The country code comes from an asynchronous country load
 * started in onCreate and from a picker result handled in onActivityResult; both refresh the
 * prefix shown in the phone input. While the activity is started, it listens on the default
 * EventBus and auto-fills a received SMS code during the send countdown. As on the email screen,
 * rejected values are tagged on the error view, countdown state is persisted in "AccountPrefs",
 * and success returns "countryCode-number", the code and the ticket.
 */
package com.transsion.xuanniao.account.verify.view;

import app.account.util.StringUtils;
import app.account.util.ContactInputValidator;

import app.account.ui.DebouncedClickListener;

import account.request.CountryLoaderLauncher;
import account.request.VerificationModel;

import verify.VerifyPhoneView;
import verify.VerifyPhoneCountryCallback;
import verify.VerifyPhonePresenter;

import R.VerifyPhoneCountryListener;
import R.VerifyPhoneCaptchaListener;
import R.VerifyPhoneSmsListener;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;

import com.transsion.widgetslib.dialog.PromptDialog;
import com.transsion.widgetslib.dialog.AlertDialogParams;
import com.transsion.widgetslib.view.OverBoundNestedScrollView;
import com.transsion.xuanniao.account.R;
import com.transsion.xuanniao.account.comm.widget.CaptchaCodeInput;
import com.transsion.xuanniao.account.comm.widget.ErrorView;
import com.transsion.xuanniao.account.comm.widget.PhoneInput;
import com.transsion.xuanniao.account.comm.widget.SmsCodeInput;
import com.transsion.xuanniao.account.model.data.AccountRes;
import com.transsion.xuanniao.account.model.data.SmsCodeEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import markers.AnnotationMarker;

import analytics.Analytics;

import account.ui.BaseThemedActivity;

import app.security.TeeAccountStore;

public class VerifyPhoneActivity extends BaseThemedActivity implements VerifyPhoneView {

    /**
     * Presenter that holds the country code, country name, ticket and limit countDownTimer.
     * onDestroy stops the timer and clears the presenter's view.
     */
    public VerifyPhonePresenter resetFlow;

    public PhoneInput phoneInput;
    public CaptchaCodeInput captchaCodeInput;
    public SmsCodeInput smsCodeInput;
    public ErrorView errorView;

    /**
     * onActivityResult applies a result only when it carries this request code and RESULT_OK.
     */
    public final int countryCodeRequestCode = 1001;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.xn_activity_verify_phone);

        Analytics.getInstance(this).logEvent(null, "reset_by_phone_show");

        // The presenter is configured before the country load below reads resetFlow.getActivity()
        // from it.
        resetFlow = new VerifyPhonePresenter();
        resetFlow.verificationType = "BEHAVIOR";
        resetFlow.model = new VerificationModel("RESET_PASSWORD");
        resetFlow.view = this;

        errorView = findViewById(R.id.errorView); //错误提示

        new CountryLoaderLauncher();
        // Starts loading country data with a callback holding the presenter. onCountryLoaded, when
        // it runs, re-reads the code into the phone prefix.
        CountryLoaderLauncher.startCountryLoad(resetFlow.getActivity(), new VerifyPhoneCountryCallback(resetFlow, resetFlow.getActivity()));

        getActionBar().setTitle(getString(R.string.xn_forget_pwd_title));
        getActionBar().setDisplayHomeAsUpEnabled(true);

        // Unlike the email screen, only two views share this listener, and there is no popup to
        // dismiss afterwards.
        ActionClickListener actionClickListener = new ActionClickListener();
        findViewById(R.id.notExistSuffix).setOnClickListener(actionClickListener);
        findViewById(R.id.next).setOnClickListener(actionClickListener);

        OverBoundNestedScrollView mScrollView = findViewById(R.id.scrollView);
        mScrollView.enableOverBound();

        phoneInput = findViewById(R.id.phoneInput); //手机号
        captchaCodeInput = findViewById(R.id.captchaCodeInput); //验证码
        smsCodeInput = findViewById(R.id.smsCodeInput); //短信验证码

        phoneInput.setInputListener(new VerifyPhoneCountryListener(this));

        captchaCodeInput.setCaptchaListener(new VerifyPhoneCaptchaListener(this));

        smsCodeInput.setSmsCodeListener(new VerifyPhoneSmsListener(this));

        PhoneInputWatcher textWatcher = new PhoneInputWatcher();
        captchaCodeInput.edit.addTextChangedListener(textWatcher);
        // Shows the presenter's current code right away. onCountryLoaded and onActivityResult
        // replace it later.
        phoneInput.setCc(resetFlow.getCountryCodeWithPlus());
        phoneInput.edit.addTextChangedListener(textWatcher);
        smsCodeInput.edit.addTextChangedListener(textWatcher);

        //重置密码验证码过于频繁倒计时开始
        long limitEndTime = getApplicationContext().getSharedPreferences("AccountPrefs", 0)
            .getLong("key_captcha_limit_reset_pwd", 0);
        // A positive stored end time restarts the shared reset-password limit countdown. A missing
        // key reads as 0 and is skipped.
        if (limitEndTime > 0) {
            resetFlow.startCountDown(limitEndTime);
        }
        //短信验证码保留倒计时
        long timeStamp = getApplicationContext().getSharedPreferences("AccountPrefs", 0)
            .getLong("key_verify_phone", 0);
        // Resumes from the send time that onCodeSent writes under "key_verify_phone". A missing
        // value (0) is passed as well.
        smsCodeInput.resumeCountDown(timeStamp);
    }

    @Override
    public final Context getActivityContext() {
        return this;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The timer is stopped before the view is cleared. The code widget is reset even if the
        // presenter is null.
        if (resetFlow != null) {
            if (resetFlow.countDownTimer != null) {
                resetFlow.countDownTimer.stop();
            }
            resetFlow.view = null;
        }
        smsCodeInput.reset();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        phoneInput.setText(savedInstanceState.getString("phone"));
        captchaCodeInput.setText(savedInstanceState.getString("imageCaptcha"));
        smsCodeInput.setText(savedInstanceState.getString("verification"));
    }

    @Override
    public final void onResume() {
        super.onResume();

        View placeholder = findViewById(R.id.placeholder);
        // Keeps the bottom spacer at the current navigation bar height on each resume.
        placeholder.getLayoutParams().height = getNavBarHeight();
        placeholder.setLayoutParams(placeholder.getLayoutParams());
    }

    @Override
    public final void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("phone", getPhoneNumber());
        outState.putString("imageCaptcha", getCaptchaCode());
        // The SMS code is saved untrimmed, unlike the phone number and the captcha.
        outState.putString("verification", smsCodeInput.getText());
    }

    @Override
    public final String getPhoneNumber() {
        return phoneInput.getText().trim();
    }

    @Override
    public final String getCaptchaCode() {
        return captchaCodeInput.getText().trim();
    }

    @Override
    public final String getVerificationCode() {
        // Not trimmed. The watcher, onVerifyCodeInvalid, onSaveInstanceState and onVerifySuccess
        // also read smsCodeInput.getText() raw.
        return smsCodeInput.getText();
    }

    @Override
    public final void showCaptchaImage(Bitmap bitmap) {
        captchaCodeInput.setImageBitmap(bitmap);
    }

    @Override
    public final void onVerifyCodeInvalid() {
        errorView.setErrorText(getString(R.string.xn_code_error));
        errorView.setVisibility(View.VISIBLE);
        // The raw code is tagged, matching the raw comparison in the watcher, so the error stays
        // until the code changes.
        errorView.setTag(R.id.smsCodeInput, smsCodeInput.getText());
    }

    @Override
    public final void onCaptchaRefresh() {
        captchaCodeInput.setImageResource(R.drawable.xn_reduction);
    }

    @AnnotationMarker
    @Override
    public final void updateCountDown(long time, boolean enableCounting) {
        // The true branch shows the remaining time formatted by StringUtils.formatDuration. The
        // false branch clears and hides the error.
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
        // The get-code button is disabled before the widget is reset and its countdown starts. The
        // send time is stored for resumeCountDown in onCreate.
        showToast(getString(R.string.xn_sent));
        smsCodeInput.setGetCodeEnable(false);
        smsCodeInput.reset();
        smsCodeInput.startCountDown();
        SharedPreferences sharedPreferences = getApplicationContext().getSharedPreferences("AccountPrefs", 0);
        long timeStamp = System.currentTimeMillis();
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putLong("key_verify_phone", timeStamp);
        editor.apply();
    }

    @Override
    public final void onCodeFrequent() {
        // Notice titled xn_frequent_operation with the xn_limit_month message and a confirm button
        // given no listener.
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
        // Same notice as onCodeFrequent but with the xn_limit_day message.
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
        // Uses the same tag key that the watcher compares the captcha against.
        errorView.setTag(R.id.captchaInput, getCaptchaCode());
    }

    @Override
    public final void onLoggedIn() {
        errorView.setErrorText(getString(R.string.xn_not_exist));
        errorView.setVisibility(View.VISIBLE);
        // The number is tagged without its country code, matching the watcher's getPhoneNumber()
        // comparison.
        errorView.setTag(R.id.accountInput, getPhoneNumber());
    }

    @Override
    public final void onVerifySuccess() {
        Intent intent = new Intent();
        // Joins getCountryCode(), a hyphen and the trimmed number. For example, "234" and
        // "8012345678" give "234-8012345678", the same form that the logged-in check compares
        // against the stored account phone.
        intent.putExtra("phone", resetFlow.getCountryCode() + "-" + getPhoneNumber());
        intent.putExtra("verification_code", smsCodeInput.getText());
        intent.putExtra("ticket", resetFlow.ticket);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    public final void updatePasswordStep(boolean isNotExistPrefix) {
        // The two labels appear and disappear together. INVISIBLE keeps their space in the layout.
        if (isNotExistPrefix) {
            findViewById(R.id.notExistPrefix).setVisibility(View.VISIBLE);
            findViewById(R.id.notExistSuffix).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.notExistPrefix).setVisibility(View.INVISIBLE);
            findViewById(R.id.notExistSuffix).setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public final void onCountryLoaded() {
        // Refreshes the prefix once the presenter holds a loaded country code.
        phoneInput.setCc(resetFlow.getCountryCodeWithPlus());
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Registered only between onStart and onStop, so SMS events are handled only while the
        // activity is started.
        EventBus.getDefault().register(this);
    }

    @Override
    public final void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The code is stored before setCc so that the prefix shows the new value. The English
        // country name is stored on the presenter as well.
        if (requestCode == countryCodeRequestCode && resultCode == Activity.RESULT_OK) {
            resetFlow.countryCode = data.getStringExtra("key_cc");
            phoneInput.setCc(resetFlow.getCountryCodeWithPlus());
            resetFlow.countryName = data.getStringExtra("key_name_en");
        }
    }

    @Override
    public final boolean isTouchOutsideEditText(View view, MotionEvent event) {
        // True only when the touch lands outside all three edit fields.
        return !isTouchInside(phoneInput.getEdit(), event) &&
            !isTouchInside(captchaCodeInput.getEdit(), event) &&
            !isTouchInside(smsCodeInput.getEdit(), event);
    }

    @Subscribe
    public void onSmsCodeReceived(SmsCodeEvent smsCodeReceivedEvent) {
        Log.d("com.palm.id.log", "onSmsCodeReceived VerifyPhoneActivity");
        // The received code is filled in only while the send countdown runs, that is, after a code
        // was requested. Events at other times are ignored, and each fill is reported to
        // Analytics.
        if (smsCodeInput != null && smsCodeInput.counting) {
            smsCodeInput.setText(smsCodeReceivedEvent.code);
            Analytics.getInstance(this).reportSmsAutoFill("VerifyPhoneActivity");
        }

    }

    public final class PhoneInputWatcher implements TextWatcher {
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
                !getPhoneNumber().equals(errorView.getTag(R.id.accountInput)) &&
                !smsCodeInput.getText().equals(errorView.getTag(R.id.smsCodeInput)) &&
                !(resetFlow.countDownTimer != null && resetFlow.countDownTimer.running);
            // Example: after onLoggedIn tags "8012345678", editing only the captcha leaves the
            // number equal to the tag, so the error stays. Changing one digit hides it, unless
            // another tag still matches or the limit timer is running.
            errorView.setVisibility(hideError ? View.GONE : View.VISIBLE);

            // Refreshes the get-code button, which uses ContactInputValidator rather than the
            // regex below.
            updateGetCodeEnable(VerifyPhoneActivity.this);

            // Next needs 6-15 digits and 4+ characters in each code. "12345" fails and
            // "0801234567" passes, but a "+" or a space also fails.
            boolean enabled = getPhoneNumber().matches("^[0-9]{6,15}$") &&
                getCaptchaCode().length() >= 4 &&
                smsCodeInput.getText().length() >= 4;
            findViewById(R.id.next).setEnabled(enabled);
        }
    }

    public static void updateGetCodeEnable(VerifyPhoneActivity activity) {
        // No resend while counting. Otherwise, get-code is enabled for a valid phone number and a
        // captcha of 4+ characters.
        if (activity.smsCodeInput.counting) {
            activity.smsCodeInput.setGetCodeEnable(false);
        } else {
            activity.smsCodeInput.setGetCodeEnable(ContactInputValidator.isValidPhoneNumber(activity.getPhoneNumber()) &&
                activity.getCaptchaCode().length() >= 4);
        }
    }

    public final class ActionClickListener extends DebouncedClickListener {

        @Override
        public final void onSingleClick(View v) {
            // Returns the custom result code 1001 to the caller without any data.
            if (v.getId() == R.id.notExistSuffix) {
                setResult(1001);
                finish();
            } else if (v.getId() == R.id.next) {
                Analytics.getInstance(VerifyPhoneActivity.this).logEvent(null, "reset_by_phone_next_cl");

                SharedPreferences sharedPreferences = getApplicationContext().getSharedPreferences("AccountPrefs", 0);
                // For a logged-in user, "countryCode-number" must equal the stored account phone.
                // A mismatch shows xn_phone_not_exist, tags the bare number and returns without
                // verifying.
                if (sharedPreferences.getBoolean("is_logged_in", false)) {
                    AccountRes accountRes = TeeAccountStore.SingletonHolder.instance.loadAccount(VerifyPhoneActivity.this);
                    if (!TextUtils.equals(resetFlow.getCountryCode() + "-" + getPhoneNumber(), accountRes.phone)) {
                        errorView.setErrorText(getString(R.string.xn_phone_not_exist));
                        errorView.setVisibility(View.VISIBLE);
                        errorView.setTag(R.id.accountInput, getPhoneNumber());
                        return;
                    }
                }
                // Starts the presenter's verification. Its outcome comes back through the
                // callbacks above.
                resetFlow.verifyCode();
            }
        }
    }

}

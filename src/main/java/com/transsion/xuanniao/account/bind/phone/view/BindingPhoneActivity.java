/*
 * Android screen that binds a phone number to an account, acting as the view for a
 * BindPhonePresenter that onCreate creates and wires. The presenter drives the captcha, SMS code
 * and bind requests, then calls back into view methods such as onCodeSent, onSuccess, the error
 * setters and the limit dialogs. One TextWatcher is shared by all three inputs and recomputes the
 * error visibility and both buttons' enabled state after every edit. Values read from the
 * "AccountPrefs" shared preferences on create restart the presenter's countdown and the SMS
 * input's countdown, and onCodeSent writes the send time there. On success the phone is written
 * into the stored account and returned as the "phone" result extra.
 */
package com.transsion.xuanniao.account.bind.phone.view;

import app.account.util.ContactInputValidator;
import app.account.util.StringUtils;

import app.account.ui.CountdownController;

import account.request.AccountProfileApi;
import account.request.CountryLoaderLauncher;
import account.request.VerificationModel;

import app.security.TeeAccountStore;

import app.account.ui.DebouncedClickListener;

import bindphone.BindPhonePresenter;
import bindphone.BindPhoneView;
import bindphone.CountryListCallback;

import listeners.BindCaptchaListener;
import listeners.BindPhoneInputListener;
import listeners.BindSmsCodeListener;

import account.ui.BaseThemedActivity;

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
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import analytics.Analytics;

import markers.AnnotationMarker;

import com.transsion.widgetslib.dialog.AlertDialogParams;
import com.transsion.widgetslib.dialog.PromptDialog;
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

public class BindingPhoneActivity extends BaseThemedActivity implements BindPhoneView {

    /**
     * Its public fields are filled in onCreate before any other call reaches it; onDestroy clears
     * its view reference.
     */
    public BindPhonePresenter presenter;
    /**
     * Compared in onActivityResult, which accepts only results for this code that carry "key_cc"
     * and "key_name_en".
     */
    public final int requestCode = 1001;
    public PhoneInput phoneInput;
    public CaptchaCodeInput captchaInput;
    public SmsCodeInput smsCodeInput;
    /**
     * Besides showing messages, its tags keyed by input ids hold the last rejected value of that
     * input, which the shared watcher compares against.
     */
    public ErrorView errorView;
    public BindingPhoneActivity() {
        
    }

    /**
     * Debounced, and acts only on the bind button, so other views given this listener do nothing.
     */
    public final class BindButtonListener extends DebouncedClickListener {
        @Override
        public final void onSingleClick(View v) {
            if (v.getId() == R.id.bindBtn) {
                presenter.bindPhone();
            }
        }
    }

    public final class BindInputWatcher implements TextWatcher {
        @Override
        public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public final void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public final void afterTextChanged(Editable s) {
            // Keep the error shown while the input still matches the rejected value or a countdown runs
            boolean error = false;
            // getTag returns null when no value was rejected, and equals(null) is false, so no
            // stored tag never forces the error on.
            if (captchaInput.getText().equals(errorView.getTag(R.id.captchaInput))) {
                error = true;
            } else if (getPhone().equals(errorView.getTag(R.id.phoneInput))) {
                error = true;
            } else if (smsCodeInput.getText().equals(errorView.getTag(R.id.smsCodeInput))) {
                error = true;
            } else if (presenter.countdownTimer != null && presenter.countdownTimer.running) {
                error = true;
            }
            errorView.setVisibility(error ? View.VISIBLE : View.GONE);
            updateGetCodeEnable(BindingPhoneActivity.this);
            // Needs a valid number and an SMS code of at least 4 characters after trimming, e.g. "
            // 123 " trims to "123" (length 3) and keeps the button disabled.
            findViewById(R.id.bindBtn).setEnabled(
                    ContactInputValidator.isValidPhoneNumber(phoneInput.getText())
                            && smsCodeInput.getText().trim().length() >= 4);
        }
    }

    /**
     * Get-code stays disabled while either the SMS input's own countdown or the presenter's timer
     * runs; otherwise it needs a valid phone and a captcha of at least 4 characters, so "abc"
     * keeps it off.
     */
    public static void updateGetCodeEnable(BindingPhoneActivity activity) {
        if (activity.smsCodeInput.counting
                || (activity.presenter.countdownTimer != null && activity.presenter.countdownTimer.running)) {
            activity.smsCodeInput.setGetCodeEnable(false);
        } else {
            boolean isPhoneValid = ContactInputValidator.isValidPhoneNumber(activity.phoneInput.getText());
            boolean isCaptchaValid = activity.captchaInput.getText().length() >= 4;
            activity.smsCodeInput.setGetCodeEnable(isPhoneValid && isCaptchaValid);
        }
    }

    public static final int NO_FLAG = 0; 

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.xn_activity_binding_phone);

        // All fields, including view, are set before the country load below can call back through
        // the presenter.
        presenter = new BindPhonePresenter();
        presenter.verificationType = "BEHAVIOR";
        presenter.encryptModel = new AccountProfileApi();
        presenter.codeModel = new VerificationModel("BIND");
        presenter.view = this;

        // Fall back to the stored account's user name
        String accountId = getIntent().getStringExtra("accountId");
        if (TextUtils.isEmpty(accountId)) {
            AccountRes account = TeeAccountStore.SingletonHolder.instance.loadAccount(this);
            if (account != null) {
                accountId = account.username;
            }
        }
        // Null becomes "" so the tips text and the presenter never receive null.
        presenter.accountId = accountId == null ? "" : accountId;
        new CountryLoaderLauncher();
        // Starts loading the country list, with the callback holding the presenter.
        CountryLoaderLauncher.startCountryLoad(presenter.getActivity(),
                new CountryListCallback(presenter, presenter.getActivity()));

        
        getActionBar().setTitle(getString(R.string.xn_bind_phone));
        getActionBar().setDisplayHomeAsUpEnabled(true);

        TextView tips = findViewById(R.id.tips);
        tips.setText(getFormattedString(R.string.xn_binding_for,
                getString(R.string.xn_phone_middle),
                presenter.accountId));

        
        phoneInput = findViewById(R.id.phoneInput);
        captchaInput = findViewById(R.id.captchaCodeInput);
        smsCodeInput = findViewById(R.id.smsCodeInput);
        errorView = findViewById(R.id.errorView);
        findViewById(R.id.bindBtn).setOnClickListener(new BindButtonListener());

        // One instance serves all three fields, so an edit to any of them re-evaluates every
        // condition.
        BindInputWatcher watcher = new BindInputWatcher();
        phoneInput.edit.addTextChangedListener(watcher);
        // Shows the presenter's current country code as the phone field's prefix.
        phoneInput.setCc(presenter.getFullPhoneNumber());
        captchaInput.edit.addTextChangedListener(watcher);
        smsCodeInput.edit.addTextChangedListener(watcher);

        phoneInput.setInputListener(new BindPhoneInputListener(this));

        captchaInput.setCaptchaListener(new BindCaptchaListener(this));

        smsCodeInput.setSmsCodeListener(new BindSmsCodeListener(this));
        // A stored value above zero restarts the presenter's rate-limit countdown; missing or zero
        // means no limit is active.
        long limit = getApplicationContext().getSharedPreferences("AccountPrefs", 0).getLong("key_captcha_limit_bind", 0);
        if (limit > 0) {
            presenter.startCountdown(limit);
        }
        // Passes the send time that onCodeSent stored, or 0 if no code was ever sent, so the
        // resend countdown continues after the screen is recreated.
        smsCodeInput.resumeCountDown(getApplicationContext()
                        .getSharedPreferences("AccountPrefs", 0)
                        .getLong("key_binding_phone_count", 0));

        OverBoundNestedScrollView nsv = findViewById(R.id.scrollView);
        nsv.enableOverBound();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Detaches this view from the presenter and stops its timer so the countdown no longer
        // reports to a destroyed activity.
        if (presenter != null) {
            presenter.view = null;
            CountdownController countdown = presenter.countdownTimer;
            if (countdown != null) {
                countdown.stop();
            }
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

    /**
     * Runs after onCreate, so every input field already exists; the country code is assigned
     * before setCc so the prefix reflects the restored value.
     */
    @Override
    public final void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        
        if (savedInstanceState.containsKey("phone")) {
            phoneInput.setText(savedInstanceState.getString("phone"));
        }
        
        if (savedInstanceState.containsKey("smsCode")) {
            smsCodeInput.setText(savedInstanceState.getString("smsCode"));
        }
        if (savedInstanceState.containsKey("countryCode")) {
            presenter.countryCode = savedInstanceState.getString("countryCode");
            phoneInput.setCc(presenter.getFullPhoneNumber());
        }
        if (savedInstanceState.containsKey("captchaCode")) {
            captchaInput.setText(savedInstanceState.getString("captchaCode"));
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        View placeholder = findViewById(R.id.placeholder);
        ViewGroup.LayoutParams layoutParams = placeholder.getLayoutParams();
        layoutParams.height = getNavBarHeight();
        placeholder.setLayoutParams(layoutParams);
    }

    /**
     * Uses the same four keys that onRestoreInstanceState reads.
     */
    @Override
    public final void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        
        outState.putString("phone", phoneInput.getText());
        outState.putString("smsCode", smsCodeInput.getText());
        outState.putString("countryCode", presenter.getCountryCode());
        outState.putString("captchaCode", captchaInput.getText());
    }
    
    /**
     * Receives events only between onStart and onStop, and fills the code only while the SMS
     * countdown runs, that is, after a code was requested.
     */
    @Subscribe
    public void onSmsCodeReceived(SmsCodeEvent event) {
        Log.d("com.palm.id.log", "onSmsCodeReceived BindingPhoneActivity");
        if (smsCodeInput != null && smsCodeInput.counting) {
            smsCodeInput.setText(event.code);
            Analytics.getInstance(this).reportSmsAutoFill(BindingPhoneActivity.class.getSimpleName());
        }
    }
    @Override
    public final void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    public final void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Reuses the error view to show the remaining wait time and hides it once the countdown ends.
     */
    @Override
    @AnnotationMarker
    public final void updateCountdown(long countdownSeconds, boolean isCounting) {
        if (isCounting) {
            String middle = StringUtils.formatDuration(countdownSeconds);
            errorView.setErrorText(getFormattedString(R.string.xn_frequent_count, middle));
            errorView.setVisibility(View.VISIBLE);
        } else {
            errorView.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onCountryChanged() {
        phoneInput.setCc(presenter.getFullPhoneNumber());
    }

    /**
     * Joins country code and field text with a dash, e.g. "234" and "8012345678" give
     * "234-8012345678"; this is the form stored and returned on success.
     */
    @Override
    public final String getPhone() {
        return presenter.getCountryCode() + "-" + phoneInput.getText();
    }

    @Override
    public final String getCaptchaCode() {
        return captchaInput.getText();
    }

    @Override
    public final String getVerificationCode() {
        return smsCodeInput.getText();
    }

    @Override
    public final void showCaptcha(Bitmap bitmap) {
        captchaInput.setImageBitmap(bitmap);
    }

    @Override
    public final void onCaptchaLoaded() {
        captchaInput.setImageResource(R.drawable.xn_reduction);
    }

    /**
     * Restarts the resend countdown and saves the current time in milliseconds under
     * "key_binding_phone_count", which onCreate hands to resumeCountDown.
     */
    @Override
    public final void onCodeSent() {
        showToast(getString(R.string.xn_sent));
        smsCodeInput.reset();
        smsCodeInput.startCountDown();
        smsCodeInput.setGetCodeEnable(false);

        SharedPreferences sp = getApplicationContext().getSharedPreferences("AccountPrefs", 0);
        long currentTime = System.currentTimeMillis();
        SharedPreferences.Editor editor = sp.edit();
        editor.putLong("key_binding_phone_count", currentTime);
        editor.apply();
    }

    @Override
    public final void showMonthLimitDialog() {
        PromptDialog.Builder builder = new PromptDialog.Builder(this, R.style.dialog_soft_input);
        AlertDialogParams params = builder.params;
        params.title = getString(R.string.xn_limit_month);
        params.message = getString(R.string.xn_frequent_operation_note);
        builder.setPositiveButton(getString(R.string.xn_confirm), null);
        builder.show();
    }

    @Override
    public final void showDayLimitDialog() {
        PromptDialog.Builder builder = new PromptDialog.Builder(this, R.style.dialog_soft_input);
        AlertDialogParams params = builder.params;
        params.title = getString(R.string.xn_limit_day);
        params.message = getString(R.string.xn_frequent_operation_note);
        builder.setPositiveButton(getString(R.string.xn_confirm), null);
        builder.show();
    }

    /**
     * The tag keeps the error visible until the user changes the SMS code away from the rejected
     * value.
     */
    @Override
    public final void onVerifyCodeRequired() {
        errorView.setErrorText(getString(R.string.xn_code_error));
        errorView.setVisibility(View.VISIBLE);
        errorView.setTag(R.id.smsCodeInput, smsCodeInput.getText());
    }

    /**
     * Records the current captcha text as rejected, so the error stays shown until that field
     * changes.
     */
    @Override
    public final void onAccountExists() {
        errorView.setErrorText(getString(R.string.xn_captcha_error));
        errorView.setVisibility(View.VISIBLE);
        errorView.setTag(R.id.captchaInput, captchaInput.getText());
    }

    @Override
    @AnnotationMarker
    public final void onInvalidParams() {
        PromptDialog.Builder builder = new PromptDialog.Builder(this, R.style.dialog_soft_input);
        AlertDialogParams params = builder.params;
        params.title = getString(R.string.xn_cannot_bind);
        params.message = getFormattedString(R.string.xn_cannot_bind_note, getString(R.string.xn_phone_middle));
        builder.setPositiveButton(getString(R.string.xn_got_it), null);
        builder.show();
    }

    /**
     * Updates the stored account only if one exists, but returns the phone to the caller either
     * way.
     */
    @Override
    public final void onSuccess() {
        Analytics.getInstance(this).trackBindResult(1, 1, "phone");
        TeeAccountStore store = TeeAccountStore.SingletonHolder.instance;
        AccountRes data = store.loadAccount(this);
        if (data != null) {
            data.phone = getPhone();
            store.saveAccount(this, data);
        }
        Intent result = new Intent();
        result.putExtra("phone", getPhone());
        setResult(RESULT_OK, result);
        finish();
    }

    /**
     * True only when the touch lies outside all three edit fields.
     */
    @Override
    public final boolean isTouchOutsideEditText(View view, MotionEvent event) {
        return !isTouchInside(phoneInput.getEdit(), event)
                && !isTouchInside(smsCodeInput.getEdit(), event)
                && !isTouchInside(captchaInput.getEdit(), event);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The country code is set and shown before the region is assigned.
        if (requestCode == this.requestCode && resultCode == RESULT_OK) {
            if (data != null) {
                presenter.countryCode = data.getStringExtra("key_cc");
                onCountryChanged();
                presenter.region = data.getStringExtra("key_name_en");
            }
        }
    }

    /**
     * Reports an abandoned bind, with the second value 1 when the stored account has an email and
     * 0 otherwise; nothing is reported when no account is stored.
     */
    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        AccountRes itemData = TeeAccountStore.SingletonHolder.instance.loadAccount(this);
        if (itemData != null) {
            Analytics.getInstance(this).trackBindResult(0, !TextUtils.isEmpty(itemData.email) ? 1 : 0, "phone");
        }
    }

    @Override
    public final Context getViewContext() {
        return this;
    }
}

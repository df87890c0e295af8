/*
 * Screen where the user enters an email address, an image captcha and an emailed code, then asks a
 * BindPresenter to bind that address to the account. onCreate builds the presenter, points its
 * view back at this activity and fills in accountId. The presenter then reads the fields through
 * getEmail, getCaptcha and getSmsCode and reports back through the BindView callbacks: onCodeSent,
 * the error, limit and dialog methods, and onSuccess. A single InputWatcher on all three fields
 * recomputes both buttons and the error banner after every edit. The send time and captcha limit
 * are read back from "AccountPrefs" so countdowns carry over into a new instance of the screen.
 */
package com.transsion.xuanniao.account.bind.email.view;

import app.account.util.StringUtils;

import app.security.TeeAccountStore;

import account.request.AccountProfileApi;
import account.request.VerificationModel;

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
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import analytics.Analytics;

import markers.AnnotationMarker;

import account.ui.BaseThemedActivity;

import app.account.ui.DebouncedClickListener;

import presenter.BindPresenter;
import presenter.BindView;

import com.transsion.widgetslib.dialog.PromptDialog;
import com.transsion.widgetslib.dialog.AlertDialogParams;
import com.transsion.widgetslib.view.OverBoundNestedScrollView;
import com.transsion.xuanniao.account.R;
import com.transsion.xuanniao.account.comm.widget.CaptchaCodeInput;
import com.transsion.xuanniao.account.comm.widget.EmailInput;
import com.transsion.xuanniao.account.comm.widget.ErrorView;
import com.transsion.xuanniao.account.comm.widget.SmsCodeInput;
import com.transsion.xuanniao.account.model.data.AccountRes;

import app.account.ui.CountdownController;

import listener.AssociationListener;
import listener.CaptchaListener;
import listener.SmsCodeListener;

public class BindingEmailActivity extends BaseThemedActivity implements BindView {

    public EmailInput emailInput;
    public CaptchaCodeInput captchaInput;
    public SmsCodeInput smsCodeInput;
    public ErrorView errorView;

    /**
     * Its view field is set to this activity in onCreate and set back to null in onDestroy, after
     * its countdown is stopped.
     */
    public BindPresenter presenter;

    //悬浮窗在onStop中关闭后，下一次onResume方法执行时，重新显示悬浮窗
    public boolean mNeedShowPopLater = false;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.xn_activity_binding_email);

        // The presenter's collaborators are assigned directly on its fields before view is set;
        // presenter.accountId is filled in just below.
        BindPresenter bindPresenter = new BindPresenter();
        bindPresenter.type = "BEHAVIOR";
        bindPresenter.profileApi = new AccountProfileApi();
        bindPresenter.verificationModel = new VerificationModel("BIND");
        presenter = bindPresenter;
        bindPresenter.view = this;
        // The intent extra wins. The stored account's username is only a fallback, and accountId
        // stays empty when neither is available.
        String accountId = getIntent().getStringExtra("accountId");
        if(TextUtils.isEmpty(accountId)) {
            AccountRes account = TeeAccountStore.SingletonHolder.instance.loadAccount(this);
            if(account != null)
                accountId = account.username;
        }
        // Null is turned into an empty string so the tips text and the presenter never get null,
        // e.g. no extra and no stored account gives "".
        presenter.accountId = accountId == null ? "" : accountId;

        getActionBar().setTitle(getString(R.string.xn_bind_email));
        getActionBar().setDisplayHomeAsUpEnabled(true);

        RelativeLayout inputLayout = findViewById(R.id.inputL);
        {
            TextView tips = findViewById(R.id.tips);
            String wayName = getString(R.string.xn_email_middle);
            // The tip is formatted from the email wording and the account id resolved above.
            String tipsText = getFormattedString(R.string.xn_binding_for, wayName, presenter.accountId);
            tips.setText(tipsText);

            emailInput = findViewById(R.id.emailInput);
            captchaInput = findViewById(R.id.captchaCodeInput);
            smsCodeInput = findViewById(R.id.smsCodeInput);
            errorView = findViewById(R.id.errorView);

            findViewById(R.id.bindBtn).setOnClickListener(new BindClickListener());
            // One watcher instance serves all three fields, so an edit in any of them re-evaluates
            // the get-code button, the bind button and the banner together.
            InputWatcher watcher = new InputWatcher();
            emailInput.edit.addTextChangedListener(watcher);
            captchaInput.edit.addTextChangedListener(watcher);
            smsCodeInput.edit.addTextChangedListener(watcher);

            emailInput.setAssociationListener(new AssociationListener());
            captchaInput.setCaptchaListener(new CaptchaListener(this));
            smsCodeInput.setSmsCodeListener(new SmsCodeListener(this));
        }
        // The surrounding layout shares the listener type, but BindClickListener calls bind only
        // for bindBtn, so a tap here just closes the email suggestion popup.
        findViewById(R.id.bindEmailL).setOnClickListener(new BindClickListener());

        SharedPreferences sp = getApplicationContext().getSharedPreferences("AccountPrefs", MODE_PRIVATE);
        // Zero, the default when nothing is stored, means no limit to resume; only a positive
        // value is handed to the presenter.
        long captchaRequestLimit = sp.getLong("key_captcha_limit_bind", 0);
        if(captchaRequestLimit>0) {
            presenter.resumeCaptchaLimit(captchaRequestLimit);
        }

        sp = getApplicationContext().getSharedPreferences("AccountPrefs", MODE_PRIVATE);
        // The value is the System.currentTimeMillis() stamp written by onCodeSent under the same
        // key, or 0 when none was ever saved.
        smsCodeInput.resumeCountDown(sp.getLong("key_binding_email_count", 0));

        OverBoundNestedScrollView scrollView = findViewById(R.id.scrollView);
        scrollView.enableOverBound();
    }

    public final class InputWatcher implements TextWatcher {

        @Override
        public final void beforeTextChanged(CharSequence s, int start, int count, int after) { }

        @Override
        public final void onTextChanged(CharSequence s, int start, int before, int count) { }

        @Override
        public final void afterTextChanged(Editable s) {
            // The get-code button is updated first, independently of the bind button below.
            updateGetCodeEnable(BindingEmailActivity.this);

            // the error stays shown while an input still holds the value that caused it, or while the limit countdown runs
            boolean captchaUnchanged = captchaInput.getText().equals(errorView.getTag(R.id.captchaInput));
            boolean emailUnchanged = emailInput.getText().equals(errorView.getTag(R.id.phoneInput));
            boolean smsCodeUnchanged = smsCodeInput.getText().equals(errorView.getTag(R.id.smsCodeInput));
            CountdownController countdown = presenter.countdown;
            boolean showTip = captchaUnchanged || emailUnchanged || smsCodeUnchanged
                    || (countdown != null && countdown.running);
            errorView.setVisibility(showTip ? View.VISIBLE : View.GONE);

            findViewById(R.id.bindBtn).setEnabled(emailInput.getText()
                    .matches("^([A-Za-z0-9_\\-.])+@([A-Za-z0-9_\\-])+\\.(([A-Za-z])+\\.)?([A-Za-z]{2,6})$")
                    && smsCodeInput.getText().trim().length()>=4);
        }
    }

    /**
     * Keeps get-code disabled while the send countdown runs; otherwise it needs an email matching
     * the same pattern as the bind button and a captcha of at least 4 characters, untrimmed unlike
     * the emailed code.
     */
    public static void updateGetCodeEnable(BindingEmailActivity act) {
        if(act.smsCodeInput.counting) {
            act.smsCodeInput.setGetCodeEnable(false);
        } else {
            act.smsCodeInput.setGetCodeEnable(
                    act.emailInput.getText()
                            .matches("^([A-Za-z0-9_\\-.])+@([A-Za-z0-9_\\-])+\\.(([A-Za-z])+\\.)?([A-Za-z]{2,6})$")
                            && act.captchaInput.getText().length()>=4
            );
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        // The suggestion popup is closed here and only the flag is kept, so onResume can reopen
        // it.
        if(emailInput!=null) {
            PopupWindow popupWindow = emailInput.emailAssociation;
            if(popupWindow != null && popupWindow.isShowing()) {
                this.mNeedShowPopLater = true;
                emailInput.dismissAssociation();
            }
        }
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        // Reported after super.onBackPressed with first argument 0; the second is 1 only when the
        // stored account already has an email.
        AccountRes account = TeeAccountStore.SingletonHolder.instance.loadAccount(this);
        if(account != null) {
            Analytics.getInstance(this).trackBindResult(0, TextUtils.isEmpty(account.email)?0:1,"email");
        }
    }

    @Override
    public final void onResume() {
        super.onResume();

        View placeholder = findViewById(R.id.placeholder);
        ViewGroup.LayoutParams params = placeholder.getLayoutParams();
        // The bottom placeholder is resized to the navigation bar height on every resume.
        params.height = getNavBarHeight();
        placeholder.setLayoutParams(params);

        // The popup comes back only if it was open at onStop, the field still has text and still
        // has focus; the flag is cleared before showing so it reopens once.
        if(emailInput!=null
                && !TextUtils.isEmpty(emailInput.getText())
                && emailInput.getEdit().hasFocus()
                && mNeedShowPopLater
        ) {
            mNeedShowPopLater = false;
            emailInput.showAssociation();
        }
    }


    @Override
    public final void onRestoreInstanceState(@NonNull Bundle state) {
        super.onRestoreInstanceState(state);

        // Keys match those written in onSaveInstanceState; a missing key leaves that field as
        // inflated.
        if(state.containsKey("email"))
            emailInput.setText(state.getString("email"));

        if(state.containsKey("smsCode"))
            smsCodeInput.setText(state.getString("smsCode"));

        if(state.containsKey("captchaCode"))
            captchaInput.setText(state.getString("captchaCode"));

    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        if(presenter!=null) {
            // The countdown is stopped and the view detached before the sms input is reset; the
            // reset runs even when presenter is null.
            CountdownController countdown = presenter.countdown;
            if(countdown != null) {
                countdown.stop();
            }
            presenter.view = null;
        }

        smsCodeInput.reset();
    }

    @Override
    public final void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("email", emailInput.getText());
        outState.putString("smsCode", smsCodeInput.getText());
        outState.putString("captchaCode", captchaInput.getText());
    }

    @Override
    public final boolean isTouchOutsideEditText(View v, MotionEvent ev) {
        // True only when the touch lands outside all three edit fields.
        return !BaseThemedActivity.isTouchInside(emailInput.getEdit(), ev)
                && !BaseThemedActivity.isTouchInside(captchaInput.getEdit(), ev)
                && !BaseThemedActivity.isTouchInside(smsCodeInput.getEdit(), ev);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if(item.getItemId()==android.R.id.home) {
            // Up finishes the screen but still falls through to the superclass handler and returns
            // its result.
            BindingEmailActivity.this.finish();
        }
        return super.onOptionsItemSelected(item);
    }

    public final class BindClickListener extends DebouncedClickListener {

        @Override
        public final void onSingleClick(View v) {
            // Only bindBtn starts a bind; every click through this listener closes the suggestion
            // popup.
            if(v.getId()== R.id.bindBtn) {
                presenter.bind();
            }

            emailInput.dismissAssociation();
        }
    }

    @Override
    public final void onCodeSent() {
        SharedPreferences sp = getApplicationContext().getSharedPreferences("AccountPrefs", MODE_PRIVATE);
        // The send time is stored under the key onCreate reads back into
        // smsCodeInput.resumeCountDown.
        long count = System.currentTimeMillis();
        SharedPreferences.Editor editor = sp.edit();
        editor.putLong("key_binding_email_count", count);
        editor.apply();

        showToast(getString(R.string.xn_sent));

        // The input is reset before the countdown starts, and get-code is disabled right away
        // instead of waiting for the next edit.
        smsCodeInput.reset();
        smsCodeInput.startCountDown();
        smsCodeInput.setGetCodeEnable(false);
    }

    @Override
    public final void showCaptchaError() {
        errorView.setErrorText(getString(R.string.xn_captcha_error));
        errorView.setVisibility(View.VISIBLE);
        // Tagging the rejected captcha keeps InputWatcher showing the banner until the user
        // changes that text.
        errorView.setTag(R.id.captchaInput, captchaInput.getText());
    }

    @Override
    public final void showCodeError() {
        errorView.setErrorText(getString(R.string.xn_code_error));
        errorView.setVisibility(View.VISIBLE);
        // Same tagging as showCaptchaError, for the emailed code field.
        errorView.setTag(R.id.smsCodeInput, smsCodeInput.getText());
    }

    @Override
    @AnnotationMarker
    public final void showCannotBindDialog() {
        // The title goes into the builder's params field directly, while the button is set through
        // the builder; the dismiss listener is null.
        PromptDialog.Builder builder = new PromptDialog.Builder(this, R.style.dialog_soft_input);
        String title = getString(R.string.xn_cannot_bind);
        AlertDialogParams params = builder.params;
        params.title = title;
        params.message = getFormattedString(R.string.xn_cannot_bind_note, getString(R.string.xn_email_middle));
        builder.setPositiveButton(getString(R.string.xn_got_it), null);
        builder.show();
    }

    @Override
    public final void showMonthLimitDialog() {
        PromptDialog.Builder builder = new PromptDialog.Builder(this, R.style.dialog_soft_input);
        String title = getString(R.string.xn_frequent_operation);
        AlertDialogParams params = builder.params;
        params.title = title;
        params.message = getString(R.string.xn_limit_month);
        builder.setPositiveButton(getString(R.string.xn_confirm), null);
        builder.show();

    }

    @Override
    public final void showDayLimitDialog() {
        PromptDialog.Builder builder = new PromptDialog.Builder(this, R.style.dialog_soft_input);
        String title = getString(R.string.xn_frequent_operation);
        AlertDialogParams params = builder.params;
        params.title = title;
        params.message = getString(R.string.xn_limit_day);
        builder.setPositiveButton(getString(R.string.xn_confirm), null);
        builder.show();

    }

    @Override
    public final void showCaptchaImage(Bitmap bitmap) {
        captchaInput.setImageBitmap(bitmap);
    }

    @Override
    public final void resetCaptchaImage() {
        captchaInput.setImageResource(R.drawable.xn_reduction);
    }

    @Override
    public final String getEmail() {
        return emailInput.getText();
    }

    @Override
    public final String getCaptcha() {
        return captchaInput.getText();
    }

    @Override
    public final String getSmsCode() {
        return smsCodeInput.getText();
    }

    @Override
    @AnnotationMarker
    public final void showCaptchaLimit(final long ms, boolean otherError) {
        // With otherError the remaining ms is formatted into the banner; otherwise the banner is
        // hidden and ms is unused.
        if(otherError) {
            errorView.setErrorText(getFormattedString(R.string.xn_frequent_count, StringUtils.formatDuration(ms)));
            errorView.setVisibility(View.VISIBLE);

        } else {
            errorView.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onSuccess() {

        // Success is tracked with 1 for both result arguments, unlike the back-key report.
        Analytics.getInstance(BindingEmailActivity.this).trackBindResult(1, 1,"email");

        TeeAccountStore store = TeeAccountStore.SingletonHolder.instance;
        AccountRes account = store.loadAccount(this);
        if(account != null) {
            // The stored account gets the new address before the result is returned, so it is
            // updated even if the caller ignores the result.
            account.email = emailInput.getText();
            store.saveAccount(this, account);
        }

        Intent data = new Intent();
        // The caller reads the address back under the "email" key together with RESULT_OK.
        data.putExtra("email", emailInput.getText());
        setResult(RESULT_OK, data);

        finish();
    }

    @Override
    public final Context getViewContext() {
        return this;
    }
}

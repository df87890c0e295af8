/*
 * SMS-code field with a get-code button that runs a countdown between requests. A button click
 * only notifies the SmsCodeListener; disabling the button and starting the countdown are separate
 * calls. The countdown writes "(seconds)" into the button on each tick and notifies the listener
 * when it ends. Its length comes from CloudConfigRes, and resumeCountDown picks it up again from a
 * stored request time. setGetCodeEnable chooses the label and style from the enabled flag, whether
 * a first request was made, whether a countdown runs and how wide the label measures.
 */
package com.transsion.xuanniao.account.comm.widget;

import app.login.listener.SmsCodeAdapter;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import account.login.AccountView;
import account.login.LoginPresenter;

import app.account.annotation.Tagged;
import analytics.Analytics;
import app.account.ui.DebouncedClickListener;
import app.login.listener.DensityUtil;

import com.transsion.common.utils.StringFormatUtil;
import com.transsion.xuanniao.account.R;
import com.transsion.xuanniao.account.login.view.LoginActivity;
import com.transsion.xuanniao.account.model.data.CloudConfigRes;

import java.util.Locale;

public class SmsCodeInput extends FrameLayout {

    public final EditText edit;

    public final TextView getCodeView;

    /**
     * Labels measured wider than this 120dp width get the small text styles in setGetCodeEnable.
     */
    public final int maxTextWidth;

    /**
     * Used only to measure label width, sized like 12sp text.
     */
    public final Paint textPaint;

    /**
     * Countdown length in milliseconds; set from the configured count in the constructor and
     * reset(), and shortened by resumeCountDown.
     */
    public long millisInFuture;

    /**
     * True until the first startCountDown, choosing the get-code label over the resend label.
     */
    public boolean firstCode;

    /**
     * Set by startCountDown and cleared in onFinish; while set, disabling the button leaves the
     * countdown text in place.
     */
    public boolean counting;

    public long countDownInterval;

    /**
     * Built lazily by startCountDown from the length and interval at that moment; reset() clears
     * it so a later start uses new values.
     */
    public CountDownTimer countDownTimer;

    public SmsCodeListener smsCodeListener;

    public SmsEditFocusCallback editFocus;

    public SmsCodeInput(Context context, AttributeSet attrs) {
        super(context, attrs);
        millisInFuture = 100000L;
        countDownInterval = 1000L;
        counting = false;
        firstCode = true;
        textPaint = new Paint();
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.xn_view_sms_input, this, true);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.InputView);
        String hint = typedArray.getString(R.styleable.InputView_hint_resource);
        boolean showLine = typedArray.getBoolean(R.styleable.InputView_show_line, true);

        View line = findViewById(R.id.smsLine);
        line.setVisibility(showLine ? View.VISIBLE : View.INVISIBLE);

        EditText input = findViewById(R.id.smsEdit);
        if (hint != null && !hint.isEmpty()) {
            input.setHint(hint);
        }

        typedArray.recycle();

        // The configured count is scaled from seconds to milliseconds, replacing the 100000
        // default set above.
        millisInFuture = ((CloudConfigRes.getCount(context)) * 1000);

        maxTextWidth = DensityUtil.dpToPx(120.0F);
        DisplayMetrics displayMetrics = DensityUtil.getDisplayMetrics();
        // Rounds 12sp to whole pixels: with scaledDensity 3.0, 12 * 3.0 + 0.5 = 36.5 truncates to
        // 36.
        int scaledTextSize = (int) (12.0F * (displayMetrics == null ? -1.0F : displayMetrics.scaledDensity) + 0.5F);
        textPaint.setTextSize(scaledTextSize);

        edit = findViewById(R.id.smsEdit);
        edit.setOnFocusChangeListener(new SmsFocusListener());

        getCodeView =  findViewById(R.id.getCode);
        getCodeView.setOnClickListener(new GetCodeClickListener());
    }

    public final class SmsFocusListener implements OnFocusChangeListener {
        @Override
        public final void onFocusChange(View v, boolean hasFocus) {
            View line = findViewById(R.id.smsLine);
            int colorId = hasFocus ? R.color.xn_line_s : R.color.xn_line;
            line.setBackgroundColor(getResources().getColor(colorId));
            AppCompatImageView logoView = findViewById(R.id.smsLogo);
            Drawable logoDrawable = logoView.getDrawable();
            Resources resources = getResources();
            int logoColor = hasFocus ? R.color.xn_input_logo_color_s : R.color.xn_input_logo_color;
            logoDrawable.setTint(resources.getColor(logoColor, null));
            SmsCodeInput.SmsEditFocusCallback smsEditFocusCallback = SmsCodeInput.this.editFocus;
            if (smsEditFocusCallback != null) {
                // A set callback must be an SmsCodeAdapter; other types throw ClassCastException
                // on any focus change.
                SmsCodeAdapter adapter = (SmsCodeAdapter) smsEditFocusCallback;
                // Report a filled-in code once the field loses focus
                if (!hasFocus) {
                    LoginActivity activity = adapter.activity;
                    // Reads the activity's own SMS field, so the event fires only when that field
                    // is non-empty as focus leaves.
                    if (!TextUtils.isEmpty(activity.smsCodeInput.getText())) {
                        LoginPresenter presenter = activity.presenter;
                        Analytics reporter = Analytics.getInstance(presenter.getLoginActivity());
                        // The login type is "Phone" only when getRetryCount() returns 3, otherwise
                        // "Mail"; sms_cnt is the presenter's send counter.
                        String loginType = ((AccountView) presenter.view).getRetryCount() == 3 ? "Phone" : "Mail";
                        int smsCount = presenter.smsSendCount;
                        Bundle bundle = new Bundle();
                        bundle.putString("login_type", loginType);
                        bundle.putInt("sms_cnt", smsCount);
                        reporter.logEvent(bundle, "sms_fill_end");
                    }
                }
            }
        }
    }

    public final class GetCodeClickListener extends DebouncedClickListener {
        @Override
        public final void onSingleClick(View v) {
            int id = v.getId();
            // Only the get-code button's own id triggers the callback.
            if (id == R.id.getCode) {
                SmsCodeInput.SmsCodeListener smsCodeListener = SmsCodeInput.this.smsCodeListener;
                if (smsCodeListener != null) {
                    smsCodeListener.onGetCodeClicked();
                }
            }
        }
    }

    /**
     * Cancels and drops any timer so the next startCountDown builds one with the freshly read
     * length; firstCode and counting stay as they are.
     */
    public final void reset() {
        CountDownTimer countDownTimer = this.countDownTimer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
            this.countDownTimer = null;
        }
        millisInFuture = ((CloudConfigRes.getCount(getContext())) * 1000);
    }

    // Continues a countdown that is still running since the last code request
    public final void resumeCountDown(long lastGetCodeTime) {
        // Example: with a 60000 ms length and a request 20000 ms ago, 40000 ms remain, so the
        // length becomes 40000, the button is disabled and the countdown starts; after 60000 ms
        // nothing happens. The new length reaches only a timer built after it.
        if (lastGetCodeTime + millisInFuture > System.currentTimeMillis()) {
            setMillisInFuture(lastGetCodeTime +
                    millisInFuture -
                    System.currentTimeMillis());
            setGetCodeEnable(false);
            startCountDown();
        }
    }

    public final void startCountDown() {
        // Marks later labels as resend and sets counting before the timer starts, so
        // setGetCodeEnable(false) during the countdown keeps the tick text.
        firstCode = false;
        counting = true;
        edit.requestFocus();
        // An existing timer restarts with the length it was built with; call reset() first for a
        // new length.
        if (countDownTimer == null) {
            countDownTimer = new CountDownTimer(millisInFuture, countDownInterval) {
                @Override
                @Tagged
                public void onTick(long millisUntilFinished) {
                    // Whole seconds, truncated: 59400 ms left shows "(59)".
                    getCodeView.setText(StringFormatUtil.formatLocale(
                            Locale.getDefault(),
                            "(%d)",
                            millisUntilFinished / 1000L));
                }
                @Override
                public void onFinish() {
                    // Cleared before notifying, so a listener calling setGetCodeEnable(false) gets
                    // the label back instead of the last tick text.
                    counting = false;
                    SmsCodeListener smsCodeListener = SmsCodeInput.this.smsCodeListener;
                    if (smsCodeListener != null) {
                        smsCodeListener.onCountDownFinished();
                    }
                }
            };
        }

        countDownTimer.start();
    }

    public long getCountDownInterval() {
        return countDownInterval;
    }

    public EditText getEdit() {
        return edit;
    }

    public SmsEditFocusCallback getEditFocus() {
        return editFocus;
    }

    public long getMillisInFuture() {
        return millisInFuture;
    }

    public String getText() {
        return edit.getText().toString();
    }

    public void setCountDownInterval(long countDownInterval) {
        this.countDownInterval = countDownInterval;
    }

    public void setEditFocus(SmsEditFocusCallback smsEditFocusCallback) {
        editFocus = smsEditFocusCallback;
    }

    public void setGetCodeEnable(boolean enable) {
        getCodeView.setEnabled(enable);
        // The label is the get-code text before the first countdown and the resend text after it.
        String getCode = getContext().getString(firstCode ? R.string.xn_get_code : R.string.xn_resend);
        // True when the label measures wider than maxTextWidth; that selects the small styles
        // below.
        boolean withinMaxWidth = textPaint.measureText(getCode) > maxTextWidth;
        if (enable) {
            int textAppearanceResId = withinMaxWidth ?
                    R.style.font_get_code_small :
                    R.style.font_get_code_medium;
            getCodeView.setTextAppearance(textAppearanceResId);
            getCodeView.setText(getCode);
        } else if (counting) {
            getCodeView.setTextAppearance(R.style.font_get_code_disable_medium);
        } else {
            getCodeView.setText(getCode);
            int textAppearanceResId = withinMaxWidth ?
                    R.style.font_get_code_disable_small :
                    R.style.font_get_code_disable_medium;
            getCodeView.setTextAppearance(textAppearanceResId);
        }
    }

    public void setMillisInFuture(long millisInFuture) {
        this.millisInFuture = millisInFuture;
    }

    public void setSmsCodeListener(SmsCodeListener smsCodeListener) {
        this.smsCodeListener = smsCodeListener;
    }

    public void setText(String text) {
        edit.setText(text);
        int position = edit.getText().length();
        edit.setSelection(position);
    }

    public interface SmsCodeListener {
        void onGetCodeClicked();

        void onCountDownFinished();
    }

    public interface SmsEditFocusCallback {

    }
}

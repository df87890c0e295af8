package analytics;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

/**
 * The account screens' analytics: each call becomes one AnalyticsEvent of the account module
 * (tracking id 7710). Results are sent as ti_i_result 1 (success) or 0 (failure, with the
 * server's code as reason).
 */
public final class Analytics {

    public static final int TRACK_ID = 7710;
    private static volatile Analytics instance;
    private static String userId;

    public final Context context;
    /** The country code of the signed-in account and of the user's address, sent with events. */
    public String countryCode;
    public String userAddressCountyCode;

    private Analytics(Context context) {
        this.context = context;
    }

    public static Analytics getInstance(Context context) {
        if (instance == null) {
            synchronized (Analytics.class) {
                if (instance == null) {
                    instance = new Analytics(context == null ? null : context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    public static Analytics get(Context context) {
        return getInstance(context);
    }

    /** A bundle holding one int under key, as the result events carry ti_i_result. */
    public static Bundle resultBundle(int value, String key) {
        Bundle bundle = new Bundle();
        bundle.putInt(key, value);
        return bundle;
    }

    public static void setUserId(String id) {
        userId = id;
    }

    public final void logEvent(Bundle params, String event) {
        Bundle bundle = params == null ? new Bundle() : params;
        if (!TextUtils.isEmpty(userId)) bundle.putString("user_id", userId);
        if (!TextUtils.isEmpty(countryCode)) bundle.putString("country_code", countryCode);
        new AnalyticsEvent(event, TRACK_ID).setParams(bundle).send();
    }

    public final void logEvent(String key, String value, String event) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        logEvent(bundle, event);
    }

    final void logResult(int result, String reason, String event) {
        Bundle bundle = new Bundle();
        bundle.putInt("ti_i_result", result);
        if (!TextUtils.isEmpty(reason)) bundle.putString("reason", reason);
        logEvent(bundle, event);
    }

    /** The result of saving an address. */
    public final void track(int result, String reason) {
        logResult(result, reason, "address_save_result");
    }

    public final void trackVerifyPwd(int result, String reason) {
        logResult(result, reason, "verify_password_result");
    }

    public final void trackResetPwd(int result, String reason) {
        logResult(result, reason, "reset_password_result");
    }

    /** A third-party link or unlink result, with the platform (FB, GG, LE, VK). */
    public final void trackEvent(int result, String platform, String reason) {
        Bundle bundle = new Bundle();
        bundle.putInt("ti_i_result", result);
        bundle.putString("type", platform);
        if (!TextUtils.isEmpty(reason)) bundle.putString("reason", reason);
        logEvent(bundle, "third_party_bind_result");
    }

    /** A phone or e-mail binding result; hadBefore is 1 when one was bound already. */
    public final void trackBindResult(int result, int hadBefore, String type) {
        Bundle bundle = new Bundle();
        bundle.putInt("ti_i_result", result);
        bundle.putInt("exist", hadBefore);
        bundle.putString("type", type);
        logEvent(bundle, "bind_result");
    }

    /** Whether a field is filled in (1) or not (0) when its entry is clicked. */
    public final void trackValue(int filled, String key, String event) {
        Bundle bundle = new Bundle();
        bundle.putInt(key, filled);
        logEvent(bundle, event + "_cl");
    }

    /** The user's choice on the set-password prompt ("now" or later). */
    public final void report(String choice) {
        logEvent("choice", choice, "set_password_choice");
    }

    public final void trackPage(String page) {
        logEvent("page", page, "page_show");
    }

    public final void reportSmsAutoFill(String page) {
        logEvent("page", page, "sms_code_auto_fill");
    }

    public final void logLoginStart(int captchaCount, int smsCount, int emailCount, String loginType) {
        Bundle bundle = new Bundle();
        bundle.putInt("captcha_count", captchaCount);
        bundle.putInt("sms_count", smsCount);
        bundle.putInt("email_count", emailCount);
        bundle.putString("login_type", loginType);
        logEvent(bundle, "login_start");
    }

    public final void logLoginResult(String loginType, long durationMs, int result, String reason) {
        Bundle bundle = new Bundle();
        bundle.putString("login_type", loginType);
        bundle.putLong("duration", durationMs);
        bundle.putInt("ti_i_result", result);
        if (!TextUtils.isEmpty(reason)) bundle.putString("reason", reason);
        logEvent(bundle, "login_result");
    }

    public final void logSmsSend(int result, int count, String reason, String way) {
        Bundle bundle = new Bundle();
        bundle.putInt("ti_i_result", result);
        bundle.putInt("count", count);
        bundle.putString("way", way);
        if (!TextUtils.isEmpty(reason)) bundle.putString("reason", reason);
        logEvent(bundle, "code_send_result");
    }

    public final void recordLoginType(String source, String loginType) {
        Bundle bundle = new Bundle();
        bundle.putString("source", source);
        if (loginType != null) bundle.putString("login_type", loginType);
        logEvent(bundle, "login_show");
    }

    public final void logConsent(String action, String agreementVersion, String privacyVersion) {
        Bundle bundle = new Bundle();
        bundle.putString("action", action);
        bundle.putString("agreement_version", agreementVersion);
        bundle.putString("privacy_version", privacyVersion);
        logEvent(bundle, "privacy_consent");
    }
}

package app.command;

import android.os.Bundle;

import analytics.Analytics;
import analytics.AnalyticsEvent;

/**
 * Sends one account event with the params the caller filled (the authorization results, the
 * policy taps), under the account module's tracking id.
 */
public final class AuthResultSender {

    private AuthResultSender() {
    }

    public static void send(Bundle params, String event) {
        new AnalyticsEvent(event, Analytics.TRACK_ID).setParams(params).send();
    }

    public static void report(Bundle params, String event) {
        send(params, event);
    }

    /** The float {@code value} spells (a decimal string). */
    public static float parseFloat(String value) {
        return Float.parseFloat(value);
    }
}

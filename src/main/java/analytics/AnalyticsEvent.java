package analytics;

import android.os.Bundle;
import android.util.Log;

/**
 * One analytics event of the account screens: a name, the tracking id of the account module and
 * its parameters. The analytics SDK is not part of this build, so send() writes the event to the
 * log under the tag "analytics".
 */
public final class AnalyticsEvent {

    public final String name;
    public final int trackId;
    public Bundle params;

    public AnalyticsEvent(String name, int trackId) {
        this.name = name;
        this.trackId = trackId;
    }

    public final AnalyticsEvent setParams(Bundle params) {
        this.params = params;
        return this;
    }

    public final void send() {
        Log.i("analytics", trackId + " " + name + " " + (params == null ? "{}" : params.toString()));
    }
}

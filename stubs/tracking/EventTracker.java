// Stand-in for the start-up of the maker's Athena analytics SDK (not served): starts the tracker,
// after which events are logged while tracking is on (nothing is sent).
package tracking;

import android.content.Context;

import core.TrackingCore;

public final class EventTracker {
    private EventTracker() {
    }

    public static synchronized void track(Context context, String channel, int appId, boolean debug) {
        if (TrackingCore.instance == null) {
            TrackingCore.instance = new TrackingCore();
        }
    }
}

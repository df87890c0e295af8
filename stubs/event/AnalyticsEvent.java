// Stand-in for an event of the maker's Athena analytics SDK (not served by any registry): an
// event name under an app id with its bundle; sending it logs it while tracking is on and the
// tracker is initialised, as there is no analytics server to upload to.
package event;

import android.os.Bundle;

import core.TrackingCore;
import logging.TrackingLog;
import tracking.TrackingState;

public class AnalyticsEvent {
    private final String name;
    private final int appId;
    private Bundle bundle;

    public AnalyticsEvent(String name, int appId) {
        this.name = name;
        this.appId = appId;
    }

    public void setBundle(Bundle bundle) {
        this.bundle = bundle;
    }

    public void send() {
        if (TrackingCore.instance == null || !TrackingState.enabled) {
            return;
        }
        if (TrackingCore.mode == 0 && TrackingCore.instance.getWorker().isCancelled()) {
            return;
        }
        TrackingLog.info("send " + name + " (" + appId + ") " + bundle);
    }
}

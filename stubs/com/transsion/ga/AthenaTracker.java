// Stand-in for the event tracker of the maker's Athena analytics SDK (com.transsion.ga, not served
// by any registry): reporting an event logs it while tracking is on and the tracker is
// initialised, as there is no analytics server to upload to.
package com.transsion.ga;

import core.TrackingCore;
import logging.TrackingLog;
import tracking.TrackingState;

public final class AthenaTracker {
    public static final AthenaTracker instance = new AthenaTracker();

    private AthenaTracker() {
    }

    public void report(anateh event) {
        if (TrackingCore.instance == null || !TrackingState.enabled) {
            return;
        }
        if (TrackingCore.mode == 0 && TrackingCore.instance.getWorker().isCancelled()) {
            return;
        }
        TrackingLog.info("report " + event.getName() + " " + event.getBundle());
    }
}

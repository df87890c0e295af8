/*
 * Records the latest GGA NMEA sentence and its local arrival time on the shared tracker, each
 * match overwriting the previous pair.
 */
package com.os.transsion.geo.trans_flutter_lib_maps.location;

import android.location.OnNmeaMessageListener;

import java.util.Calendar;

public final class NmeaListener implements OnNmeaMessageListener {
    public final GnssTracker tracker;

    public NmeaListener(GnssTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public final void onNmeaMessage(String message, long timestamp) {
        final GnssTracker tracker = this.tracker;
        // Keep only GGA sentences (fix data) together with the time they arrived
        if (message.trim().matches("^\\$..GGA.*$")) {
            // Only the match uses trimmed text; the raw message is stored. The two-character
            // wildcard accepts any talker prefix, such as $GPGGA or $GNGGA.
            tracker.lastGgaMessage = message;
            // Device time at arrival is kept, not the timestamp argument.
            tracker.lastGgaTime = Calendar.getInstance();
        }
    }
}

/*
 * Reacts to GPS being switched on or off by telling the service binder and updating the recorder's
 * search state.
 */
package com.transsion.module.sport.utils;

import com.transsion.module.sport.maps.lcoation.GpsStatusListener;

public final class SportLocationCallback implements GpsStatusListener {

    public final GpsRecorder stepRecorder;

    public SportLocationCallback(GpsRecorder stepRecorder) {
        this.stepRecorder = stepRecorder;
    }

    @Override
    public final void onGpsEnabledChange(boolean enabled, boolean isSystem) {
        // The binder hears first, getting the recorder's last status together with the new flag
        // and whether the system made the change.
        stepRecorder.getServiceBinder().onGpsEnableChange(
                stepRecorder.getLastStatus(),
                enabled,
                isSystem
        );

        if (enabled) {
            stepRecorder.getGpsStatus().onSearchStateChanged(true, false);
        } else {
            // Turning GPS off also finishes and clears the statistics. Turning it on leaves them
            // unchanged.
            stepRecorder.getGpsStatus().onSearchStateChanged(false, false);
            stepRecorder.getStatistics().finish();
            stepRecorder.getStatistics().reset();
        }
    }
}

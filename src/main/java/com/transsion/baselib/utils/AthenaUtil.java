/*
 * Wraps event tracking: sendAthenaData sends a named event with a bundle only once athenaAppId is
 * set, and setEnable stores the flag in TrackingState and, in mode 0, cancels the tracking worker
 * when disabling.
 */
package com.transsion.baselib.utils;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import core.TrackingCore;
import event.AnalyticsEvent;
import logging.TrackingLog;
import tracking.TrackingState;
import worker.Worker;

public final class AthenaUtil {
    @NonNull
    public static final AthenaUtil INSTANCE = new AthenaUtil();
    /**
     * Stays null until assigned elsewhere; while null, sendAthenaData logs the event name but
     * sends nothing.
     */
    @Nullable
    public static Integer athenaAppId;

    public static final void sendAthenaData(@Nullable Bundle bundle, @Nullable String eventName) {
        BaseLibLog.INSTANCE.info("sendAthenaData:" + eventName);
        Integer appId = athenaAppId;
        if (appId != null) {
            int i = appId.intValue();
            AnalyticsEvent analyticsEvent = new AnalyticsEvent(eventName, i);
            analyticsEvent.setBundle(bundle);
            analyticsEvent.send();
        }
    }

    public static void setEnable(boolean enable) {
        String stateName = TrackingState.name;
        TrackingLog.info("setEnable isEnable = " + enable);
        TrackingState.enabled = enable;
        // Without a TrackingCore instance only the error is logged; the enabled flag has already
        // been stored above either way.
        if (TrackingCore.instance == null) {
            TrackingLog.error("Init method not called.");
        } else if (TrackingCore.mode == 0) {
            // Stop the running worker when tracking is turned off
            Worker worker = TrackingCore.instance.getWorker();
            if (worker != null && !enable) {
                worker.cancel();
            }
        }
    }
}

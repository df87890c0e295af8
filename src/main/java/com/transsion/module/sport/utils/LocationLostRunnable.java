package com.transsion.module.sport.utils;

import com.transsion.common.utils.LogUtil;
import com.transsion.module.sport.service.LocalServiceBinder;

public final class LocationLostRunnable implements Runnable {

    public final GpsRecorder stepRecorder;

    public LocationLostRunnable(GpsRecorder stepRecorder) {
        this.stepRecorder = stepRecorder;
    }

    @Override
    public final void run() {
        // GPS statistics are stopped and reset before the calculation type changes.
        stepRecorder.statistics.finish();
        stepRecorder.statistics.reset();

        LocalServiceBinder serviceBinder = stepRecorder.serviceBinder;

        String msg =
                "onLocationLost mCalculateType last="
                        + serviceBinder.calculateType;

        LogUtil.INSTANCE.getClass();
        LogUtil.logDebug(msg);
        // After a location loss, calculation falls back to the step sensor. The previous type is
        // logged just before the switch.
        serviceBinder.calculateType =
                LocalServiceBinder.CalculateType.STEP_SENSOR;
    }
}

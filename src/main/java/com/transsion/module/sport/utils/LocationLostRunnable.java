/*
 * Runnable for a lost location fix: it closes out and clears the recorder's statistics, then
 * switches the service binder to step-sensor calculation.
 */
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
        stepRecorder.getStatistics().finish();
        stepRecorder.getStatistics().reset();

        LocalServiceBinder serviceBinder = stepRecorder.getServiceBinder();

        String msg =
                "onLocationLost mCalculateType last="
                        + serviceBinder.getCalculateType();

        LogUtil.INSTANCE.getClass();
        // The type is logged before it is replaced, so the message shows the previous calculation
        // type.
        LogUtil.logDebug(msg);
        serviceBinder.setCalculateType(
                LocalServiceBinder.CalculateType.STEP_SENSOR);
    }
}

/*
 * Passes the live step count pushed by the watch to the app's OnWatchStepChangeListener through a
 * lazily created shared instance, logging each value through ConnectResponder first.
 */
package com.dravelio.watch.sdk.cmd.steps;

import connect.ConnectResponder;

import com.caltenex.ble.conn.bean.CRPStepInfo;
import com.caltenex.ble.conn.listener.CRPStepChangeListener;
import com.caltenex.ble.conn.type.CRPHistoryDay;
import com.transsion.wearablelinksdk.listener.OnWatchStepChangeListener;

/**
 * 监听手环通知步数
 */
public class StepsChangeListener implements CRPStepChangeListener {

    private OnWatchStepChangeListener watchStepChangeListener;

    private StepsChangeListener() {

    }

    public static StepsChangeListener getInstance() {
        return StepsChangeListener.Holder.INSTANCE;
    }

    @Override
    public void onHistoryStepChange(CRPHistoryDay crpHistoryDay, CRPStepInfo crpStepInfo) {

    }

    @Override
    public void onStepChange(CRPStepInfo crpStepInfo) {
        // Only the step total is taken from the device info; when no listener is set, the report
        // is logged and then dropped.
        int steps = crpStepInfo.getSteps();
        ConnectResponder.logMessage(steps, "onStepChange: ");
        if (watchStepChangeListener != null) {
            watchStepChangeListener.onStepChange(steps);
        }
    }

    public void setWatchStepChangeListener(OnWatchStepChangeListener watchStepChangeListener) {
        this.watchStepChangeListener = watchStepChangeListener;
    }

    public static class Holder {
        /**
         * The Holder class, and with it this instance, is initialized when getInstance first reads
         * it, and JVM class initialization ensures this happens once.
         */
        private static final StepsChangeListener INSTANCE = new StepsChangeListener();

        private Holder() {

        }

    }
}

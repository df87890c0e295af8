/*
 * Caches the maximum heart-rate alarm threshold and switch from the watch's latest reply.
 * DailyHeartRateAlarmCallback reads them and adds them to the reminder it builds. Until a reply
 * arrives, the values stay false and 0.
 */
package com.dravelio.watch.sdk.cmd.hr;

import com.caltenex.ble.conn.callback.CRPDeviceMaxHeartRateCallback;

public class MaxHeartRateCallback implements CRPDeviceMaxHeartRateCallback {

    private boolean enable = false;

    private int maxHr = 0;

    public static class Holder {
        private final static MaxHeartRateCallback INSTANCE = new MaxHeartRateCallback();

        private Holder() {
        }
    }

    private MaxHeartRateCallback() {
    }

    public static MaxHeartRateCallback getInstance() {
        return Holder.INSTANCE;
    }

    @Override
    public void onHeartRate(int max, boolean maxAlarmSwitch) {
        this.enable = maxAlarmSwitch;
        this.maxHr = max;
    }

    public boolean isEnable() {
        return enable;
    }

    public int getMaxHr() {
        return maxHr;
    }
}

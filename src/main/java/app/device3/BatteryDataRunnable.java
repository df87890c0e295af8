/*
 * Delivers one captured BatteryData to the listener held by its BatteryDataHandler. The listener
 * is read from the handler only when run executes, so it must be set by then.
 */
package app.device3;

import com.veepoo.protocol.model.datas.BatteryData;

public final class BatteryDataRunnable implements Runnable {
    public final BatteryDataHandler batteryDataHandler;
    public final BatteryData batteryData;

    public BatteryDataRunnable(BatteryDataHandler batteryDataHandler, BatteryData batteryData) {
        this.batteryDataHandler = batteryDataHandler;
        this.batteryData = batteryData;
    }

    @Override
    public final void run() {
        this.batteryDataHandler.listener.onDataChange(this.batteryData);
    }
}

/*
 * Singleton that relays battery levels from the BLE library to one registered watcher. Readings
 * that arrive before a watcher is set are dropped, neither logged nor cached.
 */
package com.dravelio.watch.sdk.cmd.battery;

import connect.ConnectResponder;

import com.caltenex.ble.conn.listener.CRPDeviceBatteryListener;
import com.transsion.wearablelinksdk.listener.OnWatchBatteryChangeListener;

public class BatteryChangeListener implements CRPDeviceBatteryListener {
    private OnWatchBatteryChangeListener batteryChangeListener;

    private BatteryChangeListener() {
    }

    public static BatteryChangeListener getInstance() {
        return Holder.INSTANCE;
    }

    @Override
    public void onDeviceBattery(int battery) {
        if (batteryChangeListener != null) {
            // Logging happens only when a watcher is present.
            ConnectResponder.logMessage(battery, "onDeviceBattery: ");
            batteryChangeListener.onBatteryChanged(battery);
        }
    }

    /**
     * Subscription state changes are ignored.
     */
    @Override
    public void onSubscribe(boolean subscribe) {

    }

    public static class Holder {
        private static final BatteryChangeListener INSTANCE = new BatteryChangeListener();

        private Holder() {
        }
    }

    public void setBatteryChangeListener(OnWatchBatteryChangeListener batteryChangeListener) {
        // A later call replaces the watcher; null stops delivery.
        this.batteryChangeListener = batteryChangeListener;
    }
}

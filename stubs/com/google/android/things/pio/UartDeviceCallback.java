/*
 * Stand-in for the Android Things SDK (com.google.android.things, a device's peripheral driver API,
 * served by no registry): the members the tree's Things classes name, with no device behind them.
 */
package com.google.android.things.pio;

/** Told when a port has data to read; returning false stops the callbacks. */
public abstract class UartDeviceCallback {

    public boolean onUartDeviceDataAvailable(UartDevice uart) {
        return true;
    }

    public void onUartDeviceError(UartDevice uart, int error) {
    }
}

/*
 * Stand-in for the Android Things SDK (com.google.android.things, a device's peripheral driver API,
 * served by no registry): the members the tree's Things classes name, with no device behind them.
 */
package com.google.android.things.pio;

/** Told when a pin's edge fires; returning false stops the callbacks. */
public abstract class GpioCallback {

    public boolean onGpioEdge(Gpio gpio) {
        return true;
    }

    public void onGpioError(Gpio gpio, int error) {
    }
}

/*
 * Stand-in for the Android Things SDK (com.google.android.things, a device's peripheral driver API,
 * served by no registry): the members the tree's Things classes name, with no device behind them.
 */
package com.google.android.things.pio;

import android.os.Handler;

import java.io.IOException;

/** A serial (UART) port. */
public interface UartDevice extends AutoCloseable {

    String getName();

    void registerUartDeviceCallback(Handler handler, UartDeviceCallback callback) throws IOException;

    @Override
    void close() throws IOException;
}

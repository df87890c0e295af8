/*
 * Stand-in for the Android Things SDK (com.google.android.things, a device's peripheral driver API,
 * served by no registry): the members the tree's Things classes name, with no device behind them.
 */
package com.google.android.things.pio;

import android.os.Handler;

import java.io.IOException;

/** A general-purpose I/O pin. */
public interface Gpio extends AutoCloseable {

    String getName();

    void registerGpioCallback(Handler handler, GpioCallback callback) throws IOException;

    void unregisterGpioCallback(GpioCallback callback);

    @Override
    void close() throws IOException;
}

/*
 * Stand-in for the Android Things SDK (com.google.android.things, a device's peripheral driver API,
 * served by no registry): the members the tree's Things classes name, with no device behind them.
 */
package com.google.android.things.pio;

import java.io.IOException;

/** One device at an address of an I2C bus. */
public interface I2cDevice extends AutoCloseable {

    String getName();

    @Override
    void close() throws IOException;
}

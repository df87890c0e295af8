package com.google.android.things.userdriver.pio;

import android.os.Handler;

import com.google.android.things.pio.UartDevice;
import com.google.android.things.pio.UartDeviceCallback;

import java.io.IOException;

/**
 * Emulate a UART device driver.
 *
 */
public interface UartDeviceDriver extends UartDevice {
    /**
     * Open the UART device with default UART configuration.
     */
    void open() throws IOException;

    /**
     * Close the UART device.
     */
    @Override
    void close() throws IOException;

    /**
     * Register a callback to receive change notifications on this UART device.
     */
    @Override
    void registerUartDeviceCallback(Handler handler, UartDeviceCallback callback) throws IOException;

    /**
     * Returns the user-visible name of this UART device.
     */
    @Override
    default String getName() { throw new RuntimeException("Stub!"); }
}

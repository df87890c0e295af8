package com.google.android.things.userdriver.pio;

import android.os.Handler;

import com.google.android.things.pio.Gpio;
import com.google.android.things.pio.GpioCallback;

import java.io.IOException;

/**
 * Emulate general GPIO user-space driver.
 *
 */
public interface GpioDriver extends Gpio {
    /**
     * Open the GPIO device with default inactive state and direction.
     */
    void open() throws IOException;

    /**
     * Close the GPIO device.
     */
    @Override
    void close() throws IOException;

    /**
     * Register a callback to receive change notifications on this GPIO device.
     */
    @Override
    void registerGpioCallback(Handler handler, GpioCallback callback) throws IOException;

    /**
     * Unregister callback for GPIO pin change events.
     */
    @Override
    void unregisterGpioCallback(GpioCallback callback);

    /**
     * Returns the user-visible name of this GPIO device.
     */
    @Override
    default String getName() { throw new RuntimeException("Stub!"); }
}

package com.google.android.things.userdriver.pio;

import com.google.android.things.pio.Pwm;

import java.io.IOException;

/**
 * Emulate a general PWM user-space driver.
 *
 */
public interface PwmDriver extends Pwm {
    /**
     * Open the PWM device.
     */
    void open() throws IOException;

    /**
     * Close the PWM device.
     */
    @Override
    void close() throws IOException;

    /**
     * Returns the user-visible name of this PWM device.
     */
    @Override
    default String getName() { throw new RuntimeException("Stub!"); }
}

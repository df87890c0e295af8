/*
 * Defines a closeable PWM output that is configured through enable, duty-cycle and frequency
 * setters, each declaring IOException. The default getName throws RuntimeException unless an
 * implementation overrides it.
 */
package com.google.android.things.pio;

import java.io.Closeable;
import java.io.IOException;

public interface Pwm extends Closeable {
    @Override
    void close() throws IOException;

    default String getName() {
        throw new RuntimeException("Stub!");
    }

    void setEnabled(boolean enabled) throws IOException;

    void setPwmDutyCycle(double percentage) throws IOException;

    void setPwmFrequencyHz(double frequencyHz) throws IOException;
}

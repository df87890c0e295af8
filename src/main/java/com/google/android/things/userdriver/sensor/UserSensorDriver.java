package com.google.android.things.userdriver.sensor;

import java.io.IOException;

/**
 * Interface which user drivers for peripherals that report
 * sensor data need to implement.
 *
 */
public interface UserSensorDriver {
    /**
     * Called to read a sample from this sensor.
     * Manufacturer-specific sensors are not required to implement this method.
     * Trigger and one-shot sensors should throw a DeviceNotInitialisedException on an attempt
     * to read.
     *
     * @return UserSensorReading containing the sensor sample
     * @throws IOException on read failure
     */
    UserSensorReading read() throws IOException;

    /**
     * Enable or disable this sensor.
     * This will be called when clients call registerListener and unregisterListener on a Sensor
     * from this driver. When a client registers a listener, it will be called with enabled=true. If
     * a second client registers a listener, it will not be called. If either or both clients
     * unregisters, it will be called with enabled=false.
     * Sensors that represent a single measurement (such as one-shot sensors) can throw unchecked
     * exceptions from setEnabled if they are disabled twice in a row.
     *
     * @param enabled whether or not the sensor is enabled
     * @throws IOException if the sensor cannot be enabled or disabled
     */
    default void setEnabled(boolean enabled) throws IOException { throw new RuntimeException("Stub!"); }
}

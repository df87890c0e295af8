package com.google.android.things.userdriver.pio;

import com.google.android.things.pio.I2cDevice;

import java.io.Closeable;
import java.io.IOException;

/**
 * An I2C user-space driver emulating an I2C controller, and the devices that are connected to it.
 * Each I2C driver should declare a unique {@code I2C_BUS_NAME} string, which a client application
 * can use to reference this I2C bus. These names should follow the period-separated convention used
 * by peripheral I/O, where vendor and bus identifiers are used to prevent name clashes, and the
 * underscore character is used to avoid impeding future extensibility.
 *
 * <p>An example identifier may comprise the manufacturer of the driver, the driven peripheral and
 * an instance number in the context of the manufacturer. For example, a driver could use the
 * {@code "example.i2cdriver_123"} string:
 * <ul>
 *     <li>"example" is the vendor namespace</li>
 *     <li>"i2cdriver" describes the driver attached to the I2C bus
 *     <li>"_123" is the instance number in the context of a manufacturer</li>
 * </ul>
 *
 * Additionally, each I2C device that hangs on a registered I2C bus should be described by a
 * {@link com.google.android.things.userdriver.sensor.UserSensorDriver
 * UserSensorDriver}.
 *
 */
public interface I2cBusDriver extends Closeable {
    /**
     * Open the I2C bus.
     *
     * @throws IOException if an error event occurs while opening the I2C bus.
     */
    default void open() throws IOException { throw new RuntimeException("Stub!"); }

    /**
     * Close the I2C bus.
     *
     * @throws IOException if an error event occurs while closing the I2C bus.
     */
    @Override
    default void close() throws IOException { throw new RuntimeException("Stub!"); }

    /**
     * Create a new I2C device with the given address, for client applications to interact with. All
     * I2C devices are automatically closed any time the I2C bus is closed.
     *
     * @param address Address of the device on the I2C bus.
     * @return a new I2cDevice object to communicate with an hardware I2C device through a virtual
     * I2C driver, using the existing I2C bus.
     * @throws IOException if an error event occurs while creating the I2C device.
     */
    I2cDevice createI2cDevice(int address) throws IOException;
}

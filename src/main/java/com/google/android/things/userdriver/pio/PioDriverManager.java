package com.google.android.things.userdriver.pio;

import java.io.IOException;

/**
 * Top-level class to manage peripheral I/O user drivers.
 *
 */
public class PioDriverManager {
    /**
     * Get the process-wide manager through getInstance(). Drivers are registered under a name and
     * unregistered by that same name, not by object, so keep the name used at registration. Bus
     * names should follow the vendor.driver_instance form, such as "example.spidriver_123". Every
     * call declares IOException, so both registering and unregistering can fail and callers must
     * handle it.
     */
    public PioDriverManager() { throw new RuntimeException("Stub!"); }

    /**
     * Retrieve the process-wide instance of this class.
     */
    public static PioDriverManager getInstance() { throw new RuntimeException("Stub!"); }

    /**
     * Register a new I2C user bus driver.
     *
     * @param name user-readable name
     * @param i2cBusDriver I2C bus driver to register
     */
    public void registerI2cBusDriver(String name, I2cBusDriver i2cBusDriver) throws IOException { throw new RuntimeException("Stub!"); }

    /**
     * Unregister a previously registered I2C bus driver.
     *
     * @param name name of the I2C bus driver to unregister
     */
    public void unregisterI2cBusDriver(String name) throws IOException { throw new RuntimeException("Stub!"); }

    /**
     * Register a new GPIO user driver.
     *
     * @param name user-readable name
     * @param gpio GPIO user driver to register
     */
    public void registerGpioDriver(String name, GpioDriver gpio) throws IOException { throw new RuntimeException("Stub!"); }

    /**
     * Unregister a previously registered GPIO driver.
     *
     * @param name name of the GPIO driver to unregister
     */
    public void unregisterGpioDriver(String name) throws IOException { throw new RuntimeException("Stub!"); }

    /**
     * Register a new PWM user driver.
     *
     * @param name user-readable name
     * @param pwm PWM user driver to register
     */
    public void registerPwmDriver(String name, PwmDriver pwm) throws IOException { throw new RuntimeException("Stub!"); }

    /**
     * Unregister a previously registered PWM driver.
     *
     * @param name name of the PWM driver to unregister
     */
    public void unregisterPwmDriver(String name) throws IOException { throw new RuntimeException("Stub!"); }

    /**
     * Register a new SPI bus user driver.
     *
     * @param name user-readable name
     * @param driver SPI bus user driver to register
     */
    public void registerSpiBusDriver(String name, SpiBusDriver driver) throws IOException { throw new RuntimeException("Stub!"); }

    /**
     * Unregister a previously registered SPI bus driver.
     *
     * @param name name of the SPI bus driver to unregister
     */
    public void unregisterSpiBusDriver(String name) throws IOException { throw new RuntimeException("Stub!"); }

    /**
     * Register a new UART device driver.
     *
     * @param name user-readable name
     * @param driver UART user driver to register
     */
    public void registerUartDeviceDriver(String name, UartDeviceDriver driver) throws IOException { throw new RuntimeException("Stub!"); }

    /**
     * Unregister a previously registered UART driver.
     *
     * @param name name of the UART driver to unregister
     */
    public void unregisterUartDeviceDriver(String name) throws IOException { throw new RuntimeException("Stub!"); }
}

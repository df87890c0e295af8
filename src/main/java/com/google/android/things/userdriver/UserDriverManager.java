package com.google.android.things.userdriver;

import com.google.android.things.userdriver.input.InputDriver;
import com.google.android.things.userdriver.location.GnssDriver;
import com.google.android.things.userdriver.lowpan.LowpanDriver;
import com.google.android.things.userdriver.sensor.UserSensor;

/**
 * Top-level class to manage user drivers.
 *
 */
public class UserDriverManager {
    /**
     * Get the process-wide manager through getInstance(). Each register call is undone by the
     * matching unregister call with the same driver object. GNSS is the exception:
     * unregisterGnssDriver takes no argument and drops whichever GNSS driver is currently active.
     */
    public UserDriverManager() { throw new RuntimeException("Stub!"); }

    /**
     * Retrieve the process-wide instance of this class.
     */
    public static UserDriverManager getInstance() { throw new RuntimeException("Stub!"); }

    /**
     * Register a new sensor driver.
     *
     * @param sensor sensor driver to register
     */
    public void registerSensor(UserSensor sensor) { throw new RuntimeException("Stub!"); }

    /**
     * Unregister a previously registered sensor driver.
     *
     * @param sensor sensor driver to unregister
     */
    public void unregisterSensor(UserSensor sensor) { throw new RuntimeException("Stub!"); }

    /**
     * Register a new LoWPAN driver.
     *
     * @param lowpan LoWPAN driver to register
     */
    public void registerLowpanDriver(LowpanDriver lowpan) { throw new RuntimeException("Stub!"); }

    /**
     * Unregister a LoWPAN driver.
     *
     * @param lowpan LoWPAN driver to remove
     */
    public void unregisterLowpanDriver(LowpanDriver lowpan) { throw new RuntimeException("Stub!"); }

    /**
     * Register a new input driver.
     *
     * @param input input driver to register
     */
    public void registerInputDriver(InputDriver input) { throw new RuntimeException("Stub!"); }

    /**
     * Unregister an input driver.
     *
     * @param inputDevice input driver to remove
     */
    public void unregisterInputDriver(InputDriver inputDevice) { throw new RuntimeException("Stub!"); }

    /**
     * Register a GNSS driver.
     *
     * @param driver gnss driver to register
     */
    public void registerGnssDriver(GnssDriver driver) { throw new RuntimeException("Stub!"); }

    /**
     * Unregister the currently active GNSS driver, if any.
     */
    public void unregisterGnssDriver() { throw new RuntimeException("Stub!"); }
}

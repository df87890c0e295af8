package com.google.android.things.userdriver.sensor;

import java.util.UUID;

/**
 * User drivers for peripherals that report sensor data need to declare themselves using
 * the APIs in this class.
 *
 */
public class UserSensor {
    /**
     * Sensors are declared with UserSensor.Builder and passed to UserDriverManager.registerSensor.
     * getType returns the value the builder calls the sensor handle. getStringType returns the
     * type string, which setCustomType sets for custom sensors.
     */
    public UserSensor() { throw new RuntimeException("Stub!"); }

    /**
     * This is the driver whose read() supplies samples for this sensor and whose setEnabled
     * follows listener registration.
     */
    public final UserSensorDriver getDriver() { throw new RuntimeException("Stub!"); }

    /**
     * Get the handle of this UserSensor.
     */
    public final int getType() { throw new RuntimeException("Stub!"); }

    /**
     * Get this UserSensor's type string.
     */
    public final String getStringType() { throw new RuntimeException("Stub!"); }

    /**
     * Get the max range of this UserSensor.
     */
    public final float getMaxRange() { throw new RuntimeException("Stub!"); }

    /**
     * Get the resolution of this UserSensor.
     */
    public final float getResolution() { throw new RuntimeException("Stub!"); }

    /**
     * Get the power
     */
    public final float getPower() { throw new RuntimeException("Stub!"); }

    /**
     * Get the minimum delay
     */
    public final int getMinDelay() { throw new RuntimeException("Stub!"); }

    /**
     * Get the maximum delay
     */
    public final int getMaxDelay() { throw new RuntimeException("Stub!"); }

    /**
     * Get the version
     */
    public final int getVersion() { throw new RuntimeException("Stub!"); }

    /**
     * Get the name of this UserSensor.
     */
    public final String getName() { throw new RuntimeException("Stub!"); }

    /**
     * Get the vendor of this UserSensor.
     */
    public final String getVendor() { throw new RuntimeException("Stub!"); }

    /**
     * Get the reporting mode of this UserSensor.
     */
    public final int getReportingMode() { throw new RuntimeException("Stub!"); }

    /**
     * Get the UUID of this UserSensor.
     */
    public final UUID getUuid() { throw new RuntimeException("Stub!"); }

    /**
     * Builder class for UserSensors
     */
    public static class Builder {
        /**
         * Delays are in microseconds, so setMinDelay(10000) allows at most 100 readings per
         * second. Power is in mA. For custom sensors, setCustomType sets the version, type string
         * and reporting mode in one call, while setType sets only the handle.
         */
        public Builder() { throw new RuntimeException("Stub!"); }

        /**
         * Set the driver for the UserSensor.
         */
        public Builder setDriver(UserSensorDriver driver) { throw new RuntimeException("Stub!"); }

        /**
         * Sets the sensor handle.
         */
        public Builder setType(int type) { throw new RuntimeException("Stub!"); }

        /**
         * Sets the type of a custom sensor.
         */
        public Builder setCustomType(int version, String type, int reportingMode) { throw new RuntimeException("Stub!"); }

        /**
         * Sets the name of the sensor.
         */
        public Builder setName(String name) { throw new RuntimeException("Stub!"); }

        /**
         * Sets the vendor of the sensor.
         */
        public Builder setVendor(String vendor) { throw new RuntimeException("Stub!"); }

        /**
         * Sets the minimum delay in microseconds allowed between
         * two readings.
         */
        public Builder setMinDelay(int minDelay) { throw new RuntimeException("Stub!"); }

        /**
         * Sets the maximum delay in microseconds allowed between
         * two readings.
         */
        public Builder setMaxDelay(int maxDelay) { throw new RuntimeException("Stub!"); }

        /**
         * Sets the maximum value returned in the values array of a UserSensorReading
         */
        public Builder setMaxRange(float maxRange) { throw new RuntimeException("Stub!"); }

        /**
         * Sets the minimum step size of the sensor.
         */
        public Builder setResolution(float resolution) { throw new RuntimeException("Stub!"); }

        /**
         * Sets the power required to use this sensor in mA.
         */
        public Builder setPower(float power) { throw new RuntimeException("Stub!"); }

        /**
         * Sets the version of the sensor implementation.
         */
        public Builder setVersion(int version) { throw new RuntimeException("Stub!"); }

        /**
         * Sets the UUID of this sensor, for event wakeup.
         */
        public Builder setUuid(UUID uuid) { throw new RuntimeException("Stub!"); }

        /**
         * Builds the UserSensor
         */
        public UserSensor build() { throw new RuntimeException("Stub!"); }
    }
}

package com.google.android.things.userdriver.input;

/**
 * Emulate an input device (eg. keyboard, gamepad, etc.) and publish its events to the framework.
 * The input driver does not support input force-feedback.
 *
 */
public class InputDriver {
    /**
     * Instances come from InputDriver.Builder. Events passed to emit reach the framework as input
     * from this device. Only emit is offered, so nothing, such as force-feedback, flows back to
     * the driver.
     */
    public InputDriver() { throw new RuntimeException("Stub!"); }

    /**
     * Inject an input event.
     *
     * @param event Input event to propagate to the system.
     */
    public void emit(InputDriverEvent event) { throw new RuntimeException("Stub!"); }

    /**
     * Builder class for InputDriver objects.
     *
     */
    public static class Builder {
        /**
         * Vendor and product ids are USB identifiers. Keys must be declared through
         * setSupportedKeys. Each axis uses a MotionEvent.AXIS_* id, and its min and max bound the
         * range reported by getMotionRange. For example, setAxisConfiguration(MotionEvent.AXIS_X,
         * 0, 255, 0, 0) describes an 8-bit axis with no fuzz or flat zone.
         */
        public Builder() { throw new RuntimeException("Stub!"); }

        /**
         * Set the device name.
         *
         * @param name Name of the driver
         */
        public Builder setName(String name) { throw new RuntimeException("Stub!"); }

        /**
         * Set the vendor's USB identifier.
         *
         * @param vid USB vendor id
         */
        public Builder setVendorId(int vid) { throw new RuntimeException("Stub!"); }

        /**
         * Set the product's USB identifier.
         *
         * @param pid USB product id
         */
        public Builder setProductId(int pid) { throw new RuntimeException("Stub!"); }

        /**
         * Notify the system of the supported keys.
         *
         * @param supportedKeys Array of keys supported by this driver
         */
        public Builder setSupportedKeys(int[] supportedKeys) { throw new RuntimeException("Stub!"); }

        /**
         * Notify the system of the axis supported by driver, and set the axis configuration.
         *
         * @param axis Axis definition, using MotionEvent.AXIS_* constants
         * @param min The minimum value that can be returned by {@link InputDevice#getMotionRange}
         * @param max The maximum value that can be returned by {@link InputDevice#getMotionRange}
         * @param fuzz The fuzz value that will be returned by {@link InputDevice#getMotionRange}
         * @param flat The flat value that will be returned by {@link InputDevice#getMotionRange}
         */
        public Builder setAxisConfiguration(int axis, int min, int max, int fuzz, int flat) { throw new RuntimeException("Stub!"); }

        /**
         * Create a new instance of this driver with the current settings.
         */
        public InputDriver build() { throw new RuntimeException("Stub!"); }
    }
}

package com.google.android.things.userdriver.lowpan;

/**
 * Callback class for the user-space LoWPAN driver. Application code should overide this class
 * and register an instance to receive the event callbacks.
 *
 */
public class LowpanDriverCallback {
    /**
     * Apps subclass this and override the events they need. onReceiveFrame carries raw frame
     * bytes, which then become readable through LowpanInterface.
     */
    public LowpanDriverCallback() { throw new RuntimeException("Stub!"); }

    /**
     * Callback event indicating the driver is ready.
     */
    public void onStarted() { throw new RuntimeException("Stub!"); }

    /**
     * Called by the driver when it receives a frame and needs to pass it to the platform.
     * Application code will then be able to access the frame through the
     * {@link LowpanInterface} class.
     * @param frame raw data received by the LoWPAN interface
     */
    public void onReceiveFrame(byte[] frame) { throw new RuntimeException("Stub!"); }

    /**
     * Callback for the application to handle error conditions of the user-space LoWPAN driver. On
     * receiving this callback, the application should restart the driver.
     *
     * @param error error code corresponding to {@code Lowpan.ERROR_*} constants
     */
    public void onError(int error) { throw new RuntimeException("Stub!"); }

    /**
     * Callback event indicating the driver has been reset.
     */
    public void onReset() { throw new RuntimeException("Stub!"); }
}

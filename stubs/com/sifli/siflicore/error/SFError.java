/*
 * Stand-in for the SiFli watch SDK's error record (com.sifli.siflicore.error.SFError, not
 * served): an error code, its message, an optional detail and the error code the watch itself
 * reported (0 when the error arose on the phone).
 */
package com.sifli.siflicore.error;

public class SFError {
    private final int code;
    private final String message;
    private final String detail;
    private int deviceErrorCode;

    public SFError(int code, String message) {
        this(code, message, null);
    }

    public SFError(int code, String message, String detail) {
        this.code = code;
        this.message = message;
        this.detail = detail;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getDetail() {
        return detail;
    }

    /**
     * An error the watch reported with its own code: code 16 (a device error, which QjsWatchface
     * reads as "look at the device code") with the watch's code as the device code.
     */
    public static SFError makeDevError(int deviceCode) {
        SFError error = new SFError(16, "device error " + deviceCode);
        error.setDeviceErrorCode(deviceCode);
        return error;
    }

    public int getDeviceErrorCode() {
        return deviceErrorCode;
    }

    public void setDeviceErrorCode(int deviceErrorCode) {
        this.deviceErrorCode = deviceErrorCode;
    }

    @Override
    public String toString() {
        return "SFError{code=" + code + ", message=" + message
                + (detail == null ? "" : ", detail=" + detail) + ", deviceErrorCode=" + deviceErrorCode + "}";
    }
}

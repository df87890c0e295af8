package com.transsion.dalnolix.qiwo.http;

/**
 * A watch SDK call that the watch refused or that could not be made, with the SDK's error code
 * (9 when Bluetooth is off, 13 when the link to the watch is gone, else the watch's own code).
 */
public class SDKInvokeException extends Exception {
    public final int code;

    public SDKInvokeException(int code) {
        super("SDK invoke failed, code=" + code);
        this.code = code;
    }
}

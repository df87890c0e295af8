/*
 * Error value with a fixed code and message, plus a device field that callers fill in after
 * construction. toString prints all three.
 */
package app.bluetooth4;

import android.bluetooth.BluetoothDevice;

public final class ErrorInfo {
    public BluetoothDevice device;
    
    public final int code;
    public final String message;
    
    public ErrorInfo(int code, String message) {
        this.code = code;
        this.message = message;
    }
    
    @Override
    public final String toString() {
        return "ErrorInfo{" +
                "code=" + code +
                ", message='" + message + '\'' +
                ", device=" + device +
                '}';
    }
}

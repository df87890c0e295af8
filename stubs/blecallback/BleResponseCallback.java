package blecallback;

/**
 * Stand-in for the BLE library's request callback (the library is not served; its callers name it
 * so): the result code of a request (0 success) and its value, e.g. the MTU granted.
 */
public interface BleResponseCallback {
    void onResponse(int code, Object data);
}

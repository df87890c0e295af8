package blecallback;

/**
 * Stand-in for the BLE library's connect callback (the library is not served; its callers name it
 * so): the result code of connecting (0 success) and the link's profile.
 */
public interface BleActionCallback {
    void onResponse(int code, Object data);
}

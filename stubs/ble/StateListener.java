package ble;

/**
 * Stand-in for the BLE library's state callback (the library is not served): the result code of
 * opening or closing a channel on the watch.
 */
public interface StateListener {
    void onResponse(int code);
}

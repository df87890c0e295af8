package ble.client;

/**
 * The link side of the SDK facade (BleConnection): whether the watch is connected.
 */
public interface BleConnectionApi {
    boolean isConnected();
}

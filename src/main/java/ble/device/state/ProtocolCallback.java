package ble.device.state;

/**
 * Marks the listener ProtocolVersionHandler waits for before it applies a protocol version.
 */
public interface ProtocolCallback {
}

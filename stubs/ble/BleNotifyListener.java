package ble;

import java.util.UUID;

/**
 * Stand-in for the BLE library's notify callback (the library is not served): the reply code
 * of opening a notify channel, then each value the device notifies.
 */
public interface BleNotifyListener {
    void onNotify(UUID service, UUID character, byte[] value);

    void onResponse(int code);
}

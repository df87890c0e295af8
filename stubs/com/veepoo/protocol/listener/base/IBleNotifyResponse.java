package com.veepoo.protocol.listener.base;

import java.util.UUID;

/**
 * Stand-in for the Veepoo watch SDK's raw notify callback (the SDK is not served): told each value
 * the watch notifies on a characteristic; the base does nothing with it.
 */
public abstract class IBleNotifyResponse {
    public void onNotify(UUID service, UUID character, byte[] value) {
    }
}

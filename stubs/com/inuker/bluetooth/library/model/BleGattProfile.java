package com.inuker.bluetooth.library.model;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Stand-in for the BLE library's GATT profile of a connected device (the library is not
 * served): the service UUIDs the device offers.
 */
public class BleGattProfile {
    private final List<UUID> services = new ArrayList<>();

    public List<UUID> getServices() {
        return services;
    }

    @Override
    public String toString() {
        return "BleGattProfile" + services;
    }
}

package app.bluetooth8;

import java.util.ArrayList;

/**
 * Holds a device name. The constructor keeps only its first argument.
 */
public final class DeviceEntry {
    public final String name;

    public DeviceEntry(String device, ArrayList devices) {
        this.name = device;
    }
}

/*
 * Stand-in for the BLE client component's builder (in no file): the parts app.ble5.BleComponent is
 * built from, as the caller sets them.
 */
package app.ble5;

import com.polidea.rxandroidble3.RxBleClient;

import bleconfig.ClientSettings;
import bleconfig.DeviceCache;
import bleconfig.InternalStorage;

public final class Builder {
    public RxBleClient bleClient;
    public ClientSettings settings;
    public DeviceCache cache;
    public InternalStorage scanner;
}

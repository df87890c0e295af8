/*
 * Saves a firmware version string in the device state cache and passes it once to the registered
 * version callback, through one shared instance.
 */
package ble.device.state;

import com.caltenex.ble.conn.cache.DeviceStateCacheManager;
import com.caltenex.ble.conn.callback.CRPDeviceFirmwareVersionCallback;
import com.caltenex.ble.util.BleLog;

public final class FirmwareVersionNotifier {
    public CRPDeviceFirmwareVersionCallback versionCallback;
    public boolean reported;

    public static final class InstanceHolder {
        public static final FirmwareVersionNotifier INSTANCE = new FirmwareVersionNotifier();
    }

    public final void notifyFirmwareVersion(String version) {
        // Caching runs before the checks, so each call updates the cached version even when no
        // callback is set or the version was already reported.
        DeviceStateCacheManager.getInstance().setFirmwareVersion(version);
        if (versionCallback == null) {
            return;
        }
        if (reported) {
            return;
        }
        reported = true;
        BleLog.d("onDeviceFirmwareVersion: ".concat(version));
        versionCallback.onDeviceFirmwareVersion(version);
    }

}

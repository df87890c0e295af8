/*
 * Looks through scan results for the address held in the controller's oadAddress. On a match it
 * stops the scan and connects to that address, passing callbacks built from the controller. Start,
 * stop and cancel events are ignored.
 */
package app.device3;

import app.scan.DeviceSearchListener;
import app.signal.ActivityCalculator;

import com.inuker.bluetooth.library.search.SearchResult;
import com.veepoo.protocol.VPOperateManager;

// Listener for handling OAD device discovery events
public final class OadDeviceSearchListener implements DeviceSearchListener {

    public final OadController owner;

    public OadDeviceSearchListener(OadController owner) {
        this.owner = owner;
    }

    @Override
    public final void onDeviceFounded(SearchResult result) {
        String address = result.getAddress();
        // The comparison is exact and case-sensitive, so a null oadAddress never matches.
        if (address.equals(owner.oadAddress)) {
            VPOperateManager.getMangerInstance(owner.context).stopScanDevice();
            // The name argument is the literal text "deviceName", not a name read from the scan
            // result.
            VPOperateManager.getMangerInstance(owner.context).connectDevice(
                    owner.oadAddress,
                    "deviceName",
                    new androidx.camera.camera2.internal.compat.workaround.f_2(owner),
                    new ActivityCalculator()
            );
        }
    }

    @Override public final void onSearchStopped() {}
    @Override public final void onSearchCanceled() {}
    @Override public final void onSearchStarted() {}
}

/*
 * Checks ScanState's classic LE scan on a BluetoothAdapter. scan registers one LeScanCallback and
 * passes each new device to the CRPScanCallback's onScanning, skipping repeats and null devices.
 * Once the timeout elapses on the main looper, the scan stops, the callback is unregistered and
 * onScanComplete receives the distinct devices. The test's listener records its calls in found and
 * completed, and record builds the advertising data that each injected result carries.
 */
package ble.device.state;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.caltenex.ble.scan.bean.CRPScanDevice;
import com.caltenex.ble.scan.callback.CRPScanCallback;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowBluetoothAdapter;

// The manifest's App is not in the build yet; the scan needs only Android's Bluetooth adapter.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ScanStateTest {
    /**
     * Holds name/address strings in the order onScanning reported them.
     */
    private final List<String> found = new ArrayList<>();
    /**
     * Stays null until onScanComplete runs, so null means the scan has not finished.
     */
    private List<CRPScanDevice> completed;

    private final CRPScanCallback listener = new CRPScanCallback() {
        @Override
        public void onScanning(CRPScanDevice device) {
            found.add(device.getName() + "/" + device.getDevice().getAddress());
        }

        @Override
        public void onScanComplete(List<CRPScanDevice> devices) {
            completed = new ArrayList<>(devices);
        }
    };

    /**
     * Builds two advertising structures: a flags entry (length 2, type 1, value 6) and a complete
     * local name (type 9), whose length byte counts the type byte plus the name; the test's device
     * names come from this name.
     */
    private static byte[] record(String name) {
        byte[] bytes = name.getBytes();
        // The size is 3 flag bytes plus 2 header bytes plus the name's length.
        byte[] record = new byte[bytes.length + 2 + 3];
        record[0] = 2;
        record[1] = 1;
        record[2] = 6; // flags
        record[3] = (byte) (bytes.length + 1);
        record[4] = 9; // complete local name
        System.arraycopy(bytes, 0, record, 5, bytes.length);
        return record;
    }

    @Test
    public void aScanReportsEachDeviceOnceAndStopsOnItsTimeout() {
        Context context = RuntimeEnvironment.getApplication();
        BluetoothAdapter adapter = ((BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        ShadowBluetoothAdapter shadowAdapter = shadowOf(adapter);
        shadowAdapter.setEnabled(true);
        ScanState state = new ScanState(adapter);

        // 10_000 is the timeout in milliseconds, which idleFor below matches with 10 seconds.
        assertTrue(state.scan(listener, 10_000));
        assertEquals(1, shadowAdapter.getLeScanCallbacks().size());
        // Taking the registered callback lets the test feed results as the radio would.
        BluetoothAdapter.LeScanCallback leCallback = shadowAdapter.getLeScanCallbacks().iterator().next();
        BluetoothDevice watch = adapter.getRemoteDevice("AA:BB:CC:DD:EE:01");
        BluetoothDevice band = adapter.getRemoteDevice("AA:BB:CC:DD:EE:02");
        leCallback.onLeScan(watch, -50, record("Watch"));
        // A second report of the same device, here with a stronger signal, is not passed to
        // onScanning again.
        leCallback.onLeScan(watch, -40, record("Watch"));
        leCallback.onLeScan(band, -70, record("Band"));
        // A result with a null device is not reported at all.
        leCallback.onLeScan(null, -70, record("None"));

        assertEquals(List.of("Watch/AA:BB:CC:DD:EE:01", "Band/AA:BB:CC:DD:EE:02"), found);
        assertEquals(null, completed);

        // Advancing the main looper's clock by the timeout runs the posted stop.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        // Two distinct devices, with the null report and the repeat excluded.
        assertEquals(2, completed.size());
        assertTrue(shadowAdapter.getLeScanCallbacks().isEmpty());
    }
}

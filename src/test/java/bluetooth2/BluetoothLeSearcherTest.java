/*
 * Checks BluetoothLeSearcher's filtered LE scan through the adapter's BluetoothLeScanner.
 * startScan reports started to the SearchEvents.Listener and registers one scan, with one filter
 * per watch service UUID. Each scan result becomes an onDeviceFounded call carrying the address
 * and RSSI. cancelScan reports canceled and removes the active scan. The static ContextHolder is
 * filled before the searcher is made, and the listener appends every call to events so a single
 * assert checks both order and content.
 */
package bluetooth2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.os.ParcelUuid;

import appcontext.ContextHolder;

import com.inuker.bluetooth.library.search.SearchResult;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowBluetoothLeScanner;

import search.SearchEvents;

// The manifest's App is not in the build yet; the LE scan runs on Robolectric's Bluetooth shadows.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BluetoothLeSearcherTest {
    /**
     * Each listener call is added here as a string, in the order it arrived.
     */
    private final List<String> events = new ArrayList<>();

    private final SearchEvents.Listener listener = new SearchEvents.Listener() {
        @Override
        public void onSearchStarted() {
            events.add("started");
        }

        @Override
        public void onDeviceFounded(SearchResult result) {
            events.add("found " + result.getAddress() + " " + result.rssi);
        }

        @Override
        public void onSearchStopped() {
            events.add("stopped");
        }

        @Override
        public void onSearchCanceled() {
            events.add("canceled");
        }
    };

    @Test
    public void aScanFiltersByTheWatchServicesReportsWhatTheAdapterFindsAndIsCancelled() {
        ContextHolder.context = RuntimeEnvironment.getApplication();
        // The default adapter is the same one the shadow enables and the searcher scans on.
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        BluetoothLeSearcher searcher = new BluetoothLeSearcher();

        searcher.startScan(listener);
        ShadowBluetoothLeScanner shadowScanner = shadowOf(adapter.getBluetoothLeScanner());
        // startScan registers exactly one scan.
        assertEquals(1, shadowScanner.getActiveScans().size());
        List<ParcelUuid> services = new ArrayList<>();
        // Collects each filter's service UUID in order.
        for (ScanFilter filter : shadowScanner.getActiveScans().get(0).scanFilters()) {
            services.add(filter.getServiceUuid());
        }
        assertEquals(List.of(ParcelUuid.fromString("0000fee7-0000-1000-8000-00805f9b34fb"),
                ParcelUuid.fromString("0000ffff-0000-1000-8000-00805f9bfffb")), services);

        // A flags structure (2, 1, 6), then a complete list of 16-bit service UUIDs (length 3,
        // type 3) holding 0xFEE7 in little-endian order, matching the first filter.
        byte[] record = {2, 1, 6, 3, 3, (byte) 0xE7, (byte) 0xFE};
        // Callback type 1 is CALLBACK_TYPE_ALL_MATCHES; the result carries RSSI -60 and a
        // timestamp of 0.
        shadowScanner.getScanCallbacks().iterator().next().onScanResult(1,
                new ScanResult(adapter.getRemoteDevice("AA:BB:CC:DD:EE:01"), ScanRecord.parseFromBytes(record), -60, 0L));

        searcher.cancelScan();
        // Cancelling reports canceled, not stopped.
        assertEquals(List.of("started", "found AA:BB:CC:DD:EE:01 -60", "canceled"), events);
        assertTrue(shadowScanner.getActiveScans().isEmpty());
    }
}

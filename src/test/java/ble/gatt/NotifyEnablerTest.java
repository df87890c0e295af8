/*
 * Covers the GATT steps taken after a connection. DiscoverServicesTask starts service discovery,
 * and NotifyEnabler turns notifications on for each characteristic by writing
 * ENABLE_NOTIFICATION_VALUE to its client configuration descriptor. GattHelper.closeGatt closes
 * the connection through the main looper rather than at once. Failures are reported through the
 * static ConnectionEvents.failureListener, which the test counts. connect builds a Robolectric
 * GATT connection whose callback counts discoveries, and clear removes the static listener so
 * counts do not leak between tests.
 */
package ble.gatt;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import ble2.DiscoverServicesTask;

import connection.ConnectionEvents;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowBluetoothGatt;

import uuid.BleUuids;

// The manifest's App is not in the build yet; GATT runs on Robolectric's ShadowBluetoothGatt.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NotifyEnablerTest {
    /**
     * These UUIDs only need to match between the shadow service and the lookups below.
     */
    private static final UUID SERVICE = UUID.fromString("6e400001-b5a3-f393-e0a9-e50e24dcca9e");
    private static final UUID NOTIFY = UUID.fromString("6e400003-b5a3-f393-e0a9-e50e24dcca9e");

    private BluetoothGatt gatt;
    /**
     * Incremented by the static failure listener that connect installs.
     */
    private int failures;
    /**
     * Incremented by the connection callback each time discovery completes.
     */
    private int discovered;

    @Before
    public void connect() {
        Context context = RuntimeEnvironment.getApplication();
        BluetoothAdapter adapter = ((BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        shadowOf(adapter).setEnabled(true);
        BluetoothDevice device = adapter.getRemoteDevice("AA:BB:CC:DD:EE:01");
        gatt = device.connectGatt(context, false, new BluetoothGattCallback() {
            @Override
            public void onServicesDiscovered(BluetoothGatt g, int status) {
                discovered++;
            }
        });
        // The listener is static, so it catches failures from any code the test runs, including
        // the static enableCharacteristicNotification.
        ConnectionEvents.failureListener = () -> failures++;
    }

    @After
    public void clear() {
        ConnectionEvents.failureListener = null;
    }

    /**
     * withConfig decides whether the client configuration descriptor exists; without it, enabling
     * notification has nowhere to write.
     */
    private static BluetoothGattCharacteristic notifyCharacteristic(boolean withConfig) {
        BluetoothGattCharacteristic characteristic = new BluetoothGattCharacteristic(NOTIFY,
                BluetoothGattCharacteristic.PROPERTY_NOTIFY, BluetoothGattCharacteristic.PERMISSION_READ);
        if (withConfig) {
            characteristic.addDescriptor(new BluetoothGattDescriptor(BleUuids.CLIENT_CHARACTERISTIC_CONFIG,
                    BluetoothGattDescriptor.PERMISSION_WRITE));
        }
        return characteristic;
    }

    @Test
    public void aConnectionDiscoversServicesEnablesNotifyAndIsTornDown() {
        BluetoothGattCharacteristic characteristic = notifyCharacteristic(true);
        BluetoothGattService service = new BluetoothGattService(SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        service.addCharacteristic(characteristic);
        ShadowBluetoothGatt shadowGatt = shadowOf(gatt);
        // Registering the service with the shadow lets discovery find it.
        shadowGatt.addDiscoverableService(service);

        new DiscoverServicesTask(gatt).run();
        // Under the shadow, discovery completes inside run, so the count is already 1.
        assertEquals(1, discovered);
        assertEquals(0, failures);
        // The discovered service holds this same characteristic object, so the descriptor written
        // later can be read back from it.
        assertEquals(characteristic, gatt.getService(SERVICE).getCharacteristic(NOTIFY));

        // The shadow refuses setCharacteristicNotification for a characteristic unless it is
        // allowed here.
        shadowGatt.allowCharacteristicNotification(characteristic);
        NotifyEnabler enabler = new NotifyEnabler();
        enabler.characteristics = new ArrayList<>(List.of(characteristic));
        // enableNotify returns false while the list still had a characteristic to enable.
        assertFalse(enabler.enableNotify(gatt));
        assertArrayEquals(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE,
                characteristic.getDescriptor(BleUuids.CLIENT_CHARACTERISTIC_CONFIG).getValue());
        assertEquals(0, failures);

        // Once the list is empty, enableNotify returns true.
        enabler.characteristics.clear();
        assertTrue(enabler.enableNotify(gatt));

        GattHelper.closeGatt(gatt);
        // closeGatt posts the close, so the connection stays open until the main looper runs.
        assertFalse(shadowGatt.isClosed());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shadowGatt.isClosed());
    }

    @Test
    public void aCharacteristicWithoutItsConfigDescriptorIsReportedAsAFailure() {
        BluetoothGattCharacteristic characteristic = notifyCharacteristic(false);
        shadowOf(gatt).allowCharacteristicNotification(characteristic);
        // Without the descriptor the call returns false and reports exactly one failure.
        assertFalse(NotifyEnabler.enableCharacteristicNotification(gatt, characteristic));
        assertEquals(1, failures);
    }

    @Test
    public void aDiscoveryWithoutAGattIsReportedAsAFailure() {
        // A null connection is reported as a failure; the task does not throw.
        new DiscoverServicesTask(null).run();
        assertEquals(1, failures);
    }
}

package app.bluetooth7;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.prisavan.sdk.bluetoothsdk.core.bluetooth.Bluetooth;
import com.prisavan.sdk.bluetoothsdk.core.model.Device;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowBluetoothGatt;

import java.time.Duration;
import java.util.UUID;

import app.connect.ConnectCallback;
import callbacks.HeartRateCallback;
import app.device.callbacks.IntCallback;
import app.device.commands.GetBatteryLevel;

/**
 * A SiFli watch connects through the SDK session (GATT link, notifications, MTU), then a battery
 * query goes out as its frame on 8003 and the watch's reply on 8002 reaches the query's listener;
 * a heart rate the watch reports unprompted on 8004 reaches the registered heart-rate callback.
 * A query that cannot be written ends with the SDK's codes: 13 with no watch, 9 with Bluetooth off.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class SifliCommandRoundTripTest {
    private static final String MAC = "C0:11:22:33:44:55";
    private static final UUID SERVICE = UUID.fromString("00006006-0000-1000-8000-00805f9b34fb");
    private static final UUID REPLY = UUID.fromString("00008002-0000-1000-8000-00805f9b34fb");
    private static final UUID WRITE = UUID.fromString("00008003-0000-1000-8000-00805f9b34fb");
    private static final UUID EVENTS = UUID.fromString("00008004-0000-1000-8000-00805f9b34fb");
    private static final UUID CLIENT_CONFIG = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    private static BluetoothGattCharacteristic notifying(UUID uuid) {
        BluetoothGattCharacteristic characteristic = new BluetoothGattCharacteristic(uuid,
                BluetoothGattCharacteristic.PROPERTY_NOTIFY, BluetoothGattCharacteristic.PERMISSION_READ);
        characteristic.addDescriptor(new BluetoothGattDescriptor(CLIENT_CONFIG,
                BluetoothGattDescriptor.PERMISSION_READ | BluetoothGattDescriptor.PERMISSION_WRITE));
        return characteristic;
    }

    private static void runFor(long millis) {
        for (long t = 0; t < millis; t += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    @Before
    public void startSdk() {
        // The session is process-wide: forget the links and the application of an earlier test.
        BluetoothSdk.sdkConfig.reset();
        BluetoothSdk.sdkConfig.application = null;
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        BluetoothSdk.init(app);
    }

    private static int batteryQueryResult() {
        final int[] level = {-1};
        BluetoothSdk.postTask(new GetBatteryLevel(new IntCallback() {
            @Override
            public void onSuccess(int value) {
                level[0] = value;
            }

            @Override
            public void onFail(int code) {
                level[0] = -code;
            }
        }));
        runFor(200);
        return level[0];
    }

    @Test
    public void queryWithNoWatchConnectedFailsWith13() {
        assertEquals(-13, batteryQueryResult());
    }

    @Test
    public void queryWithBluetoothOffFailsWith9() {
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(false);
        assertEquals(-9, batteryQueryResult());
    }

    @Test
    public void batteryQueryRoundTripAndHeartRateEvent() {

        final Device[] connected = new Device[1];
        final int[] failure = {0};
        BluetoothSdk.connectByMac(30000L, MAC, new ConnectCallback() {
            @Override
            public void onSuccess(Device device) {
                connected[0] = device;
            }

            @Override
            public void onFail(int errorCode) {
                failure[0] = errorCode;
            }
        });
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, failure[0]);

        Bluetooth link = BluetoothSdk.sdkConfig.cache.pendingMap.get(MAC);
        assertNotNull(link);
        BluetoothGatt gatt = link.gatt;
        ShadowBluetoothGatt watch = shadowOf(gatt);
        BluetoothGattService service = new BluetoothGattService(SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        BluetoothGattCharacteristic reply = notifying(REPLY);
        BluetoothGattCharacteristic events = notifying(EVENTS);
        service.addCharacteristic(reply);
        service.addCharacteristic(events);
        service.addCharacteristic(new BluetoothGattCharacteristic(WRITE,
                BluetoothGattCharacteristic.PROPERTY_WRITE, BluetoothGattCharacteristic.PERMISSION_WRITE));
        watch.addDiscoverableService(service);
        watch.allowCharacteristicNotification(reply);
        watch.allowCharacteristicNotification(events);

        watch.notifyConnection(MAC);
        runFor(2000);
        assertEquals(0, failure[0]);
        assertNotNull(connected[0]);
        assertEquals(MAC, connected[0].getMac());

        final int[] level = {-1};
        BluetoothSdk.postTask(new GetBatteryLevel(new IntCallback() {
            @Override
            public void onSuccess(int value) {
                level[0] = value;
            }

            @Override
            public void onFail(int code) {
                level[0] = -code;
            }
        }));
        runFor(200);
        assertArrayEquals(new byte[]{111, -38, 112, 1, 0, 0, -113}, watch.getLatestWrittenBytes());

        // The watch answers on 8002: frame 0x6F, command, flags, length 1, battery 87, 0x8F.
        reply.setValue(new byte[]{111, -38, 113, 1, 0, 87, -113});
        watch.getGattCallback().onCharacteristicChanged(gatt, reply);
        runFor(200);
        assertEquals(87, level[0]);

        final long[] rate = {0};
        BluetoothSdk.addHeartrateValueChangedCallback(new HeartRateCallback() {
            @Override
            public void onUpdate(long heartRate) {
                rate[0] = heartRate;
            }
        });
        // Frame 0xD8 with TLV tag 12 (heart rate), length 1, 72 bpm.
        events.setValue(new byte[]{111, -40, 0, 3, 0, 12, 1, 72, -113});
        watch.getGattCallback().onCharacteristicChanged(gatt, events);
        runFor(100);
        assertEquals(72, rate[0]);
    }
}

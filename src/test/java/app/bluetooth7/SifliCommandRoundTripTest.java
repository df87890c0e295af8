/*
 * Drives the SiFli SDK against a simulated watch. Each test starts a fresh SDK session. Two tests
 * post a battery query with no link, or with Bluetooth off, and check the failure code. The third
 * connects by MAC and plays the watch through SifliIdleWatch, then checks three things: the bytes
 * written on 8003, the level parsed from a reply on 8002, and the rate parsed from an unprompted
 * frame on 8004. Results cross from SDK callbacks into one-element arrays, which are read only
 * after the main looper has run long enough for the SDK's posted work.
 */
package app.bluetooth7;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static app.bluetooth7.SifliIdleWatch.runFor;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.os.Looper;

import com.prisavan.sdk.bluetoothsdk.core.bluetooth.Bluetooth;
import com.prisavan.sdk.bluetoothsdk.core.model.Device;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowBluetoothGatt;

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

    /**
     * The session is process-wide, so each test first clears the links and queued work left by the
     * one before.
     */
    @Before
    public void startSdk() {
        SifliIdleWatch.startSdk();
    }

    /**
     * Returns the level on success, or the negated SDK code on failure, so a code such as 13
     * cannot be mistaken for a level. It returns -1 if neither callback ran within the 200 ms of
     * looper time that runFor advances in 50 ms steps.
     */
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
        // startSdk switched the adapter on, so turning it off here is what makes the query fail
        // with 9 rather than 13.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(false);
        assertEquals(-9, batteryQueryResult());
    }

    @Test
    public void batteryQueryRoundTripAndHeartRateEvent() {

        final Device[] connected = new Device[1];
        final int[] failure = {0};
        // connectByMac only opens the pending link. No failure may be reported yet, and the device
        // arrives only after SifliIdleWatch.connect has offered the service and run the looper for
        // 2 s.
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

        SifliIdleWatch idle = SifliIdleWatch.connect(MAC);
        BluetoothGatt gatt = idle.gatt;
        ShadowBluetoothGatt watch = idle.shadow;
        BluetoothGattCharacteristic reply = idle.reply;
        BluetoothGattCharacteristic events = idle.events;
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
        // The request uses the reply's frame layout: 0x6F start, command, flags, two little-endian
        // length bytes, payload, 0x8F end. It carries 112 where the reply carries 113.
        assertArrayEquals(new byte[]{111, -38, 112, 1, 0, 0, -113}, watch.getLatestWrittenBytes());

        // The watch answers on 8002: frame 0x6F, command, flags, length 1, battery 87, 0x8F.
        reply.setValue(new byte[]{111, -38, 113, 1, 0, 87, -113});
        watch.getGattCallback().onCharacteristicChanged(gatt, reply);
        runFor(200);
        assertEquals(87, level[0]);

        final long[] rate = {0};
        // The callback is registered after the battery round trip. The event frame's length field
        // of 3 covers its tag, length and value bytes 12, 1, 72.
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

/*
 * Runs the watch queries under Robolectric against a simulated watch. Setup starts the SDK,
 * connects by MAC and takes the gatt, its shadow and the reply characteristic from SifliIdleWatch.
 * Each test posts a task, runs the scheduler, checks the last bytes written, then feeds reply
 * frames through answer. Frames built here are laid out as 111, the command byte, 112 for a
 * request or 113 for a reply, the payload length in byte 3 (byte 4 left 0), the payload from byte
 * 5, and -113 as the last byte.
 */
package app.device.commands;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static app.bluetooth7.SifliIdleWatch.runFor;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.os.Looper;

import com.prisavan.sdk.bluetoothsdk.core.model.Device;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowBluetoothGatt;

import app.bluetooth7.BluetoothSdk;
import app.bluetooth7.SifliIdleWatch;
import app.connect.ConnectCallback;
import app.device.callbacks.WorkoutListener;
import app.device.models.WorkoutSummary;
import callback.HrvListListener;
import java.io.ByteArrayOutputStream;
import java.util.List;
import listeners.DeviceInfoListener;
import model.HrvRecord;
import listeners.SettingsListener;
import models.DeviceInfo2;
import models.Settings2;

/**
 * A connected SiFli watch is asked for its settings and its device info: each query goes out as
 * its frame on 8003, and the watch's reply on 8002 is read back field by field into the listener.
 * HRV records come as one frame each and are read into records, the watch's seconds as ms.
 * Workouts come as varint key/value pairs, each field 16 opening a record; they are returned
 * sorted by end time, and a field before the first 16 is dropped.
 * A settings reply too short to hold all seven values fails with the SDK's 1000 instead of
 * reporting half a record.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class SifliSettingsQueryTest {
    /**
     * The same address goes to connectByMac and to SifliIdleWatch.connect in setup.
     */
    private static final String MAC = "C0:11:22:33:44:66";

    /**
     * Set in setup from SifliIdleWatch.connect; answer needs all three to deliver a reply.
     */
    private BluetoothGatt gatt;
    private ShadowBluetoothGatt watch;
    private BluetoothGattCharacteristic reply;

    @Before
    public void connectWatch() {
        // The SDK has to be started before connectByMac is called.
        SifliIdleWatch.startSdk();

        // A one-element array lets the anonymous callback store the device, since it can only
        // capture an effectively final local.
        final Device[] connected = new Device[1];
        BluetoothSdk.connectByMac(30000L, MAC, new ConnectCallback() {
            @Override
            public void onSuccess(Device device) {
                connected[0] = device;
            }

            @Override
            public void onFail(int errorCode) {
            }
        });
        // Drains the main looper's queued tasks before SifliIdleWatch.connect looks up the
        // connection.
        shadowOf(Looper.getMainLooper()).idle();
        SifliIdleWatch idle = SifliIdleWatch.connect(MAC);
        gatt = idle.gatt;
        watch = idle.shadow;
        reply = idle.reply;
        // Checked only after SifliIdleWatch.connect, so onSuccess may arrive during that call
        // rather than inside connectByMac.
        assertNotNull(connected[0]);
    }

    /**
     * Stands in for a watch notification: the value has to be set before onCharacteristicChanged,
     * which hands over the characteristic itself. runFor(200) then lets the parse and the listener
     * call run.
     */
    private void answer(byte[] frame) {
        reply.setValue(frame);
        watch.getGattCallback().onCharacteristicChanged(gatt, reply);
        runFor(200);
    }

    /**
     * Keeps whichever callback fired; failure stays 0 unless onFail is called, which the tests use
     * to tell success from failure.
     */
    private static final class SettingsResult implements SettingsListener {
        Settings2 settings;
        int failure;

        @Override
        public void onSuccess(Settings2 value) {
            settings = value;
        }

        @Override
        public void onFail(int code) {
            failure = code;
        }
    }

    @Test
    public void settingsQueryReadsTheWatchsSevenValues() {
        SettingsResult result = new SettingsResult();
        BluetoothSdk.postTask(new GetSettings(result));
        runFor(200);
        // Request frame: command 80, length 1 and a single zero payload byte.
        assertArrayEquals(new byte[]{111, 80, 112, 1, 0, 0, -113}, watch.getLatestWrittenBytes());

        // 20 payload bytes: little-endian values at offsets 0, 3, 6, 9, 12, 15 and 18.
        byte[] payload = {
                2, 0, 0,     // vibration
                80, 0, 0,    // brightness
                22, 0, 0,    // sleep start
                7, 0, 0,     // sleep end
                10, 0, 0,    // screen off
                1, 0, 0,     // wrist mode
                3, 1};       // language 0x0103
        // The 6 extra bytes are the five header bytes plus the trailer, so the 20-byte payload
        // gives a 26-byte frame.
        byte[] frame = new byte[payload.length + 6];
        frame[0] = 111;
        frame[1] = 80;
        frame[2] = 113;
        // 20 fits in one byte, so the high length byte at index 4 stays 0.
        frame[3] = (byte) payload.length;
        System.arraycopy(payload, 0, frame, 5, payload.length);
        frame[frame.length - 1] = -113;
        answer(frame);

        assertEquals(0, result.failure);
        Settings2 s = result.settings;
        assertNotNull(s);
        assertEquals(2, s.vibration);
        assertEquals(80, s.brightness);
        assertEquals(22, s.sleepStart);
        assertEquals(7, s.sleepEnd);
        assertEquals(10, s.screenOff);
        assertEquals(1, s.wristMode);
        // Bytes 3, 1 read little-endian give 3 + 1 × 256 = 0x0103.
        assertEquals(0x0103, s.language);
    }

    @Test
    public void settingsReplyTooShortFailsWith1000() {
        SettingsResult result = new SettingsResult();
        BluetoothSdk.postTask(new GetSettings(result));
        runFor(200);
        // The length byte says 3 and the payload holds only 2, 0, 0, one value of the 20 bytes the
        // settings need, so no Settings2 is built and onFail gets 1000.
        answer(new byte[]{111, 80, 113, 3, 0, 2, 0, 0, -113});
        assertNull(result.settings);
        assertEquals(1000, result.failure);
    }

    @Test
    public void deviceInfoQueryReadsProductAndVersions() {
        final DeviceInfo2[] info = new DeviceInfo2[1];
        BluetoothSdk.postTask(new GetDeviceInfo(new DeviceInfoListener() {
            @Override
            public void onSuccess(DeviceInfo2 deviceInfo) {
                info[0] = deviceInfo;
            }

            @Override
            public void onFail(int code) {
            }
        }));
        runFor(200);
        // The same request shape as the settings query, with command 82.
        assertArrayEquals(new byte[]{111, 82, 112, 1, 0, 0, -113}, watch.getLatestWrittenBytes());

        // Bytes 0-1 skipped, product id 0x1234, hardware version 3, software version 0x0215.
        answer(new byte[]{111, 82, 113, 8, 0, 9, 9, 0x34, 0x12, 3, 0, 0x15, 0x02, -113});
        assertNotNull(info[0]);
        assertEquals(0x1234, info[0].productId);
        assertEquals(3, info[0].hardwareVersion);
        assertEquals(0x0215, info[0].softwareVersion);
    }

    @Test
    public void hrvRecordsAreReadFromEachFrame() {
        final List<HrvRecord>[] got = new List[1];
        BluetoothSdk.postTask(new GetHrvRecords(new HrvListListener() {
            @Override
            public void onSuccess(List<HrvRecord> records) {
                got[0] = records;
            }

            @Override
            public void onFail(int code) {
            }
        }, 2));
        runFor(200);
        // Command 95, length 2 and a two-byte zero payload.
        assertArrayEquals(new byte[]{111, 95, 112, 2, 0, 0, 0, -113}, watch.getLatestWrittenBytes());

        // Type 1, time 0x5F5E1000 s, HRV 45, heart rate 62, status 200.
        answer(new byte[]{111, 95, 113, 11, 0, 1, 0, 0x00, 0x10, 0x5E, 0x5F, 45, 0, 62, 0, (byte) 200, -113});
        // The listener is not called after the first frame; the list comes with the second.
        assertNull(got[0]);
        // A frame without the optional heart rate and status leaves them at 0.
        answer(new byte[]{111, 95, 113, 8, 0, 1, 0, 0x3C, 0x10, 0x5E, 0x5F, 50, 0, -113});
        assertNotNull(got[0]);
        assertEquals(2, got[0].size());
        HrvRecord first = got[0].get(0);
        assertEquals(1, first.type);
        // The frame's time 0x00, 0x10, 0x5E, 0x5F read little-endian is 1,600,000,000 s; times
        // 1000 leaves the int range, so the expected value is computed as a long.
        assertEquals(0x5F5E1000L * 1000, first.timestamp);
        assertEquals(45, first.hrv);
        assertEquals(62, first.heartRate);
        // The status byte goes out as (byte) 200, which is -56 signed, so matching 200 shows it is
        // read unsigned.
        assertEquals(200, first.status);
        HrvRecord second = got[0].get(1);
        assertEquals(0x5F5E103CL * 1000, second.timestamp);
        assertEquals(50, second.hrv);
        assertEquals(0, second.heartRate);
        assertEquals(0, second.status);
    }

    /**
     * Writes v as 7-bit groups, lowest first, with the high bit set on every byte but the last.
     * For example, 300 becomes 0xAC (44 | 0x80) and then 0x02. The unsigned shift keeps the loop
     * from spreading the sign bit.
     */
    private static void varint(ByteArrayOutputStream out, long v) {
        while (v >= 0x80) {
            out.write((int) (v & 0x7F) | 0x80);
            v >>>= 7;
        }
        out.write((int) v);
    }

    @Test
    public void workoutsAreDecodedAndSortedByEndTime() {
        final List<WorkoutSummary>[] got = new List[1];
        WorkoutDataRequest request = new WorkoutDataRequest(new WorkoutListener() {
            @Override
            public void onSuccess(List<WorkoutSummary> workouts) {
                got[0] = workouts;
            }

            @Override
            public void onFail(int code) {
            }
        }, 1);
        request.startTime = 1_700_000_000_000L;
        // 86,400,000 ms after the start, so the range spans one day.
        request.endTime = 1_700_086_400_000L;
        BluetoothSdk.postTask(request);
        runFor(200);
        byte[] written = watch.getLatestWrittenBytes();
        // 11 payload bytes plus the 6 framing bytes; byte 1 holds command 0xBE as -66.
        assertEquals(17, written.length);
        assertEquals(-66, written[1]);
        assertEquals(-113, written[16]);

        ByteArrayOutputStream payload = new ByteArrayOutputStream();
        // Keys and values alternate. Field 17 is the end in seconds, 23 and 19 fill v23 and v19,
        // and 87 with 1 sets flag.
        long[] pairs = {
                23, 99,                     // before any record: dropped
                16, 1_700_050_000L, 17, 1_700_053_600L, 23, 7, 87, 1,
                16, 1_700_010_000L, 17, 1_700_011_800L, 19, 300};
        for (long v : pairs) {
            varint(payload, v);
        }
        byte[] body = payload.toByteArray();
        byte[] frame = new byte[body.length + 6];
        frame[0] = 111;
        frame[1] = -66;
        frame[2] = 113;
        // The 38-byte body fits in byte 3, because each time takes 5 varint bytes and 300 takes 2.
        frame[3] = (byte) body.length;
        System.arraycopy(body, 0, frame, 5, body.length);
        frame[frame.length - 1] = -113;
        answer(frame);

        assertNotNull(got[0]);
        assertEquals(2, got[0].size());
        WorkoutSummary early = got[0].get(0);
        // Seconds from the watch come out as milliseconds, 1_700_010_000 × 1000.
        assertEquals(1_700_010_000_000L, early.startTime);
        assertEquals(1_700_011_800_000L, early.endTime);
        // The second record sent comes first, because it ends at 1_700_011_800 s, before
        // 1_700_053_600 s; it had no field 23, so v23 is 0.
        assertEquals(300L, early.v19);
        assertEquals(0, early.v23);
        WorkoutSummary late = got[0].get(1);
        assertEquals(1_700_050_000_000L, late.startTime);
        assertEquals(1_700_053_600_000L, late.endTime);
        // 7, not the 99 sent before the first 16, which was dropped.
        assertEquals(7, late.v23);
        assertEquals(true, late.flag);
    }
}

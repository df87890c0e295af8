package app.device.commands;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static app.bluetooth7.SifliIdleWatch.runFor;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowBluetoothGatt;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;

import app.bluetooth7.BluetoothSdk;
import app.bluetooth7.SifliIdleWatch;
import app.connect.ConnectCallback;
import app.device.callbacks.RouteListener;
import com.prisavan.sdk.bluetoothsdk.core.model.Device;
import models.RoutePoint;
import models.RouteSegment;

/**
 * A SiFli watch's workout route is fetched for a time range: the range query goes out as its frame,
 * the watch's reply packets are gathered and decoded into track points (absolute times and offsets
 * from them, in time order) and positions (coordinates with the signs the flags set).
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class WorkoutRouteSyncTest {
    private static final String MAC = "C0:11:22:33:44:66";
    private static final long START_SECONDS = 1_700_000_000L;

    private BluetoothGatt gatt;
    private ShadowBluetoothGatt watch;
    private BluetoothGattCharacteristic reply;

    /** A reply frame: 0x6F, command, flags, 2-byte length, tag/value varints, 0x8F. */
    private static byte[] frame(long... tagsAndValues) {
        ByteArrayOutputStream payload = new ByteArrayOutputStream();
        for (long v : tagsAndValues) {
            while (v >= 0x80) {
                payload.write((int) (v & 0x7F) | 0x80);
                v >>>= 7;
            }
            payload.write((int) v);
        }
        byte[] body = payload.toByteArray();
        byte[] out = new byte[body.length + 6];
        out[0] = 111;
        out[1] = -66;
        out[2] = 113;
        out[3] = (byte) body.length;
        out[4] = (byte) (body.length >> 8);
        System.arraycopy(body, 0, out, 5, body.length);
        out[out.length - 1] = -113;
        return out;
    }

    @Before
    public void connectWatch() {
        SifliIdleWatch.startSdk();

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
        shadowOf(Looper.getMainLooper()).idle();
        SifliIdleWatch idle = SifliIdleWatch.connect(MAC);
        gatt = idle.gatt;
        watch = idle.shadow;
        reply = idle.reply;
        assertNotNull(connected[0]);
    }

    private void watchSends(byte[] data) {
        reply.setValue(data);
        watch.getGattCallback().onCharacteristicChanged(gatt, reply);
        runFor(100);
    }

    @Test
    public void routeOfAWorkoutIsFetchedAndDecoded() {
        final ArrayList<RoutePoint> points = new ArrayList<>();
        final ArrayList<RouteSegment> segments = new ArrayList<>();
        final int[] failure = {0};
        RouteRangeTask query = new RouteRangeTask(new RouteListener() {
            @Override
            public void onSuccess(ArrayList<RoutePoint> p, ArrayList<RouteSegment> s) {
                points.addAll(p);
                segments.addAll(s);
            }

            @Override
            public void onFail(int code) {
                failure[0] = code;
            }
        }, 2);
        query.startTime = START_SECONDS * 1000L + 999L;
        query.endTime = (START_SECONDS + 3600L) * 1000L;
        BluetoothSdk.postTask(query);
        runFor(200);

        // 0xBE, 11 bytes: three 8s, then start and end in whole seconds, 4 bytes each, low first.
        assertArrayEquals(new byte[]{111, -66, 112, 11, 0, 8, 8, 8,
                0x00, (byte) 0xF1, 0x53, 0x65, 0x10, (byte) 0xFF, 0x53, 0x65, -113}, watch.getLatestWrittenBytes());

        // Packet 1: a point at the start (heart rate 120, 30 steps), one 10 s before it (118), then
        // a position 5 s after the start with both coordinate signs flipped (flags 2 | 4).
        watchSends(frame(0, START_SECONDS, 4, 120, 6, 30,
                2, 10, 4, 118,
                1, 5, 36, 6, 37, 31_230_000, 38, 121_470_000));
        assertTrue(points.isEmpty());
        // Packet 2: a point one minute later (heart rate 130).
        watchSends(frame(0, START_SECONDS + 60, 4, 130));

        assertEquals(0, failure[0]);
        assertEquals(3, points.size());
        long start = START_SECONDS * 1000L;
        assertEquals(start - 10_000L, points.get(0).time);
        assertEquals(118, points.get(0).heartRate);
        assertEquals(start, points.get(1).time);
        assertEquals(120, points.get(1).heartRate);
        assertEquals(30, points.get(1).steps);
        assertEquals(start + 60_000L, points.get(2).time);
        assertEquals(130, points.get(2).heartRate);

        assertEquals(1, segments.size());
        RouteSegment position = segments.get(0);
        assertEquals(start + 5_000L, position.time);
        assertEquals(-31.23, position.latitude, 1e-9);
        assertEquals(-121.47, position.longitude, 1e-9);
        assertFalse(position.paused);
        assertTrue(position.metric);
    }

    @Test
    public void aBrokenReplyPacketFailsTheQuery() {
        final int[] failure = {0};
        final boolean[] answered = {false};
        RouteDataParseTask query = new RouteDataParseTask(new RouteListener() {
            @Override
            public void onSuccess(ArrayList<RoutePoint> p, ArrayList<RouteSegment> s) {
                answered[0] = true;
            }

            @Override
            public void onFail(int code) {
                failure[0] = code;
            }
        }, 1);
        BluetoothSdk.postTask(query);
        runFor(200);
        assertArrayEquals(new byte[]{111, -68, 112, 1, 0, 1, -113}, watch.getLatestWrittenBytes());

        // A packet whose end byte is not 0x8F ends the query with the dispatcher's parse error.
        byte[] broken = frame(0, START_SECONDS, 4, 120);
        broken[broken.length - 1] = 0;
        watchSends(broken);

        assertFalse(answered[0]);
        assertEquals(1000, failure[0]);
    }
}

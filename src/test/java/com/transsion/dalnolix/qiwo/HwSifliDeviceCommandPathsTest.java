/*
 * Drives a real HwSifliDevice against the idle watch from SifliIdleWatch and checks the bytes the
 * SDK writes. The SDK is started before each test and its work ended after. connectedWatch must
 * run first, because it fills the watch field that awaitWritten reads and answers through.
 * awaitWritten polls the latest written bytes while advancing the main looper, and acknowledges
 * each new request so the SDK's queue keeps moving. It can also give one request a scripted
 * answer. The alarm test runs its blocking query on a second thread while the test thread plays
 * the watch.
 */
package com.transsion.dalnolix.qiwo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.FeatureSwitchType;
import com.transsion.devices.watchqiwo.ItelISWN8;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.AppHolder;
import app.bluetooth7.BluetoothSdk;
import app.bluetooth7.SifliIdleWatch;

/**
 * The SiFli watch's command paths that DeviceSDKProxy hands to its command classes: the
 * bright-screen switch (FileObserverCallback) goes out as the raise-hand feature switch, and a
 * disconnect (DeviceSdkCommandC) drops the SDK's link, and the alarm query (DeviceInfoCallback)
 * reads the watch's alarm count, then its alarms.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class HwSifliDeviceCommandPathsTest {
    /**
     * The same address is used for the device's connect and for the idle watch's connect, so both
     * refer to one link.
     */
    private static final String MAC = "C0:11:22:33:44:77";

    private SifliIdleWatch watch;
    /**
     * This holds the last request array that was answered. It is compared by identity, so an array
     * that is written again is not answered twice, while a new array with equal contents counts as
     * a new request.
     */
    private byte[] lastAnswered;

    @Before
    public void startSdk() {
        AppHolder.sApplication = RuntimeEnvironment.getApplication();
        SifliIdleWatch.startSdk();
    }

    @After
    public void endWork() {
        SifliIdleWatch.endSdkWork();
    }

    private HwSifliDevice connectedWatch() {
        // The device comes from ItelISWN8's factory and is cast to HwSifliDevice, which fails the
        // test if the factory returns another type.
        HwSifliDevice sifli = (HwSifliDevice) new ItelISWN8().createTransDevice();
        sifli.connect(MAC);
        // The looper is idled so the connect work posted by sifli.connect has run before the idle
        // watch attaches.
        shadowOf(Looper.getMainLooper()).idle();
        watch = SifliIdleWatch.connect(MAC);
        // This confirms that the SDK sees the link before any command is sent.
        assertTrue(BluetoothSdk.isDeviceConnected());
        return sifli;
    }

    /** Acks each request written on 8003 until expected is written or 10 s pass; the requests seen. */
    private List<String> awaitWritten(byte[] expected) throws InterruptedException {
        return awaitWritten(expected, null, null);
    }

    /** As above; a request equal to asked is answered with answer instead of the plain ack. */
    private List<String> awaitWritten(byte[] expected, byte[] asked, byte[] answer) throws InterruptedException {
        // With a 10000 ms deadline, each pass idles the looper for 50 ms and sleeps 10 ms. That
        // gives about 160 passes of looper time before the method gives up and returns what it
        // saw, without "FOUND".
        List<String> seen = new ArrayList<>();
        long deadline = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            byte[] written = watch.shadow.getLatestWrittenBytes();
            if (written != null && written != lastAnswered) {
                lastAnswered = written;
                seen.add(Arrays.toString(written));
                // When asked is null, Arrays.equals returns false for any non-null written array,
                // so only the plain ack is sent. A scripted answer replaces the ack, so each
                // request gets one reply.
                if (Arrays.equals(asked, written)) {
                    watch.send(watch.reply, answer, 0);
                } else if (written.length > 1 && written[0] == 111) {
                    watch.send(watch.reply, new byte[]{111, written[1], 113, 0, 0, -113}, 0);
                }
                if (Arrays.equals(expected, written)) {
                    // The answer is taken in before returning, so the SDK's queue is idle again.
                    SifliIdleWatch.runFor(500);
                    seen.add("FOUND");
                    return seen;
                }
            }
            // The short sleep runs real time between passes, so the 10 s wall-clock deadline is
            // reached even if no request arrives.
            Thread.sleep(10);
        }
        return seen;
    }

    @Test
    public void brightScreenSwitchGoesOutAsTheRaiseHandFeatureSwitch() throws Exception {
        HwSifliDevice sifli = connectedWatch();
        byte raiseHand = (byte) FeatureSwitchType.RaiseHandToActive.getValue();

        sifli.sendBrightScreenSwitchState(true);
        // The on and off requests differ only in the byte after raiseHand: 1 here and 0 at the
        // second send.
        List<String> seen = awaitWritten(new byte[]{111, -112, 113, 3, 0, 1, raiseHand, 1, -113});
        assertTrue(seen.toString(), seen.contains("FOUND"));

        sifli.sendBrightScreenSwitchState(false);
        seen = awaitWritten(new byte[]{111, -112, 113, 3, 0, 1, raiseHand, 0, -113});
        assertTrue(seen.toString(), seen.contains("FOUND"));
    }

    @Test
    public void disconnectDropsTheSdkLink() throws Exception {
        HwSifliDevice sifli = connectedWatch();
        // getAMAC is expected to report the address passed to connect.
        assertEquals(MAC, sifli.getAMAC());

        sifli.disconnect();
        long deadline = System.currentTimeMillis() + 10000;
        // The loop stops as soon as the SDK reports no connection, or after 10 s. The assertion
        // below then decides the test.
        while (BluetoothSdk.isDeviceConnected() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }
        assertFalse(BluetoothSdk.isDeviceConnected());
    }

    @Test
    public void alarmQueryReadsTheCountThenTheAlarms() throws Exception {
        HwSifliDevice sifli = connectedWatch();
        List<com.transsion.wearablelinksdk.bean.WatchAlarmBean> alarms = new ArrayList<>();
        List<Throwable> errs = new ArrayList<>();
        // queryAlarmsInfo returns only after the watch has answered, and those answers are written
        // by this test thread, so the call runs on its own thread. Any Throwable is collected in
        // errs instead of being lost with the thread.
        Thread query = new Thread(() -> { try { alarms.addAll(sifli.queryAlarmsInfo()); } catch (Throwable t) { errs.add(t); } });
        query.start();

        byte[] countQuery = {111, -100, 112, 1, 0, 0, -113};
        // countQuery is both the expected and the asked request, so the count reply is sent in
        // place of the plain ack.
        List<String> seen = awaitWritten(countQuery, countQuery, new byte[]{111, -100, 113, 2, 0, 0, 1, -113});
        assertTrue(seen.toString() + errs, seen.contains("FOUND"));
        // One alarm: id 5, time point 7:30 (tag 4), repeating on Wednesday (tag 2, bit 2).
        byte[] listQuery = {111, -100, 112, 1, 0, 3, -113};
        // The list query is answered with the scripted alarm reply in the same way.
        seen = awaitWritten(listQuery, listQuery, new byte[]{111, -100, 113, 9, 0, 0, 5, 4, 2, 7, 30, 2, 1, 4, -113});
        assertTrue(seen.toString(), seen.contains("FOUND"));
        long deadline = System.currentTimeMillis() + 10000;
        // Each pass advances the looper and waits up to 10 ms for the query thread. This lets
        // replies posted to the main looper reach the query until it finishes or 10 s pass.
        while (query.isAlive() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            query.join(10);
        }

        // The errors are checked before the alarm list, so a failure inside the query shows its
        // exception rather than a wrong size.
        assertTrue(errs.toString(), errs.isEmpty());
        assertEquals(1, alarms.size());
        assertEquals(5, alarms.get(0).getId());
        assertEquals(7, alarms.get(0).getHour());
        assertEquals(30, alarms.get(0).getMinute());
        assertEquals(4, alarms.get(0).getRepeatMode());
    }
}

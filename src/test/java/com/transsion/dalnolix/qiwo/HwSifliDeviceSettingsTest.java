package com.transsion.dalnolix.qiwo;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static app.bluetooth7.SifliIdleWatch.runFor;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.os.Looper;

import com.transsion.devices.watchqiwo.ItelISWN8;
import com.transsion.wearablelinksdk.ITransHealthDevice;
import com.transsion.wearablelinksdk.bean.TemperatureFormat;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowBluetoothGatt;

import java.time.Duration;
import java.util.Arrays;

import app.AppHolder;
import app.bluetooth7.BluetoothSdk;
import app.bluetooth7.SifliIdleWatch;

/**
 * The SiFli watch as the program makes it (ItelISWN8.createTransDevice gives the HwSifliDevice):
 * it connects to the watch through the SDK session, and a temperature format the app sends goes
 * out as the family's weather-unit setting (command 0x22 written with 0x71, the unit byte:
 * 1 Fahrenheit, 0 Celsius) on 8003.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class HwSifliDeviceSettingsTest {
    private static final String MAC = "C0:11:22:33:44:66";

    private ShadowBluetoothGatt watch;
    private BluetoothGatt gatt;
    private BluetoothGattCharacteristic reply;
    private byte[] lastAnswered;

    /**
     * Plays an idle watch: each request written on 8003 is answered on 8002 with the plain
     * acknowledgement of its command (no payload), so the SDK's queue moves on. Runs until the
     * watch has been written the expected bytes, or 10 s have passed; returns the requests seen.
     */
    private java.util.List<String> awaitWritten(byte[] expected) throws InterruptedException {
        return awaitWritten(expected, null);
    }

    /** As above; the expected request is answered with answer instead (null: the plain ack). */
    private java.util.List<String> awaitWritten(byte[] expected, byte[] answer) throws InterruptedException {
        java.util.List<String> seen = new java.util.ArrayList<>();
        long deadline = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            byte[] written = watch.getLatestWrittenBytes();
            if (written != null && written != lastAnswered) {
                lastAnswered = written;
                seen.add(Arrays.toString(written));
                boolean found = Arrays.equals(expected, written);
                if (written.length > 1 && written[0] == 111) {
                    reply.setValue(found && answer != null ? answer : new byte[]{111, written[1], 113, 0, 0, -113});
                    watch.getGattCallback().onCharacteristicChanged(gatt, reply);
                }
                if (found) {
                    seen.add("FOUND");
                    return seen;
                }
            }
            Thread.sleep(10);
        }
        return seen;
    }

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
        ITransHealthDevice device = new ItelISWN8().createTransDevice();
        assertTrue(device instanceof HwSifliDevice);
        HwSifliDevice sifli = (HwSifliDevice) device;
        sifli.connect(MAC);
        shadowOf(Looper.getMainLooper()).idle();

        SifliIdleWatch idle = SifliIdleWatch.connect(MAC);
        gatt = idle.gatt;
        watch = idle.shadow;
        reply = idle.reply;
        assertNotNull(BluetoothSdk.getConnectedDevice());
        assertEquals(MAC, BluetoothSdk.getConnectedDevice().getMac());
        assertEquals(MAC, sifli.getAMAC());
        return sifli;
    }

    @Test
    public void temperatureFormatGoesOutAsTheWeatherUnitSetting() throws Exception {
        HwSifliDevice sifli = connectedWatch();

        sifli.sendTemperatureFormat(TemperatureFormat.TEMPERATURE_FAHRENHEIT);
        java.util.List<String> seen = awaitWritten(new byte[]{111, 34, 113, 1, 0, 1, -113});
        assertTrue(seen.toString(), seen.contains("FOUND"));

        sifli.sendTemperatureFormat(TemperatureFormat.TEMPERATURE_CELSIUS);
        seen = awaitWritten(new byte[]{111, 34, 113, 1, 0, 0, -113});
        assertTrue(seen.toString(), seen.contains("FOUND"));
    }

    /**
     * A goal the app asks for goes out as the settings query (0x50 read); the watch's settings
     * reply read by the tree (vibration ... language, 20 bytes) holds no goals, so no goal is
     * reported rather than a made-up one.
     */
    @Test
    public void goalQueryGoesOutAsTheSettingsQueryAndReportsNoGoalWithoutOne() throws Exception {
        HwSifliDevice sifli = connectedWatch();
        final java.util.List<String> goals = new java.util.ArrayList<>();
        sifli.setOnConnectionStateListener(state -> { });
        sifli.setOnGoalsListener((type, value) -> goals.add(type + "=" + value));

        byte[] settingsReply = new byte[26];
        settingsReply[0] = 111;
        settingsReply[1] = 80;
        settingsReply[2] = 113;
        settingsReply[3] = 20;
        settingsReply[5] = 1;
        settingsReply[25] = -113;
        sifli.queryWatchGoal(com.transsion.wearablelinksdk.bean.GoalType.STEP);
        java.util.List<String> seen = awaitWritten(new byte[]{111, 80, 112, 1, 0, 0, -113}, settingsReply);
        assertTrue(seen.toString(), seen.contains("FOUND"));
        runFor(500);
        assertTrue(goals.toString(), goals.isEmpty());
    }
}

/*
 * Plants listeners in the shared CallbackRegistry, then checks that the singleton helper's
 * setCommandTimeOut, given a command type, calls that type's fail method once the looper passes 3
 * s. Type 3 ends in queryDeviceBatteryFail and type 1 in queryFirmwareVersionFail. A new call
 * replaces the pending one, and cancel drops it.
 */
package com.yc.utesdk.command;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;
import android.os.Looper;

import callbacks.CallbackRegistry;
import callbacks.OnSleepListener;
import callbacks.OnVersionListener;
import feature.DeviceFeatures;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

// A command the watch does not answer within 3 s turns into the failure callback of its kind.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, sdk = 35)
public class CommandTimeOutUtilsTest {
    /**
     * One-element arrays let the anonymous listeners change them. JUnit makes a new instance per
     * test, so both start fresh each time.
     */
    private final int[] batteryFails = {0};
    private final String[] version = {"unset"};

    @Before
    public void setUp() {
        // The registry is a shared singleton, so each test replaces both listeners with ones that
        // write to this instance's arrays.
        CallbackRegistry.getInstance().sleepListener = new OnSleepListener() {
            @Override
            public void queryDeviceBatterySuccess(int battery) {
            }

            @Override
            public void queryDeviceBatteryFail() {
                batteryFails[0]++;
            }

            @Override
            public void onBatteryChange(int batteryStatus, int batteryValue) {
            }
        };
        CallbackRegistry.getInstance().versionListener = new OnVersionListener() {
            @Override
            public void queryFirmwareVersionSuccess(String v) {
                version[0] = v;
            }

            @Override
            public void queryFirmwareVersionFail() {
                // null marks a failure, distinct from the initial "unset" and from any real
                // version.
                version[0] = null;
            }
        };
    }

    @Test
    public void unansweredBatteryQueryFailsAfterThreeSeconds() {
        CommandTimeOutUtils.getInstance().setCommandTimeOut(3);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
        // 2.5 s is short of the 3 s wait; another 0.6 s passes it, and the fail fires exactly
        // once.
        assertEquals(0, batteryFails[0]);

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertEquals(1, batteryFails[0]);
    }

    @Test
    public void answeredCommandCancelsItsTimeout() {
        CommandTimeOutUtils.getInstance().setCommandTimeOut(3);
        CommandTimeOutUtils.getInstance().cancelCommandTimeOut();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(0, batteryFails[0]);
    }

    @Test
    public void laterCommandTakesOverThePendingTimeout() {
        CommandTimeOutUtils.getInstance().setCommandTimeOut(3);
        // Type 1 replaces the pending type 3: after 4 s the battery fail never came, and the
        // version fail did.
        CommandTimeOutUtils.getInstance().setCommandTimeOut(1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals(0, batteryFails[0]);
        assertEquals(null, version[0]);
    }

    @Test
    public void stepSyncTimeoutClearsTheSyncingFlag() {
        DeviceFeatures.isStepSyncing = true;
        // Type 6 is the step sync. Its timeout resets the syncing flag, and here it runs directly
        // with no looper time.
        CommandTimeOutUtils.getInstance().handleTimeOut(6);
        assertFalse(DeviceFeatures.isStepSyncing);
        // a type with no case reports nothing
        CommandTimeOutUtils.getInstance().handleTimeOut(10);
        assertEquals("unset", version[0]);
    }
}

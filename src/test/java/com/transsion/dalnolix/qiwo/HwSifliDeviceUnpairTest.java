/*
 * Drives HwSifliDevice.removeBond against the idle watch and plays the watch by hand until
 * DeviceSDKProxy logs the success message. The disconnect request written on the way is captured
 * and compared afterwards.
 */
package com.transsion.dalnolix.qiwo;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.os.Looper;
import android.util.Log;

import app.AppHolder;
import app.bluetooth7.SifliIdleWatch;

import com.transsion.devices.watchqiwo.ItelISWN8;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

/**
 * Unpairing a bonded SiFli watch (HwSifliDevice.removeBond): the watch is told to drop its
 * Bluetooth link, then the phone's bond is removed (DeviceSDKProxy.unbind and removeBond, through
 * their ResolutionInfoHandler and RecorderInfoHandler).
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class HwSifliDeviceUnpairTest {
    /**
     * The address is shared by the device, the idle watch and the phone-side BluetoothDevice,
     * whose bond state the test sets.
     */
    private static final String MAC = "C0:11:22:33:44:77";

    @Before
    public void startSdk() {
        AppHolder.sApplication = RuntimeEnvironment.getApplication();
        SifliIdleWatch.startSdk();
    }

    @After
    public void endWork() {
        SifliIdleWatch.endSdkWork();
    }

    /**
     * This scans only DeviceSDKProxy logs at error level, and needs an exact message match.
     */
    private static boolean logged(String message) {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("DeviceSDKProxy")) {
            if (item.type == Log.ERROR && message.equals(item.msg)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void unpairingTellsTheWatchToDropBluetoothThenRemovesTheBond() throws Exception {
        HwSifliDevice sifli = (HwSifliDevice) new ItelISWN8().createTransDevice();
        sifli.connect(MAC);
        shadowOf(Looper.getMainLooper()).idle();
        SifliIdleWatch watch = SifliIdleWatch.connect(MAC);
        BluetoothDevice phoneSide = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(MAC);
        // The phone side is marked bonded so removeBond has a bond to remove. The log is cleared
        // so that only messages written after this point count.
        shadowOf(phoneSide).setBondState(BluetoothDevice.BOND_BONDED);
        ShadowLog.clear();

        sifli.removeBond();

        // the idle watch acknowledges each request it is written, so the SDK's queue moves on
        byte[] disconnectBt = null;
        byte[] answered = null;
        // The deadline is 20 s here, twice the other helpers' 10 s. The wait ends early once the
        // success message appears.
        long deadline = System.currentTimeMillis() + 20000;
        while (!logged("【删除配对流程】删除配对 -> 成功") && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            byte[] written = watch.shadow.getLatestWrittenBytes();
            // This is answered once per new array (an identity check), and only for writes longer
            // than one byte that start with 111.
            if (written != null && written != answered && written.length > 1 && written[0] == 111) {
                answered = written;
                // The request whose second byte is 26 is kept as the disconnect request. Every
                // matching write, including this one, still gets the ack.
                if (written[1] == 26) {
                    disconnectBt = written;
                }
                watch.send(watch.reply, new byte[]{111, written[1], 113, 0, 0, -113}, 50);
            }
            Thread.sleep(10);
        }

        // The captured request must match these bytes exactly. It stays null, and fails here, if
        // no request with second byte 26 was written.
        assertArrayEquals(new byte[]{111, 26, 113, 1, 0, 4, -113}, disconnectBt);
        assertTrue(logged("【删除配对流程】删除本机配对信息..."));
        assertTrue(logged("【删除配对流程】删除配对 -> 成功"));
    }
}

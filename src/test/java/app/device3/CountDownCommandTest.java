/*
 * Checks the countdown in both directions on separate CountDownCommand objects. A CountDownSetting
 * must become one padded packet under the MAC. A 20-byte reply describing a running countdown must
 * reach the listener as CountDownData once the main looper runs.
 */
package app.device3;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.veepoo.protocol.listener.data.ICountDownListener;
import com.veepoo.protocol.model.datas.CountDownData;
import com.veepoo.protocol.model.enums.ECountDownStatus;
import com.veepoo.protocol.model.settings.CountDownSetting;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** The VeePoo watch's countdown: the setting's bytes and the watch's reply read back. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class, sdk = 35)
public class CountDownCommandTest {
    private static final String MAC = "AA:BB:CC:DD:EE:03";

    @Test
    public void settingIsWrittenAsOneCommand() {
        com.inuker.bluetooth.library.a_2 client = new com.inuker.bluetooth.library.a_2(null);
        new CountDownCommand().a(client, MAC, code -> { }, new CountDownSetting(1, 300, true, true));

        byte[] expected = new byte[20];
        // Seconds take three bytes, low byte first: 300 is 0x00012C, written 2C 01 00.
        byte[] head = {(byte) 0xB2, 1, 1, 0x2C, 0x01, 0x00, 1};
        System.arraycopy(head, 0, expected, 0, head.length);
        assertArrayEquals(expected, client.written.get(MAC).get(0));
    }

    @Test
    public void runningReplyReachesTheListener() {
        List<CountDownData> got = new ArrayList<>();
        ICountDownListener listener = got::add;
        byte[] reply = new byte[20];
        // After B2 03 come two 1 bytes, which are expected to read as a successful operation and
        // COUNT_ING. Then the watch's 300 seconds as 2C 01 00, a 1 byte, the app's 60 seconds as
        // 3C 00 00 (0x3C is 60), and a last 1 that is expected to set countDownByWatch.
        byte[] head = {(byte) 0xB2, 3, 1, 1, 0x2C, 0x01, 0x00, 1, 0x3C, 0x00, 0x00, 1};
        System.arraycopy(head, 0, reply, 0, head.length);
        new CountDownCommand().a(reply, listener);
        ShadowLooper.idleMainLooper();

        CountDownData data = got.get(0);
        assertTrue(data.isOprateSuccess());
        assertEquals(ECountDownStatus.COUNT_ING, data.getStatus());
        assertEquals(300, data.getCountDownSecondWatch());
        assertEquals(60, data.getCountDownSecondApp());
        assertTrue(data.isCountDownByWatch());
    }
}

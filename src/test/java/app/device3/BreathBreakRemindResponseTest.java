/*
 * Checks the breathing-pause reminder in both directions on separate BreathBreakRemindResponse
 * objects. A BreathBreakRemindSetting passed to setBreathBreakRemind must be recorded under the
 * MAC as one padded 20-byte packet. A padded reply passed to receive must reach the listener as a
 * BreathBreakRemindData once the main looper runs.
 */
package app.device3;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.veepoo.protocol.listener.data.ISpo2hBreathBreakRemainListener;
import com.veepoo.protocol.model.datas.BreathBreakRemindData;
import com.veepoo.protocol.model.enums.ESBBRStatus;
import com.veepoo.protocol.model.settings.BreathBreakRemindSetting;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** The VeePoo watch's breathing-pause reminder: the setting's bytes and the watch's reply read back. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class, sdk = 35)
public class BreathBreakRemindResponseTest {
    private static final String MAC = "AA:BB:CC:DD:EE:02";

    @Test
    public void settingIsWrittenAsOneCommand() {
        com.inuker.bluetooth.library.a_2 client = new com.inuker.bluetooth.library.a_2(null);
        // The eight constructor values 22, 30, 7, 15, 10, 88, 5, 1 reappear in the packet below in
        // the same order.
        new BreathBreakRemindResponse().setBreathBreakRemind(client, MAC, code -> { },
                new BreathBreakRemindSetting(22, 30, 7, 15, 10, 88, 5, 1));

        byte[] expected = new byte[20];
        // The setting values follow two leading bytes, with 0xFF inserted between the fourth
        // value, 15, and the fifth, 10.
        byte[] head = {(byte) 0x86, 1, 22, 30, 7, 15, (byte) 0xFF, 10, 88, 5, 1};
        System.arraycopy(head, 0, expected, 0, head.length);
        assertArrayEquals(expected, client.written.get(MAC).get(0));
    }

    @Test
    public void readReplyReachesTheListener() {
        List<BreathBreakRemindData> got = new ArrayList<>();
        ISpo2hBreathBreakRemainListener listener = got::add;
        byte[] reply = new byte[20];
        // Same layout as the request, shifted by one. The extra third byte 2 is expected to read
        // as READ_SUCCESS, so start hour 22 sits at index 3 instead of 2.
        byte[] head = {(byte) 0x86, 1, 2, 22, 30, 7, 15, (byte) 0xFF, 10, 88, 5, 1};
        System.arraycopy(head, 0, reply, 0, head.length);
        new BreathBreakRemindResponse().receive(reply, listener);
        ShadowLooper.idleMainLooper();

        BreathBreakRemindData data = got.get(0);
        assertEquals(ESBBRStatus.READ_SUCCESS, data.getESBBRStatus());
        assertEquals(22, data.getStartHour());
        assertEquals(15, data.getEndMinute());
        // The values after the 0xFF map in order: remind time 10, minimum oxygen 88, default
        // remind time 5 and open status 1.
        assertEquals(10, data.getRemindTime());
        assertEquals(88, data.getMinOxygen());
        assertEquals(5, data.getRemindTimeDefault());
        assertEquals(1, data.getOpenStatus());
    }
}

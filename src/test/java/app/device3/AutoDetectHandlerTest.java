/*
 * Runs an AutoDetectHandler through one day's request, a reply holding two samples and a reply
 * whose third byte is 0. It then checks that the listener gets only the sample with a valid date,
 * once the main looper has run. A second test passes music-key packets to the static
 * dispatchMusicControl and records which listener callbacks fire, in order. Every packet is built
 * by reply, which pads it to 20 bytes.
 */
package app.device3;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.veepoo.protocol.listener.data.IAutoDetectOriginDataListener;
import com.veepoo.protocol.listener.data.IMusicControlListener;
import com.veepoo.protocol.model.datas.AutoDetectOriginData;
import com.veepoo.protocol.model.datas.TimeData;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * The VeePoo watch's automatic-detection records (request, samples, end) and its music keys
 * reaching the phone's music listener.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class, sdk = 35)
public class AutoDetectHandlerTest {
    private static final String MAC = "AA:BB:CC:DD:EE:06";

    /**
     * Builds a 20-byte packet that starts with the head values and is zero after them. Each value
     * is cut to its low byte, so reply(0x99, 2, 0) gives 99 02 00 followed by 17 zero bytes.
     */
    private static byte[] reply(int... head) {
        byte[] b = new byte[20];
        for (int i = 0; i < head.length; i++) b[i] = (byte) head[i];
        return b;
    }

    @Test
    public void samplesAreCollectedAndAnInvalidOneIsSkipped() {
        com.inuker.bluetooth.library.a_2 client = new com.inuker.bluetooth.library.a_2(null);
        List<List<AutoDetectOriginData>> got = new ArrayList<>();
        IAutoDetectOriginDataListener listener = got::add;
        AutoDetectHandler handler = new AutoDetectHandler();
        handler.a(client, MAC, code -> { }, new TimeData(2024, 3, 5, 0, 0, 0), listener);
        // The first packet recorded under MAC must carry the date with a two-digit year.
        // TimeData(2024, 3, 5) shows up as 24, 3, 5 after the two leading bytes.
        assertArrayEquals(reply(0x99, 2, 24, 3, 5), client.written.get(MAC).get(0));

        // first sample 2024-03-05 08:30:00 (72, 98); second has month 13 and is dropped
        handler.a(reply(0x99, 2, 1, 24, 3, 5, 8, 30, 0, 72, 98, 24, 13, 5, 9, 0, 0, 70, 97), listener);
        // The asserts below read the listener's list only after this packet and a looper run, so
        // the samples collected so far are not expected to be delivered earlier.
        handler.a(reply(0x99, 2, 0), listener);
        // Runs the tasks posted to the main looper, so results handed over through the main thread
        // arrive before the asserts.
        ShadowLooper.idleMainLooper();

        // One entry, not two: the second sample's month byte is 13, outside 1 to 12, so only the
        // 08:30:00 sample is kept.
        assertEquals(1, got.get(0).size());
        AutoDetectOriginData d = got.get(0).get(0);
        // The stored fields 24, 3, 5, 8, 30, 0 come back as a four-digit year with zero-padded
        // month, day and clock fields.
        assertEquals("2024-03-05-08:30:00", d.getTime().getDateAndClockAndSecondForDb());
        assertEquals(72, d.getValue1());
        assertEquals(98, d.getValue2());
    }

    @Test
    public void watchMusicKeysReachTheListener() {
        List<String> calls = new ArrayList<>();
        IMusicControlListener listener = new IMusicControlListener() {
            public void nextMusic() { calls.add("next"); }
            public void oprateMusicFail() { calls.add("fail"); }
            public void oprateMusicSuccess() { calls.add("ok"); }
            public void pauseAndPlayMusic() { calls.add("toggle"); }
            public void pauseMusic() { calls.add("pause"); }
            public void playMusic() { calls.add("play"); }
            public void previousMusic() { calls.add("previous"); }
            public void voiceDown() { calls.add("down"); }
            public void voiceUp() { calls.add("up"); }
        };
        AutoDetectHandler.dispatchMusicControl(reply(0xB8, 2, 1), listener);
        AutoDetectHandler.dispatchMusicControl(reply(0xB8, 2, 4), listener);
        // This packet has second byte 3 instead of 2 and still produces a call: key 6 maps to
        // down.
        AutoDetectHandler.dispatchMusicControl(reply(0xB8, 3, 6), listener);
        // This three-byte packet has the same leading bytes as the play packet but adds nothing to
        // calls, so a full-length packet is needed to trigger a key.
        AutoDetectHandler.dispatchMusicControl(new byte[]{(byte) 0xB8, 2, 1}, listener);
        assertEquals(List.of("play", "next", "down"), calls);
    }
}

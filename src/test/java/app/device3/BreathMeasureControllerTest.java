/*
 * Uses one BreathMeasureController for both checks. The first packet recorded under the MAC must
 * be 0x82 0x01 padded to 20 bytes, and a short progress reply must reach the listener as a
 * BreathData after the main looper runs.
 */
package app.device3;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.veepoo.protocol.listener.data.IBreathDataListener;
import com.veepoo.protocol.model.datas.BreathData;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** The VeePoo watch's breathing-rate measurement: the start request and a progress reply read back. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class, sdk = 35)
public class BreathMeasureControllerTest {
    private static final String MAC = "AA:BB:CC:DD:EE:05";

    @Test
    public void startRequestAndProgressReply() {
        com.inuker.bluetooth.library.a_2 client = new com.inuker.bluetooth.library.a_2(null);
        BreathMeasureController controller = new BreathMeasureController();
        controller.K(client, MAC, code -> { });
        byte[] request = new byte[20];
        request[0] = (byte) 0x82;
        request[1] = 1;
        // Only the first recorded packet is compared, so the start request must be the first write
        // for this MAC.
        assertArrayEquals(request, client.written.get(MAC).get(0));

        List<BreathData> got = new ArrayList<>();
        IBreathDataListener listener = got::add;
        // The reply is five bytes long. Function state 1 comes from index 1, progress 50 from
        // index 3 and value 16 from index 4; the 0 at index 2 is not asserted.
        controller.a(new byte[]{(byte) 0x82, 1, 0, 50, 16}, listener);
        // Runs the tasks posted to the main looper so the BreathData reaches got before the
        // asserts.
        ShadowLooper.idleMainLooper();

        assertEquals(1, got.get(0).getFunctionState());
        assertEquals(50, got.get(0).getProgressValue());
        assertEquals(16, got.get(0).getValue());
    }
}

/*
 * Checks the password step on one PasswordHandler. The check command recorded under the MAC must
 * carry zero bytes, the given time and two trailing 1 bytes. A 20-byte reply must reach the
 * listener as PwdData with status, device number, version and function states once the main looper
 * runs.
 */
package app.device3;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.veepoo.protocol.VPOperateManager;
import com.veepoo.protocol.listener.data.IPwdDataListener;
import com.veepoo.protocol.model.datas.PwdData;
import com.veepoo.protocol.model.enums.EFunctionStatus;
import com.veepoo.protocol.model.enums.EPwdStatus;
import com.veepoo.protocol.model.settings.DeviceTimeSetting;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * The VeePoo watch's password check on connect: the check command with the phone's time, and the
 * reply's status, device number and firmware version read back.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class, sdk = 35)
public class PasswordHandlerTest {
    private static final String MAC = "AA:BB:CC:DD:EE:09";

    @Test
    public void checkCommandAndReply() {
        VPOperateManager.getMangerInstance(RuntimeEnvironment.getApplication());
        com.inuker.bluetooth.library.a_2 client = new com.inuker.bluetooth.library.a_2(null);
        PasswordHandler handler = new PasswordHandler();
        handler.a(client, MAC, code -> { }, "0000", true, new DeviceTimeSetting(2024, 3, 5, 14, 7, 9));
        // Compared at 13 bytes, not padded to 20. After A1 and three zero bytes, 2024 is written
        // high byte first as 07 E8 (7 × 256 + 232 = 2024). Then come month, day, hour, minute,
        // second and two 1 bytes.
        assertArrayEquals(new byte[]{(byte) 0xA1, 0, 0, 0, 0x07, (byte) 0xE8, 3, 5, 14, 7, 9, 1, 1},
                client.written.get(MAC).get(0));

        List<PwdData> got = new ArrayList<>();
        IPwdDataListener listener = got::add;
        byte[] reply = new byte[20];
        // Bytes 4 and 5 hold the device number high byte first: 0x002A is 42. Bytes 6 to 8 (1, 2,
        // 10) become the version 01.02.0A, each as two uppercase hex digits joined by dots.
        byte[] head = {(byte) 0xA1, 0, 0, 1, 0x00, 0x2A, 1, 2, 10, 3, 1, 1};
        System.arraycopy(head, 0, reply, 0, head.length);
        // Index 18 is set while the other function bytes stay as in head; the find-phone and
        // wear-detection asserts below depend on these bytes.
        reply[18] = 1;
        handler.a(reply, listener);
        ShadowLooper.idleMainLooper();

        PwdData data = got.get(0);
        assertEquals(EPwdStatus.CHECK_SUCCESS, data.getmStatus());
        assertEquals(42, data.getDeviceNumber());
        assertEquals("01.02.0A", data.getDeviceVersion());
        assertEquals(EFunctionStatus.SUPPORT_OPEN, data.getFindPhoneFunction());
        assertEquals(EFunctionStatus.UNSUPPORT, data.getWearDetectFunction());
    }
}

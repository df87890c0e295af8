/*
 * Feeds hand-built watch frames straight into DeviceSettingsResponder's static handlers. Their
 * effects are observed through listeners installed in the SDK's CallbackRegistry, and through
 * PreferenceHelper pointed at Robolectric shared preferences. Language frames are told apart by
 * their hex header, AFAA for the query and AFAB for a set, and carry the language in their third
 * byte. Shortcut frames are told apart by their second byte.
 */
package app.command;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import callbacks.CallbackRegistry;
import callbacks.OnConnectionListener;
import callbacks.OnStateListener;

import com.yc.utesdk.utils.open.PreferenceHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

// Replies from the watch to the language and shortcut commands, parsed by the app's responder and
// handed to the listeners registered with the SDK.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, sdk = 35)
public class DeviceSettingsResponderTest {
    /**
     * Slot 0 holds what the query or switch callback gave, and slot 1 what the set or status
     * callback gave. The values -1, null and false mean the callback never ran.
     */
    private final int[] language = {-1, -1};
    private final byte[][] shortcut = {null, null};
    private final boolean[] shortcutOk = {false, false};

    @Before
    public void setUp() {
        Context context = RuntimeEnvironment.getApplication();
        PreferenceHelper helper = PreferenceHelper.getInstance();
        // The helper's preferences and editor are swapped for ones from the test application, so
        // stored display fields can be read back with getInt.
        helper.preferences = context.getSharedPreferences("ute_sdk_setting_sP", 0);
        helper.editor = helper.preferences.edit();
        CallbackRegistry registry = CallbackRegistry.getInstance();
        registry.connectionListener = new OnConnectionListener() {
            @Override
            public void onDeviceLanguageStatus(boolean status, int languageType) {
                language[1] = languageType;
            }

            @Override
            public void onQueryCurrentLanguage(boolean status, int languageType) {
                language[0] = languageType;
            }
        };
        registry.stateListener = new OnStateListener() {
            @Override
            public void onDeviceShortcutSwitch(boolean isSuccess, byte[] data) {
                shortcutOk[0] = isSuccess;
                shortcut[0] = data;
            }

            @Override
            public void onDeviceShortcutSwitchStatus(boolean isSuccess, byte[] data) {
                shortcutOk[1] = isSuccess;
                shortcut[1] = data;
            }
        };
    }

    @Test
    public void languageQueryReplyStoresTheFiveDisplayFieldsAndReportsTheLanguage() {
        // 10 unread characters, then five 6-digit hex fields read from the end
        String text = "0123456789" + "000005" + "000004" + "000003" + "000002" + "000001";
        // The fields are stored as display 1 to 5 counting back from the end, so 000001 lands in
        // display 1 and 000005 in display 5. The third byte 0xF0 is reported as language 240.
        DeviceSettingsResponder.handleLanguageFrame("AFAA", text, new byte[]{(byte) 0xAF, (byte) 0xAA, (byte) 0xF0});

        assertEquals(240, language[0]);
        PreferenceHelper helper = PreferenceHelper.getInstance();
        assertEquals(1, helper.getInt(0, "BandLanguageDisplay1"));
        assertEquals(3, helper.getInt(0, "BandLanguageDisplay3"));
        assertEquals(5, helper.getInt(0, "BandLanguageDisplay5"));
    }

    @Test
    public void languageReplyOfAnotherLengthIsReportedButNotStored() {
        // A four-character text is not the expected length, so only the language byte 7 is
        // reported, and getInt returns its -9 default for display 1.
        DeviceSettingsResponder.handleLanguageFrame("AFAA", "0001", new byte[]{(byte) 0xAF, (byte) 0xAA, 7});

        assertEquals(7, language[0]);
        assertEquals(-9, PreferenceHelper.getInstance().getInt(-9, "BandLanguageDisplay1"));
    }

    @Test
    public void setLanguageReplyAndUnknownFlag() {
        DeviceSettingsResponder.handleLanguageFrame("AFAB", "", new byte[]{(byte) 0xAF, (byte) 0xAB, 2});
        // AFAC reaches no listener, leaving the query slot at its starting -1.
        DeviceSettingsResponder.handleLanguageFrame("AFAC", "", new byte[]{(byte) 0xAF, (byte) 0xAC, 9});

        assertEquals(2, language[1]);
        assertEquals(-1, language[0]);
    }

    @Test
    public void shortcutFramesHandTheirPayloadByKind() {
        // Kind 1 goes to the switch callback and kind 2 to the status callback. Each receives the
        // bytes after the first two and a success flag.
        DeviceSettingsResponder.handleShortcutFrame(new byte[]{(byte) 0xD1, 1, 0x08, 0x01});
        DeviceSettingsResponder.handleShortcutFrame(new byte[]{(byte) 0xD1, 2, 0x00});

        assertArrayEquals(new byte[]{0x08, 0x01}, shortcut[0]);
        assertArrayEquals(new byte[]{0x00}, shortcut[1]);
        assertEquals(true, shortcutOk[0] && shortcutOk[1]);
    }

    @Test
    public void shortcutFrameOfAnotherKindReachesNoListener() {
        // A kind of 3 matches neither, so both payload slots stay null.
        DeviceSettingsResponder.handleShortcutFrame(new byte[]{(byte) 0xD1, 3, 0x08});

        assertNull(shortcut[0]);
        assertNull(shortcut[1]);
    }
}

/*
 * Attaches ElraDorCenterPlugin to a Robolectric Flutter engine and sends Pigeon messages to its
 * ElraDorCenterApi channels from the Dart side, checking the answers for paired-device listing and
 * for adapter enabling. setUp grants BLUETOOTH_CONNECT and fetches the shadowed default adapter
 * before the plug-in is added. Each test then sets the adapter's power state and bonded devices
 * and reads what call() collected. A Pigeon success reply arrives as a one-element list that wraps
 * the returned value.
 */
package com.transsion.trans_flutter_lib_trans_connect_center_android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugin.common.BasicMessageChannel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The connect-centre plug-in's Pigeon API, called on its channels as Dart would call it. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class ConnectCenterChannelTest {
    /**
     * Each channel name is this prefix plus the method name, as call() builds it.
     */
    private static final String API = "dev.flutter.pigeon.trans_flutter_lib_trans_connect_center_android.ElraDorCenterApi.";
    private FlutterEngine engine;
    private BluetoothAdapter adapter;

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT);
        adapter = BluetoothAdapter.getDefaultAdapter();
        engine = new FlutterEngine(app);
        engine.getPlugins().add(new ElraDorCenterPlugin());
    }

    /**
     * Sends one message with the API's own codec and returns the replies list right after send, so
     * the assertions rely on the reply being delivered during send, without idling any looper.
     */
    private List<Object> call(String method, Object message) {
        List<Object> replies = new ArrayList<>();
        new BasicMessageChannel<>(engine.getDartExecutor().getDartSide(), API + method, ElraDorCenterApi.Companion.getCodec())
                .send(message, replies::add);
        return replies;
    }

    @Test
    public void getPairedAddressListAnswersTheBondedDevices() {
        adapter.enable();
        BluetoothDevice earbuds = adapter.getRemoteDevice("AA:BB:CC:DD:EE:01");
        shadowOf(earbuds).setName("Buds");
        shadowOf(adapter).setBondedDevices(Collections.singleton(earbuds));

        List<Object> replies = call("getPairedAddressList", null);

        assertEquals(1, replies.size());
        // Index 0 of the reply envelope holds the returned list of PairedDevice.
        List<?> devices = (List<?>) ((List<?>) replies.get(0)).get(0);
        assertEquals(1, devices.size());
        PairedDevice device = (PairedDevice) devices.get(0);
        assertEquals("AA:BB:CC:DD:EE:01", device.getAddress());
        assertEquals("Buds", device.getName());
    }

    @Test
    public void getPairedAddressListWithTheAdapterOffAnswersAnEmptyList() {
        adapter.disable();
        // The bonded set is still filled, so the empty answer comes from the adapter being off
        // rather than from having no bonds.
        shadowOf(adapter).setBondedDevices(Collections.singleton(adapter.getRemoteDevice("AA:BB:CC:DD:EE:01")));

        List<Object> replies = call("getPairedAddressList", null);

        assertTrue(((List<?>) ((List<?>) replies.get(0)).get(0)).isEmpty());
    }

    @Test
    public void enableBluetoothAdapterAnswersTrueWhenTheAdapterIsOn() {
        adapter.enable();

        List<Object> replies = call("enableBluetoothAdapter", null);

        assertEquals(List.of(List.of(true)), replies);
    }

    @Test
    public void enableBluetoothAdapterWithNoActivityToAskAnswersFalse() {
        // With the adapter off and no Activity attached to the engine, there is nothing to ask the
        // user from, so the answer is false.
        adapter.disable();

        List<Object> replies = call("enableBluetoothAdapter", null);

        assertEquals(List.of(List.of(false)), replies);
    }

    @Test
    public void enableBluetoothAdapterWithoutThePermissionAndNoActivityToAskAnswersFalse() {
        // Revokes the permission granted in setUp. The answer stays false, as in the test before.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.BLUETOOTH_CONNECT);
        adapter.disable();

        List<Object> replies = call("enableBluetoothAdapter", null);

        assertEquals(List.of(List.of(false)), replies);
    }
}

/*
 * Drives the connect centre's pairDevice and connectDeviceA2dp Pigeon calls from the Dart side
 * while the test sends the system's Bluetooth broadcasts. It then checks both the call's reply and
 * the bond, A2DP and ACL events the plug-in sends back over ElraDorCenterFlutterApi. setUp grants
 * BLUETOOTH_CONNECT, switches the adapter on and fetches the device at ADDRESS. attach() must run
 * after any profile proxy is set on the adapter, and it installs the Dart event handlers before
 * adding the plug-in. call() resends one broadcast each turn until the reply arrives.
 */
package com.transsion.trans_flutter_lib_trans_connect_center_android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothA2dp;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothProfile;
import android.content.Intent;
import android.os.Looper;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugin.common.BasicMessageChannel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;

/**
 * The connect centre's pairing and audio connection, called by Dart on the plug-in's Pigeon
 * channels while the system's Bluetooth broadcasts (played by the test) report the outcome; the
 * same broadcasts reach Dart as bond, A2DP and ACL events.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class ConnectCenterPairingTest {
    private static final String API = "dev.flutter.pigeon.trans_flutter_lib_trans_connect_center_android.ElraDorCenterApi.";
    /**
     * Prefix of the channels the plug-in reports events on, one per event name listed in attach().
     */
    private static final String EVENTS = "dev.flutter.pigeon.trans_flutter_lib_trans_connect_center_android.ElraDorCenterFlutterApi.";
    private static final String ADDRESS = "AA:BB:CC:DD:EE:02";
    private Application app;
    private BluetoothAdapter adapter;
    private BluetoothDevice buds;
    private FlutterEngine engine;
    /**
     * A concurrent list, since events can be delivered while call() waits on its latch. It keeps
     * element 0 of each message, the event object, for equality checks against BluetoothBondEvent,
     * BluetoothA2dpEvent and BluetoothAclEvent.
     */
    private final List<Object> events = new CopyOnWriteArrayList<>();

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT);
        adapter = BluetoothAdapter.getDefaultAdapter();
        adapter.enable();
        buds = adapter.getRemoteDevice(ADDRESS);
    }

    @After
    public void tearDown() {
        // Null when a test stopped before attach(); removing the plug-in by class detaches it from
        // this engine.
        if (engine != null) {
            engine.getPlugins().remove(ElraDorCenterPlugin.class);
        }
    }

    /** Attaches the plug-in (binding the profile proxies the adapter offers) with Dart listening for events. */
    private void attach() {
        engine = new FlutterEngine(app);
        for (String event : List.of("onBondChange", "onA2dpChange", "onAclChange")) {
            new BasicMessageChannel<>(engine.getDartExecutor().getDartSide(), EVENTS + event, ElraDorCenterFlutterApi.Companion.getCodec())
                    .setMessageHandler((message, reply) -> {
                        // Each event message is a list whose first entry is the event. An empty
                        // list is Pigeon's reply for a void success.
                        events.add(((List<?>) message).get(0));
                        reply.reply(new ArrayList<>());
                    });
        }
        engine.getPlugins().add(new ElraDorCenterPlugin());
    }

    private static Intent broadcast(String action, String extra, int value) {
        Intent intent = new Intent(action);
        // Every broadcast names the device at ADDRESS. The state extra is added only when extra is
        // non-null, because the ACL actions carry none.
        intent.putExtra(BluetoothDevice.EXTRA_DEVICE, BluetoothAdapter.getDefaultAdapter().getRemoteDevice(ADDRESS));
        if (extra != null) {
            intent.putExtra(extra, value);
        }
        return intent;
    }

    /**
     * Dart's call; the system keeps reporting [news] (the phone waits for it on another thread,
     * so it is sent again each turn until the answer comes).
     */
    private List<Object> call(String method, Object message, Intent news) throws InterruptedException {
        // The reply callback fills this list and counts down the latch, which may happen off the
        // test thread.
        List<Object> replies = new CopyOnWriteArrayList<>();
        CountDownLatch done = new CountDownLatch(1);
        new BasicMessageChannel<>(engine.getDartExecutor().getDartSide(), API + method, ElraDorCenterApi.Companion.getCodec())
                .send(message, reply -> {
                    replies.add(reply);
                    done.countDown();
                });
        // At most 500 turns of about 10 ms of waiting each, so a call gets roughly five seconds
        // before fail(). Each turn resends news, drains the main looper so receivers and replies
        // run, then waits briefly on the latch.
        for (int turn = 0; turn < 500; turn++) {
            if (news != null) {
                app.sendBroadcast(news);
            }
            shadowOf(Looper.getMainLooper()).idle();
            if (done.await(10, TimeUnit.MILLISECONDS)) {
                // One more idle lets events posted together with the reply reach Dart's handlers
                // before the caller asserts on them.
                shadowOf(Looper.getMainLooper()).idle();
                return replies;
            }
        }
        // fail throws, so the return below is never reached.
        fail("no answer to " + method);
        return replies;
    }

    @Test
    public void pairDeviceAnswersTrueOnceTheBondedBudsConnectTheirAudio() throws Exception {
        attach();
        // The shadow is set to bonded and the matching broadcast is sent before the call, so the
        // reply here hinges on the A2DP connected broadcast that call() repeats.
        shadowOf(buds).setBondState(BluetoothDevice.BOND_BONDED);
        app.sendBroadcast(broadcast(BluetoothDevice.ACTION_BOND_STATE_CHANGED, BluetoothDevice.EXTRA_BOND_STATE, BluetoothDevice.BOND_BONDED));

        // Pigeon's arguments arrive as a list: the address, then a long.
        List<Object> replies = call("pairDevice", List.of(ADDRESS, 60L),
                broadcast(BluetoothA2dp.ACTION_CONNECTION_STATE_CHANGED, BluetoothProfile.EXTRA_STATE, BluetoothProfile.STATE_CONNECTED));

        assertEquals(List.of(List.of(true)), replies);
        assertTrue(events.toString(), events.contains(new BluetoothBondEvent(ADDRESS, BondState.BONDED)));
        assertTrue(events.toString(), events.contains(new BluetoothA2dpEvent(ADDRESS, true)));
    }

    @Test
    public void pairDeviceAnswersFalseWhenTheBondFallsBackToNone() throws Exception {
        attach();

        // Nothing is bonded, and a repeated BOND_NONE broadcast makes pairDevice answer false; the
        // same broadcast reaches Dart as a NONE bond event.
        List<Object> replies = call("pairDevice", List.of(ADDRESS, 60L),
                broadcast(BluetoothDevice.ACTION_BOND_STATE_CHANGED, BluetoothDevice.EXTRA_BOND_STATE, BluetoothDevice.BOND_NONE));

        assertEquals(List.of(List.of(false)), replies);
        assertTrue(events.toString(), events.contains(new BluetoothBondEvent(ADDRESS, BondState.NONE)));
    }

    @Test
    public void connectDeviceA2dpAnswersFalseWhileNoAudioProfileIsBound() throws Exception {
        attach();

        // No A2DP proxy was set before attach(), so no broadcast is needed for the false answer.
        assertEquals(List.of(List.of(false)), call("connectDeviceA2dp", List.of(ADDRESS, 60L), null));
    }

    @Test
    public void connectDeviceA2dpThroughTheBoundProfileAnswersTrueWhenTheAudioConnects() throws Exception {
        // The proxy is set before attach() because the plug-in binds the adapter's proxies when it
        // is added.
        shadowOf(adapter).setProfileProxy(BluetoothProfile.A2DP, Shadow.newInstanceOf(BluetoothA2dp.class));
        attach();

        List<Object> replies = call("connectDeviceA2dp", List.of(ADDRESS, 60L),
                broadcast(BluetoothA2dp.ACTION_CONNECTION_STATE_CHANGED, BluetoothProfile.EXTRA_STATE, BluetoothProfile.STATE_CONNECTED));

        assertEquals(List.of(List.of(true)), replies);
        assertTrue(events.toString(), events.contains(new BluetoothA2dpEvent(ADDRESS, true)));
    }

    @Test
    public void connectDeviceA2dpAnswersFalseWhenTheBondedBudsLinkDrops() throws Exception {
        shadowOf(adapter).setProfileProxy(BluetoothProfile.A2DP, Shadow.newInstanceOf(BluetoothA2dp.class));
        shadowOf(buds).setBondState(BluetoothDevice.BOND_BONDED);
        attach();
        // An ACL connect is reported first, so the ACL_DISCONNECTED that call() repeats drops an
        // existing link; Dart sees both as ACL events.
        app.sendBroadcast(broadcast(BluetoothDevice.ACTION_ACL_CONNECTED, null, 0));

        List<Object> replies = call("connectDeviceA2dp", List.of(ADDRESS, 60L),
                broadcast(BluetoothDevice.ACTION_ACL_DISCONNECTED, null, 0));

        assertEquals(List.of(List.of(false)), replies);
        assertTrue(events.toString(), events.contains(new BluetoothAclEvent(ADDRESS, true)));
        assertTrue(events.toString(), events.contains(new BluetoothAclEvent(ADDRESS, false)));
    }
}

/*
 * Tests TransFlutterServiceNativeCallDevicemanagerPlugin in both directions over one method
 * channel. Native to Dart: the plug-in's sender sends protobuf requests as method calls. The
 * test's Dart handler records them in dartCalls, answers through whatever dartAnswer holds, and
 * the decoded reply reaches the callback once the main looper is idled. Dart to native: Dart
 * invokes event methods whose bytes the plug-in decodes and passes to a registered
 * IDeviceReceiver. Here that receiver is a dynamic proxy that records each method name and its
 * first argument.
 */
package com.transsion.trans_flutter_service_native_call_devicemanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.interf.IDeviceCallback;
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.interf.IDeviceReceiver;
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransCommonNumber;
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransCommonResponse;
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransSyncTime;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BiConsumer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The device-manager plug-in on the Flutter engine; the test plays Dart on the plug-in's channel. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class DevicemanagerChannelTest {
    private TransFlutterServiceNativeCallDevicemanagerPlugin plugin;
    private MethodChannel dart;
    private final List<MethodCall> dartCalls = new ArrayList<>();
    /**
     * Replaced per test to script Dart's answer; by default Dart answers notImplemented.
     */
    private BiConsumer<MethodCall, MethodChannel.Result> dartAnswer = (call, result) -> result.notImplemented();

    @Before
    public void setUp() {
        FlutterEngine engine = new FlutterEngine(RuntimeEnvironment.getApplication());
        plugin = new TransFlutterServiceNativeCallDevicemanagerPlugin();
        engine.getPlugins().add(plugin);
        dart = new MethodChannel(engine.getDartExecutor().getDartSide(), "trans_flutter_service_native_call_devicemanager");
        dart.setMethodCallHandler((call, result) -> {
            dartCalls.add(call);
            dartAnswer.accept(call, result);
        });
    }

    /**
     * Records only the kind of outcome, so tests compare success, "error:"-prefixed codes and
     * notImplemented without payloads.
     */
    private static final class Replies implements MethodChannel.Result {
        final List<String> seen = new ArrayList<>();

        @Override public void success(Object result) { seen.add("success"); }

        @Override public void error(String errorCode, String errorMessage, Object errorDetails) { seen.add("error:" + errorCode); }

        @Override public void notImplemented() { seen.add("notImplemented"); }
    }

    @Test
    public void syncTimeIsSentToDartAndItsResponseDecoded() throws Exception {
        dartAnswer = (call, result) -> result.success(
                TransCommonResponse.newBuilder().setEventId(3).setResponseCode(200).build().toByteArray());
        TransSyncTime time = TransSyncTime.newBuilder().setPhoneTime(1_700_000_000).setTimeZone(8).build();
        List<TransCommonResponse> responses = new ArrayList<>();

        plugin.getSender().syncTime(time, responses::add);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("syncTime", dartCalls.get(0).method);
        // The request crosses the channel as protobuf bytes that parse back to an equal
        // TransSyncTime.
        assertEquals(time, TransSyncTime.parseFrom((byte[]) dartCalls.get(0).arguments));
        assertEquals(1, responses.size());
        assertEquals(200, responses.get(0).getResponseCode());
        assertEquals(3, responses.get(0).getEventId());
    }

    @Test
    public void queryWatchBatteryDecodesTheNumberDartReplies() {
        dartAnswer = (call, result) -> result.success(TransCommonNumber.newBuilder().setNumber(87).build().toByteArray());
        List<TransCommonNumber> numbers = new ArrayList<>();

        plugin.getSender().queryWatchBattery(numbers::add);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("queryWatchBattery", dartCalls.get(0).method);
        // The battery query is sent with no arguments.
        assertNull(dartCalls.get(0).arguments);
        assertEquals(87, numbers.get(0).getNumber());
    }

    @Test
    public void dartErrorNotImplementedOrEmptyReplyLeavesTheCallbackUncalled() {
        List<TransCommonNumber> numbers = new ArrayList<>();
        IDeviceCallback<TransCommonNumber> callback = numbers::add;
        // Three queries, each meeting a different failing answer: an error, notImplemented, then a
        // null success. Dart receives all three calls, yet the callback never runs.
        dartAnswer = (call, result) -> result.error("busy", "watch busy", null);
        plugin.getSender().queryWatchBattery(callback);
        shadowOf(Looper.getMainLooper()).idle();
        dartAnswer = (call, result) -> result.notImplemented();
        plugin.getSender().queryWatchBattery(callback);
        shadowOf(Looper.getMainLooper()).idle();
        dartAnswer = (call, result) -> result.success(null);
        plugin.getSender().queryWatchBattery(callback);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(3, dartCalls.size());
        assertTrue(numbers.isEmpty());
    }

    @Test
    public void dartEventsReachTheRegisteredReceiverDecoded() {
        List<String> events = new ArrayList<>();
        List<Object> payloads = new ArrayList<>();
        // The proxy implements every IDeviceReceiver method by recording its name and its first
        // argument, or null when the method has no arguments.
        IDeviceReceiver receiver = (IDeviceReceiver) Proxy.newProxyInstance(
                IDeviceReceiver.class.getClassLoader(), new Class<?>[] {IDeviceReceiver.class},
                (proxy, method, args) -> {
                    events.add(method.getName());
                    payloads.add(args == null ? null : args[0]);
                    return null;
                });
        plugin.registerReceiver(receiver);
        Replies replies = new Replies();

        dart.invokeMethod("onBatteryChanged", TransCommonNumber.newBuilder().setNumber(42).build().toByteArray(), replies);
        dart.invokeMethod("onAlarmChanged", null, replies);
        // Only the unknown method reaches no receiver method. It is the single call answered
        // notImplemented, while the two known events leave no outcome in replies by the time of
        // the assertions.
        dart.invokeMethod("onSomethingElse", null, replies);

        assertEquals(Arrays.asList("onBatteryChanged", "onAlarmChanged"), events);
        assertEquals(42, ((TransCommonNumber) payloads.get(0)).getNumber());
        assertEquals(Arrays.asList("notImplemented"), replies.seen);
    }

    @Test
    public void eventBytesThatDoNotDecodeReachNoReceiver() {
        List<String> events = new ArrayList<>();
        plugin.registerReceiver((IDeviceReceiver) Proxy.newProxyInstance(
                IDeviceReceiver.class.getClassLoader(), new Class<?>[] {IDeviceReceiver.class},
                (proxy, method, args) -> events.add(method.getName())));
        Replies replies = new Replies();

        // The one-byte payload runs no receiver method, and the call is answered notImplemented.
        dart.invokeMethod("onBatteryChanged", new byte[] {0x0a}, replies);

        assertTrue(events.isEmpty());
        assertEquals(Arrays.asList("notImplemented"), replies.seen);
    }
}

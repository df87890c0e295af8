package com.transsion.trans_flutter_effect_light_plugin;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugin.common.MethodChannel;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The effect-light plug-in on the Flutter engine; the test calls its channel as Dart would. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class EffectLightChannelTest {
    private MethodChannel dart;

    private static final class Replies implements MethodChannel.Result {
        final List<Object> seen = new ArrayList<>();

        @Override public void success(Object result) { seen.add(result); }

        @Override public void error(String errorCode, String errorMessage, Object errorDetails) { seen.add("error:" + errorCode); }

        @Override public void notImplemented() { seen.add("notImplemented"); }
    }

    @Before
    public void setUp() {
        FlutterEngine engine = new FlutterEngine(RuntimeEnvironment.getApplication());
        engine.getPlugins().add(new TransFlutterEffectLightPlugin());
        dart = new MethodChannel(engine.getDartExecutor().getDartSide(), "trans_flutter_effect_light_plugin");
    }

    @Test
    public void theSixMethodsAnswerAsTheirCodeSaysOnAPhoneWithoutTheLedHooks() {
        Replies replies = new Replies();

        dart.invokeMethod("getPlatformVersion", null, replies);
        dart.invokeMethod("registerEffectLightListener", null, replies);
        dart.invokeMethod("unRegisterEffectLightListener", null, replies);
        dart.invokeMethod("queryEffectLightState", null, replies);
        dart.invokeMethod("turnOnEffectLight", null, replies);
        dart.invokeMethod("turnOffEffectLight", null, replies);
        dart.invokeMethod("blink", null, replies);

        assertEquals("TransFlutterEffectLightPlugin#getPlatformVersion " + android.os.Build.VERSION.RELEASE, replies.seen.get(0));
        // The system ActivityManager has no blood-oxygen LED listener type: both calls answer false.
        assertEquals(false, replies.seen.get(1));
        assertEquals(false, replies.seen.get(2));
        // No LED state getter: the null state fails its cast and Dart gets an error.
        assertEquals("error:queryEffectState error", replies.seen.get(3));
        // hookDisturbStatus is missing, so switching the light reports false.
        assertEquals(false, replies.seen.get(4));
        assertEquals(false, replies.seen.get(5));
        assertEquals("notImplemented", replies.seen.get(6));
    }
}

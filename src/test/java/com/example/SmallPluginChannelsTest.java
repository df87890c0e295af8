/*
 * Registers three plug-ins on a fresh Robolectric FlutterEngine, then calls their method channels
 * from the engine's Dart side, the way Flutter code would. One shared Replies collector records
 * every outcome in arrival order, so a single list comparison checks both the answers and their
 * order. Each plug-in is expected to answer getPlatformVersion with "Android " plus the OS
 * release, and the other two methods tried to come back as notImplemented.
 */
package com.example;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.os.Build;

import app.remoteconfig.RemoteConfigPlugin;
import bluetooth3.BluetoothPlugin;
import com.example.fl_mcc.FlMccPlugin;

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

/** The small plug-ins FlutterUtil registers, each called on its channel as Dart would. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class SmallPluginChannelsTest {
    private FlutterEngine engine;

    /**
     * Keeps success values as they are and turns errors and notImplemented into tagged strings, so
     * all three kinds of outcome fit in one comparable list.
     */
    private static final class Replies implements MethodChannel.Result {
        final List<Object> seen = new ArrayList<>();

        @Override public void success(Object result) { seen.add(result); }

        /**
         * Only the error code is kept, behind "error:", so an error reply shows up as distinct
         * text rather than as a null success.
         */
        @Override public void error(String errorCode, String errorMessage, Object errorDetails) { seen.add("error:" + errorCode); }

        @Override public void notImplemented() { seen.add("notImplemented"); }
    }

    @Before
    public void setUp() {
        // A new engine per test keeps plug-ins attached in one test away from another.
        engine = new FlutterEngine(RuntimeEnvironment.getApplication());
        // Adding a plug-in to the registry attaches it to the engine, which lets it install its
        // handler on its channel name.
        engine.getPlugins().add(new RemoteConfigPlugin());
        engine.getPlugins().add(new FlMccPlugin());
        engine.getPlugins().add(new BluetoothPlugin());
    }

    private MethodChannel dart(String name) {
        // getDartSide sends as Dart would, so calls reach the handlers the plug-ins installed;
        // each call builds a new channel object on the same name.
        return new MethodChannel(engine.getDartExecutor().getDartSide(), name);
    }

    @Test
    public void remoteConfigMccAndBluetoothAnswerThePlatformVersionAndNothingElse() {
        Replies replies = new Replies();
        // Built from the running release, so the expectation follows the configured SDK instead of
        // a fixed string.
        String version = "Android " + Build.VERSION.RELEASE;

        // No looper is idled before the assertion, so the test relies on each reply arriving
        // during invokeMethod itself.
        dart("trans_flutter_service_remote_config").invokeMethod("getPlatformVersion", null, replies);
        dart("trans_flutter_service_remote_config").invokeMethod("fetchAndActivate", null, replies);
        dart("fl_mcc").invokeMethod("getPlatformVersion", null, replies);
        dart("bluetooth_api").invokeMethod("getPlatformVersion", null, replies);
        dart("bluetooth_api").invokeMethod("scan", null, replies);

        // One entry per call, in call order.
        assertEquals(List.of(version, "notImplemented", version, version, "notImplemented"), replies.seen);
    }
}

/*
 * Plays Dart on the TranssionWatchOTA method channel. Dart calls sendStartFirmwareUpgrade and
 * sendStopFirmwareUpgrade with protobuf bytes, and the plug-in calls back onFirmwareUpdate with
 * TransFirmwareUpdateInfo bytes, which the handler decodes into updates. Answers to Dart's own
 * calls land in replies through the shared reply object. The upgrade finishes later, so await()
 * polls the recorded updates while draining the main looper. setUp clears SenderFactory's static
 * cache before building the engine, and the last test builds a second engine to check where a
 * later upgrade reports.
 */
package com.transsion.trans_flutter_lib_watch_ota;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.transsion.trans_flutter_lib_watch_ota.config.SenderFactory;
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransChipManufacturer;
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransCommonResponse;
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransFirmwareFileInfo;
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransFirmwareUpdateInfo;
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransFirmwareUpdateState;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugin.common.MethodChannel;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The TranssionWatchOTA plug-in on the Flutter engine; the test plays Dart on its channel. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class TranssionWatchOtaChannelTest {
    private MethodChannel dart;
    /**
     * Synchronized lists, since the upgrade runs while the test polls them. updates keeps every
     * onFirmwareUpdate in arrival order, so last() gives the newest state.
     */
    private final List<TransFirmwareUpdateInfo> updates = Collections.synchronizedList(new ArrayList<>());
    private final List<Object> replies = Collections.synchronizedList(new ArrayList<>());

    @Before
    public void setUp() {
        // The sender cache is static: each test starts without a sender left by another.
        SenderFactory.INSTANCE.getSenderCache().clear();
        FlutterEngine engine = new FlutterEngine(RuntimeEnvironment.getApplication());
        engine.getPlugins().add(new TranssionWatchOTA());
        dart = new MethodChannel(engine.getDartExecutor().getDartSide(), "TranssionWatchOTA");
        // Every call from the plug-in is answered with success. Only onFirmwareUpdate is decoded,
        // and bytes that fail to parse are answered with a "parse" error.
        dart.setMethodCallHandler((call, result) -> {
            try {
                if ("onFirmwareUpdate".equals(call.method)) {
                    updates.add(TransFirmwareUpdateInfo.parseFrom((byte[]) call.arguments));
                }
                result.success(null);
            } catch (Exception e) {
                result.error("parse", e.getMessage(), null);
            }
        });
    }

    /**
     * Shared by all of Dart's calls, so replies holds the answers in order, as plain values,
     * "error:"-prefixed codes or "notImplemented".
     */
    private final MethodChannel.Result reply = new MethodChannel.Result() {
        @Override public void success(Object result) { replies.add(result); }

        @Override public void error(String code, String message, Object details) { replies.add("error:" + code); }

        @Override public void notImplemented() { replies.add("notImplemented"); }
    };

    /**
     * Polls at most 500 times about 10 ms apart, so roughly five seconds. On timeout it returns
     * quietly and leaves the assertions to fail. The final idle delivers callbacks posted at the
     * very end.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Builds TransFirmwareFileInfo bytes for a JIE_LI chip at a fixed remote id; the path is the
     * only field the tests vary.
     */
    private byte[] fileInfo(String path) {
        return TransFirmwareFileInfo.newBuilder()
                .setChipManufacturer(TransChipManufacturer.JIE_LI)
                .setRemoteId("11:22:33:44:55:66")
                .setFirmwareFilePath(path)
                .build().toByteArray();
    }

    private TransFirmwareUpdateState last() {
        // Null before any update arrives, so the await conditions stay false until the plug-in
        // reports.
        return updates.isEmpty() ? null : updates.get(updates.size() - 1).getState();
    }

    @Test
    public void startSendsTheImageToAJieLiWatchWithProgressUntilComplete() throws Exception {
        File image = File.createTempFile("firmware", ".ufw");
        try (FileOutputStream out = new FileOutputStream(image)) {
            // 10,000 zero bytes, the size the progress steps below are worked out from.
            out.write(new byte[10_000]);
        }

        dart.invokeMethod("sendStartFirmwareUpgrade", fileInfo(image.getPath()), reply);
        await(() -> last() == TransFirmwareUpdateState.STATE_FIRMWARE_UPDATE_COMPLETE);

        assertEquals(1, replies.size());
        // The start call is answered once, with a default TransCommonResponse, while the progress
        // arrives separately through onFirmwareUpdate.
        assertEquals(TransCommonResponse.getDefaultInstance(), TransCommonResponse.parseFrom((byte[]) replies.get(0)));
        assertEquals(TransFirmwareUpdateState.STATE_FIRMWARE_UPDATE_START, updates.get(0).getState());
        List<Integer> progress = new ArrayList<>();
        for (TransFirmwareUpdateInfo u : updates) {
            if (u.getState() == TransFirmwareUpdateState.STATE_FIRMWARE_UPDATE_PROGRESS) progress.add(u.getProgress());
        }
        // 10,000 bytes go in packets of 4,096: 40.96 %, 81.92 %, 100 %, truncated toward zero.
        assertEquals(List.of(40, 81, 100), progress);
        assertEquals(TransFirmwareUpdateState.STATE_FIRMWARE_UPDATE_COMPLETE, last());
    }

    @Test
    public void anImageThatCannotBeReadIsReportedAsAnError() throws Exception {
        // The path does not exist, so the upgrade must end in STATE_FIRMWARE_UPDATE_ERROR with a
        // non-zero error code.
        dart.invokeMethod("sendStartFirmwareUpgrade", fileInfo("/no/such/image.ufw"), reply);
        await(() -> last() == TransFirmwareUpdateState.STATE_FIRMWARE_UPDATE_ERROR);

        assertEquals(TransFirmwareUpdateState.STATE_FIRMWARE_UPDATE_ERROR, last());
        assertTrue(updates.get(updates.size() - 1).getErrorCode() != 0);
    }

    @Test
    public void stopBeforeAnyStartAnswersAnError() throws Exception {
        // setUp cleared the sender cache, so stop finds no sender. Idling, pausing and idling
        // again gives an answer produced off the main thread time to be posted and delivered.
        dart.invokeMethod("sendStopFirmwareUpgrade", null, reply);
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of("error:No upgrade sender"), replies);
        assertTrue(updates.isEmpty());
    }

    @Test
    public void aNewEngineGetsTheProgressOfItsOwnUpgrade() throws Exception {
        File image = File.createTempFile("firmware", ".ufw");
        try (FileOutputStream out = new FileOutputStream(image)) {
            out.write(new byte[10_000]);
        }
        dart.invokeMethod("sendStartFirmwareUpgrade", fileInfo(image.getPath()), reply);
        await(() -> last() == TransFirmwareUpdateState.STATE_FIRMWARE_UPDATE_COMPLETE);

        // the app's engine is made anew: the next upgrade reports to the new engine's channel
        FlutterEngine engine = new FlutterEngine(RuntimeEnvironment.getApplication());
        engine.getPlugins().add(new TranssionWatchOTA());
        List<TransFirmwareUpdateState> states = Collections.synchronizedList(new ArrayList<>());
        // The first engine's channel stays registered, yet the states must reach this new handler.
        // It records each call's decoded state, or null when the bytes don't parse.
        MethodChannel newDart = new MethodChannel(engine.getDartExecutor().getDartSide(), "TranssionWatchOTA");
        newDart.setMethodCallHandler((call, result) -> {
            try {
                states.add(TransFirmwareUpdateInfo.parseFrom((byte[]) call.arguments).getState());
            } catch (Exception e) {
                states.add(null);
            }
            result.success(null);
        });
        newDart.invokeMethod("sendStartFirmwareUpgrade", fileInfo(image.getPath()), reply);
        // Waiting on this engine's states alone shows that the second run reports here.
        await(() -> states.contains(TransFirmwareUpdateState.STATE_FIRMWARE_UPDATE_COMPLETE));

        assertTrue(states.toString(), states.contains(TransFirmwareUpdateState.STATE_FIRMWARE_UPDATE_COMPLETE));
    }
}

package com.prisavan.qjs.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.content.pm.PackageManager;
import android.os.Looper;

import com.sifli.siflicore.error.SFError;
import com.transsion.dalnolix.qiwo.HwSifliDevice;
import com.transsion.devices.watchqiwo.ItelISWN8;
import com.transsion.wearablelinksdk.bean.THDError;
import com.transsion.wearablelinksdk.listener.OnWatchFaceTransListener;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowBluetoothGatt;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import app.AppHolder;
import app.bluetooth7.SifliIdleWatch;
import app.watchface.push.PushListener;

/**
 * The watch-face push entry (what QjsWatchface and the SiFli device call): a face the SiFli watch
 * is sent arrives there file by file and the push completes; a face that can't be pushed ends with
 * the SDK's error and leaves the manager free, and an abort while idle releases at once so the next
 * push is not refused as busy.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class SFSDKPushTest {
    private static final String MAC = "C0:11:22:33:44:66";

    private final List<String> results = new ArrayList<>();

    private final PushListener listener = new PushListener() {
        @Override
        public void onManagerStatusChanged(int status) {
        }

        @Override
        public void onProgress(long sentSize, long totalSize) {
        }

        @Override
        public void onComplete(boolean success, SFError error) {
            results.add(success + ":" + (error == null ? "-" : String.valueOf(error.getCode())));
        }
    };

    @After
    public void endWork() {
        SifliIdleWatch.endSdkWork();
    }

    @Before
    public void init() {
        Application application = RuntimeEnvironment.getApplication();
        // a phone with Bluetooth LE; the Bluetooth services are bound to this test's application, not
        // to an earlier test's (the SDK's Bluetooth config is process-wide)
        shadowOf(application.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        app.bluetooth2.BleConfig.Holder.INSTANCE.application = null;
        SFSDK.getInstance().init(application);
    }

    @Test
    public void missingFaceEndsWithCode15AndTheNextPushIsNotRefused() {
        SFSDK.getInstance().pushWatchface(MAC, 5, "/no/such/face.zip", true, listener);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[false:15]", results.toString());

        SFSDK.getInstance().pushWatchface(MAC, 5, "", true, listener);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[false:15, false:15]", results.toString());
    }

    @Test
    public void abortWhileIdleReleasesAtOnce() {
        SFSDK.getInstance().stop();
        assertFalse(app.watchface.push.FilePushManager.instance.isStopping);

        SFSDK.getInstance().pushWatchface(MAC, 5, "/no/such/face.zip", true, listener);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[false:15]", results.toString());
    }

    /** The SiFli watch as the program makes it (ItelISWN8), connected through the SDK session. */
    private static HwSifliDevice connectedSifli() {
        AppHolder.sApplication = RuntimeEnvironment.getApplication();
        SifliIdleWatch.startSdk();
        HwSifliDevice sifli = (HwSifliDevice) new ItelISWN8().createTransDevice();
        sifli.connect(MAC);
        shadowOf(Looper.getMainLooper()).idle();
        SifliIdleWatch.connect(MAC);
        return sifli;
    }

    /** A face zip in the app's cache holding the given files. */
    private static File faceZip(String[] names, byte[][] contents) throws java.io.IOException {
        File zip = new File(RuntimeEnvironment.getApplication().getCacheDir(), "face.zip");
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
            for (int i = 0; i < names.length; i++) {
                out.putNextEntry(new ZipEntry(names[i]));
                out.write(contents[i]);
            }
        }
        return zip;
    }

    /** What the app hears of a face transfer: its end ("completed" or the error) and the progress. */
    static final class AppListener implements OnWatchFaceTransListener {
        final List<String> events = new ArrayList<>();
        final List<Integer> progress = new ArrayList<>();

        @Override
        public void onTransProgressStarting() {
        }

        @Override
        public void onTransProgressChanged(int value) {
            progress.add(value);
        }

        @Override
        public void onInstallStateChange(boolean success) {
        }

        @Override
        public void onTransCompleted() {
            events.add("completed");
        }

        @Override
        public void onTransError(THDError error, String errorMsg) {
            events.add("error " + error + " " + errorMsg);
        }
    }

    /**
     * The SiFli watch as the program makes it gets a face zip (HwSifliDevice.sendDialBinFile): the
     * push SDK opens its own link to the watch, which answers each request as an idle watch with
     * room for the face. The watch gets every file of the face, whole, sorted by name, in slices of
     * the length it asked for; the app sees the progress reach 100 and the transfer complete, and
     * the SDK takes the next push.
     */
    @Test
    public void faceSentToTheSifliWatchArrivesWholeAndCompletes() throws Exception {
        HwSifliDevice sifli = connectedSifli();
        byte[] script = new byte[150];
        byte[] image = new byte[450];
        for (int i = 0; i < image.length; i++) {
            image[i] = (byte) (i * 7);
            if (i < script.length) {
                script[i] = (byte) ('a' + i % 26);
            }
        }
        AppListener heard = new AppListener();
        sifli.sendDialBinFile(faceZip(new String[]{"res/bg.bin", "main.js"}, new byte[][]{image, script}), heard);

        PushWatch watch = PushWatch.await(MAC);
        watch.serve(() -> !heard.events.isEmpty(), 20000);

        assertEquals("[completed]", heard.events.toString());
        assertEquals("[5, 600]", watch.entireStart.toString());
        assertEquals("[main.js, res/bg.bin]", new ArrayList<>(watch.files.keySet()).toString());
        assertArrayEquals(script, watch.files.get("main.js"));
        assertArrayEquals(image, watch.files.get("res/bg.bin"));
        assertEquals("[1, 1, 2, 3]", watch.sliceOrder.toString());
        assertEquals(Integer.valueOf(100), heard.progress.get(heard.progress.size() - 1));

        // the manager is free again: the next push is taken, not refused as busy
        SFSDK.getInstance().pushWatchface(MAC, 5, "/no/such/face.zip", true, listener);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[false:15]", results.toString());
    }

    /**
     * A face push the app aborts (HwSifliDevice.sendAbortDialBinFile) while the watch takes its
     * slices: the watch is sent the terminate request (command 12 with the stop reason 10), no
     * slice goes out after it, and the SDK takes the next push.
     */
    @Test
    public void abortedFacePushTellsTheWatchAndFreesTheSdk() throws Exception {
        HwSifliDevice sifli = connectedSifli();
        AppListener heard = new AppListener();
        sifli.sendDialBinFile(faceZip(new String[]{"res/bg.bin"}, new byte[][]{new byte[1000]}), heard);

        PushWatch watch = PushWatch.await(MAC);
        watch.serve(() -> watch.sliceOrder.size() == 2, 10000);
        assertEquals("[1, 2]", watch.sliceOrder.toString());

        sifli.sendAbortDialBinFile();
        watch.serve(() -> false, 2000);

        // slice 3 went out with the watch's answer to slice 2, before the abort; none after it
        assertEquals("[1:10]", watch.terminated.toString());
        assertEquals("[1, 2, 3]", watch.sliceOrder.toString());
        assertFalse(heard.events.contains("completed"));
        assertFalse(app.watchface.push.FilePushManager.instance.isStopping);
        SFSDK.getInstance().pushWatchface(MAC, 5, "/no/such/face.zip", true, listener);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[false:15]", results.toString());
    }

    /**
     * A watch without room for the face answers the file-space request with its "not enough
     * space" code (37, with the watch's high bit 0x8000): no file goes out, the app hears
     * NotEnoughSpace, and the SDK takes the next push.
     */
    @Test
    public void watchWithoutRoomRefusesTheFaceAsNotEnoughSpace() throws Exception {
        HwSifliDevice sifli = connectedSifli();
        AppListener heard = new AppListener();
        sifli.sendDialBinFile(faceZip(new String[]{"main.js"}, new byte[][]{new byte[300]}), heard);

        PushWatch watch = PushWatch.await(MAC);
        watch.spaceCode = 0x8025;
        watch.serve(() -> !heard.events.isEmpty(), 10000);

        assertEquals(1, heard.events.size());
        assertTrue(heard.events.get(0), heard.events.get(0).startsWith("error NotEnoughSpace"));
        assertTrue(watch.files.isEmpty());
        assertTrue(watch.sliceOrder.isEmpty());
        SFSDK.getInstance().pushWatchface(MAC, 5, "/no/such/face.zip", true, listener);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[false:15]", results.toString());
    }

    /**
     * The SiFli watch behind the push SDK's link: it offers the push service (one characteristic,
     * written and notifying) and answers each push request as an idle watch with room for the face,
     * asking for slices of 200 bytes. Replies go out as notifications: two header bytes, the
     * length, then the reply (type, 0, its code, 0 unless set, and its fields).
     */
    static final class PushWatch {
        private static final UUID SERVICE = UUID.fromString("00000000-0000-0000-6473-5F696C666973");
        private static final UUID CHANNEL = UUID.fromString("00000000-0000-0200-6473-5F696C666973");
        private static final UUID CLIENT_CONFIG = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

        final BluetoothGatt gatt;
        final ShadowBluetoothGatt shadow;
        final List<Integer> entireStart = new ArrayList<>();
        final Map<String, byte[]> files = new LinkedHashMap<>();
        final List<Long> sliceOrder = new ArrayList<>();
        final List<String> terminated = new ArrayList<>();
        private String fileName;
        private ByteArrayOutputStream fileData;
        private byte[] answered;
        /** The watch's answer to the file-space request: 0, room for the face. */
        int spaceCode;

        /** Waits (10 s at most) for the SDK's link to the watch at mac, which then connects. */
        static PushWatch await(String mac) throws InterruptedException {
            BluetoothGatt gatt = null;
            long deadline = System.currentTimeMillis() + 10000;
            List<BluetoothGatt> before = new ArrayList<>(shadowOf(BluetoothAdapter.getDefaultAdapter().getRemoteDevice(mac)).getBluetoothGatts());
            while (gatt == null && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                for (BluetoothGatt candidate : shadowOf(BluetoothAdapter.getDefaultAdapter().getRemoteDevice(mac)).getBluetoothGatts()) {
                    if (!before.contains(candidate)) {
                        gatt = candidate;
                    }
                }
                Thread.sleep(10);
            }
            assertNotNull("the push SDK opened no link to the watch", gatt);
            return new PushWatch(gatt, mac);
        }

        private PushWatch(BluetoothGatt gatt, String mac) {
            this.gatt = gatt;
            shadow = shadowOf(gatt);
            BluetoothGattService service = new BluetoothGattService(SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY);
            BluetoothGattCharacteristic channel = new BluetoothGattCharacteristic(CHANNEL,
                    BluetoothGattCharacteristic.PROPERTY_WRITE | BluetoothGattCharacteristic.PROPERTY_NOTIFY,
                    BluetoothGattCharacteristic.PERMISSION_WRITE | BluetoothGattCharacteristic.PERMISSION_READ);
            channel.addDescriptor(new BluetoothGattDescriptor(CLIENT_CONFIG,
                    BluetoothGattDescriptor.PERMISSION_READ | BluetoothGattDescriptor.PERMISSION_WRITE));
            service.addCharacteristic(channel);
            shadow.addDiscoverableService(service);
            shadow.allowCharacteristicNotification(channel);
            shadow.notifyConnection(mac);
        }

        private static int u16(byte[] b, int at) {
            return (b[at] & 0xFF) | (b[at + 1] & 0xFF) << 8;
        }

        private static long u32(byte[] b, int at) {
            return u16(b, at) | (long) u16(b, at + 2) << 16;
        }

        private void reply(int type, int code, byte... fields) {
            byte[] data = new byte[8 + fields.length];
            data[2] = (byte) (4 + fields.length);
            data[4] = (byte) type;
            data[6] = (byte) code;
            data[7] = (byte) (code >> 8);
            System.arraycopy(fields, 0, data, 8, fields.length);
            BluetoothGattCharacteristic notified = new BluetoothGattCharacteristic(CHANNEL,
                    BluetoothGattCharacteristic.PROPERTY_NOTIFY, BluetoothGattCharacteristic.PERMISSION_READ);
            notified.setValue(data);
            shadow.getGattCallback().onCharacteristicChanged(gatt, notified);
        }

        /** Answers the push's requests until done holds, or for millis at most. */
        void serve(java.util.function.BooleanSupplier done, long millis) throws InterruptedException {
            long deadline = System.currentTimeMillis() + millis;
            while (!done.getAsBoolean() && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                byte[] written = shadow.getLatestWrittenBytes();
                if (written != null && written != answered) {
                    answered = written;
                    answer(written);
                }
                Thread.sleep(10);
            }
        }

        /** One request: transport header (4 bytes), then type, length and the request's fields. */
        private void answer(byte[] written) {
            int type = u16(written, 4);
            int at = 8;
            switch (type) {
                case 0:
                    entireStart.add(u16(written, at));
                    entireStart.add((int) u32(written, at + 3));
                    // version 1, block length 256, 64 blocks left, slices of 200 bytes
                    reply(1, 0, (byte) 1, (byte) 0, (byte) 0, (byte) 1, (byte) 64, (byte) 0, (byte) 200, (byte) 0, (byte) 0, (byte) 0);
                    break;
                case 13:
                    reply(14, spaceCode);
                    break;
                case 2:
                    int nameLength = u16(written, at + 4);
                    fileName = new String(written, at + 6, nameLength, java.nio.charset.StandardCharsets.UTF_8);
                    fileData = new ByteArrayOutputStream();
                    reply(3, 0);
                    break;
                case 4:
                    sliceOrder.add(u32(written, at));
                    fileData.write(written, at + 4, u16(written, 6) - 4);
                    reply(5, 0);
                    break;
                case 6:
                    files.put(fileName, fileData.toByteArray());
                    reply(7, 0);
                    break;
                case 8:
                    reply(9, 0);
                    break;
                case 12:
                    // the phone stops the push; the watch drops the face (no reply)
                    terminated.add(u16(written, 6) + ":" + written[at]);
                    break;
                default:
                    throw new AssertionError("unexpected push request type " + type);
            }
        }
    }
}

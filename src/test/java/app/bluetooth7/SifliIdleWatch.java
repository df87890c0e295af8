package app.bluetooth7;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import com.prisavan.sdk.bluetoothsdk.interfaces.task.DeviceDataDispatcher;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.os.Looper;

import com.prisavan.sdk.bluetoothsdk.core.bluetooth.Bluetooth;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBluetoothGatt;

import java.time.Duration;
import java.util.Map;
import java.util.UUID;

/**
 * The SiFli SDK's tests' watch: a fresh SDK session with Bluetooth on, and the watch behind the
 * SDK's pending link, which offers the SDK's service (replies on 8002, events on 8004, requests
 * written on 8003) and connects.
 */
public final class SifliIdleWatch {
    private static final UUID SERVICE = UUID.fromString("00006006-0000-1000-8000-00805f9b34fb");
    private static final UUID REPLY = UUID.fromString("00008002-0000-1000-8000-00805f9b34fb");
    private static final UUID WRITE = UUID.fromString("00008003-0000-1000-8000-00805f9b34fb");
    private static final UUID EVENTS = UUID.fromString("00008004-0000-1000-8000-00805f9b34fb");
    private static final UUID CLIENT_CONFIG = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    public final BluetoothGatt gatt;
    public final ShadowBluetoothGatt shadow;
    public final BluetoothGattCharacteristic reply;
    public final BluetoothGattCharacteristic events;
    private byte[] answered;

    /** Forgets the links and the application of an earlier test (the session is process-wide). */
    public static void startSdk() {
        BluetoothSdk.sdkConfig.reset();
        BluetoothSdk.sdkConfig.application = null;
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        BluetoothSdk.init(app);
        endEarlierWork();
    }

    /**
     * The SDK's dispatcher is process-wide: the tasks and writes an earlier test's watch left
     * queued or running end (the running task as on a disconnect), so the next watch starts idle.
     */
    public static void endEarlierWork() {
        DeviceDataDispatcher dispatcher = DeviceDataDispatcher.INSTANCE;
        synchronized (dispatcher) {
            dispatcher.pendingCommands.clear();
            dispatcher.commandQueue.clear();
            dispatcher.commandInFlight = false;
            if (dispatcher.taskRunning) {
                dispatcher.finishTask(dispatcher.currentTask, 13);
            }
        }
        runFor(200);
    }

    /**
     * Ends what a test's watch leaves running once the test is over: the dispatcher's work, and the
     * SDK's bind sequence on RxJava's io threads (its steps wait seconds each for a watch that no
     * longer answers; shutting the io scheduler down interrupts them), so nothing of it runs into a
     * later test.
     */
    public static void endSdkWork() {
        endEarlierWork();
        io.reactivex.schedulers.Schedulers.shutdown();
        io.reactivex.schedulers.Schedulers.start();
    }

    public static void runFor(long millis) {
        for (long t = 0; t < millis; t += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    /** The watch the SDK is connecting to at mac offers its service and connects; runs 2 s. */
    public static SifliIdleWatch connect(String mac) {
        Bluetooth link = BluetoothSdk.sdkConfig.cache.pendingMap.get(mac);
        assertNotNull(link);
        return new SifliIdleWatch(link.gatt, mac);
    }

    private static BluetoothGattCharacteristic notifying(UUID uuid) {
        BluetoothGattCharacteristic characteristic = new BluetoothGattCharacteristic(uuid,
                BluetoothGattCharacteristic.PROPERTY_NOTIFY, BluetoothGattCharacteristic.PERMISSION_READ);
        characteristic.addDescriptor(new BluetoothGattDescriptor(CLIENT_CONFIG,
                BluetoothGattDescriptor.PERMISSION_READ | BluetoothGattDescriptor.PERMISSION_WRITE));
        return characteristic;
    }

    private SifliIdleWatch(BluetoothGatt gatt, String mac) {
        this.gatt = gatt;
        shadow = shadowOf(gatt);
        BluetoothGattService service = new BluetoothGattService(SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        reply = notifying(REPLY);
        events = notifying(EVENTS);
        service.addCharacteristic(reply);
        service.addCharacteristic(events);
        service.addCharacteristic(new BluetoothGattCharacteristic(WRITE,
                BluetoothGattCharacteristic.PROPERTY_WRITE, BluetoothGattCharacteristic.PERMISSION_WRITE));
        shadow.addDiscoverableService(service);
        shadow.allowCharacteristicNotification(reply);
        shadow.allowCharacteristicNotification(events);
        shadow.notifyConnection(mac);
        runFor(2000);
    }

    /**
     * Answers the request the phone last wrote on 8003, once: a reply of its command (0 for a
     * request without bytes) carrying what answers holds for that command, or nothing.
     */
    public void answer(Map<Byte, byte[]> answers) {
        byte[] written = shadow.getLatestWrittenBytes();
        if (written == null || written == answered) {
            return;
        }
        answered = written;
        byte command = written.length > 1 ? written[1] : 0;
        byte[] payload = answers.getOrDefault(command, new byte[0]);
        byte[] frame = new byte[payload.length + 6];
        frame[0] = 111;
        frame[1] = command;
        frame[2] = 113;
        frame[3] = (byte) payload.length;
        frame[4] = (byte) (payload.length >> 8);
        System.arraycopy(payload, 0, frame, 5, payload.length);
        frame[frame.length - 1] = -113;
        send(reply, frame, 0);
    }

    /** The watch sends data on one of its characteristics; the looper then runs for millis. */
    public void send(BluetoothGattCharacteristic characteristic, byte[] data, long millis) {
        characteristic.setValue(data);
        shadow.getGattCallback().onCharacteristicChanged(gatt, characteristic);
        runFor(millis);
    }
}

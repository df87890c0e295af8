/*
 * Pushes a zipped watch-face package to a watch over Bluetooth LE through one process-wide SDK
 * object. init builds or reuses the shared FilePushManager and its BleShell, links them to each
 * other, fills in the BLE connection settings and points the manager at a "wf" unzip folder under
 * the app cache dir. pushWatchface checks the busy flags and its inputs, then unzips on a
 * background thread and hands the result to a PushTask. stop either shuts the shell at once or
 * asks it to end the transfer and finishes through a delayed task. init must run before
 * pushWatchface or stop, since both lock on the manager it stores.
 */
package com.prisavan.qjs.utils;

import app.bluetooth2.BleConfig;
import app.bluetooth3.BleConnectionPool;
import wearable.media.FileUtils;
import files.UnzipHelper;
import wearable.media.UnzipTask;
import transport.serial.log.SerialLog;
import push.PacketHandler;
import app.watchface.push.FilePushManager;
import app.watchface.push.PushListener;
import app.watchface.push.PushStopTask;
import app.watchface.push.PushTask;
import registry.CoreRegistry;
import rules.BleRuleConfig;
import app.ble.shell.BleShell;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.os.Handler;
import android.os.Looper;

import com.sifli.siflicore.error.SFError;

import java.lang.ref.WeakReference;

/**
 * 表盘文件推送SDK的入口
 */
public class SFSDK {

    // 单例模式
    private static final SFSDK mInstance = new SFSDK();

    /**
     * Created eagerly, so every caller shares the same stored listener and manager reference.
     */
    public static SFSDK getInstance() {
        return mInstance;
    }

    // 回调接口
    private PushListener callback;

    /**
     * Set by init to FilePushManager.instance. pushWatchface and stop synchronize on it, and it
     * holds the isPushing and isStopping flags they test.
     */
    private FilePushManager pushManager;

    private SFSDK() {
    }


    /**
     * Drops only the strong listener reference kept here. The manager's WeakReference, the manager
     * and shell singletons and the BLE config all stay as they are.
     */
    public void cleanUp() {
        callback = null;
    }

    /**
     * 使用SDK之前需要先初始化
     * 当sdk不需要使用时，需要手动调用cleanUp()方法来释放
     * 1.宿主app与SDK进行蓝牙通信的配置
     */
    public void init(Application application) {
        // The manager is built once per process. Later init calls skip this block and reuse
        // FilePushManager.instance.
        if (FilePushManager.instance == null) {
            FilePushManager newManager = new FilePushManager();
            newManager.isStopping = false;
            // An existing BleShell.instance is reused. Otherwise a new shell starts at MTU 247 and
            // mode 0, is registered with CoreRegistry, is switched to mode 4 and is then published
            // as the static instance.
            if (BleShell.instance == null) {
                BleShell shell = new BleShell();
                shell.mtu = 247;
                shell.status = 0;
                shell.mode = 0;
                SerialLog.infoFormatted("SFBleShell", "SifliCoreVersion =%s", "1.1.2");
                CoreRegistry.getInstance().bleShell = shell;
                shell.mode = 4;
                BleShell.instance = shell;
            }
            newManager.shell = BleShell.instance;
            // Links shell and manager both ways: the shell's fileManager points back at the new
            // manager.
            newManager.shell.fileManager = newManager;
            // Bound to the main looper; stop posts the delayed PushStopTask through it.
            newManager.mainHandler = new Handler(Looper.getMainLooper());
            newManager.transfer = new PacketHandler();
            newManager.unzipHelper = new UnzipHelper();
            FilePushManager.instance = newManager;
        }
        FilePushManager manager = FilePushManager.instance;
        pushManager = manager;
        SerialLog.info("SFWatchfaceFilePushManager", "init.version=2.0.19");
        CoreRegistry.getInstance();
        // 设置蓝牙库的application
        BleConfig bleConfig = BleConfig.Holder.INSTANCE;
        // The application, Bluetooth services, connection pool and rule config are set only on the
        // first call that passes a non-null application. Later calls keep that first application.
        if (bleConfig.application == null && application != null) {
            bleConfig.application = application;
            // bluetoothManager is fetched only when the device reports the BLE feature; otherwise
            // the field is not assigned here.
            if (application.getApplicationContext().getPackageManager()
                    .hasSystemFeature("android.hardware.bluetooth_le")) {
                bleConfig.bluetoothManager =
                        (BluetoothManager) bleConfig.application.getSystemService("bluetooth");
            }
            bleConfig.bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
            bleConfig.connectionPool = new BleConnectionPool();
            bleConfig.ruleConfig = new BleRuleConfig();
        }
        // These values are rewritten on every init call, even when the block above was skipped: 1
        // retry, 5000 between retries, 20000 for connecting and 10000 per operation.
        bleConfig.retryCount = 1;
        bleConfig.retryInterval = 5000L;
        bleConfig.connectTimeout = 20000L;
        bleConfig.operateTimeout = 10000;
        // For example, a cache dir of /x/cache gives /x/cache/wf. pushWatchface treats a null or
        // empty value as "not initialised".
        manager.cacheDir = application.getCacheDir() + "/wf";
    }

    /**
     * 入口：推送文件
     *
     * @param mac           手表的ble mac 地址
     * @param zipPath       zip 文件全路径名字
     * @param withByteAlign 是否按字节对齐
     * @param callback      发送回调
     */
    public void pushWatchface(String mac, int pushType, String zipPath, boolean withByteAlign, PushListener callback) {

        // Locking the shared manager makes the busy check and the setting of isPushing one step
        // with respect to other push and stop calls.
        FilePushManager manager = pushManager;
        synchronized (manager) {
            // The manager counts as busy while a push runs, while the shell's module is set, or
            // while a stop is pending. In that case the request is only logged, and the new
            // callback is neither stored nor called.
            if (manager.isPushing || manager.shell.module != null || manager.isStopping) {
                SerialLog.warn("SFWatchfaceFilePushManager", "pushWatchfaceFile is busy!");
            } else {
                manager.isPushing = true;
                // The SDK holds the listener strongly while the manager holds only a
                // WeakReference. This keeps the listener reachable until cleanUp or the next
                // accepted push.
                this.callback = callback;

                manager.listener = new WeakReference<>(callback);
                String cacheDir = manager.cacheDir;
                // Catches pushWatchface being called before init has set cacheDir, and reports it
                // as error code 100.
                if (cacheDir == null || cacheDir.isEmpty()) {
                    manager.notifyError(new SFError(100, "sdk was not inited,please call init method first."));
                } else {
                    // The slice length is fixed at 4096 and passed on to PushTask; callers cannot
                    // change it.
                    int maxFileSliceLength = 4096;
                    SerialLog.infoFormatted("SFWatchfaceFilePushManager",
                            "pushWatchfaceFile1 mac=%s,zipPath=%s,maxFileSliceLength=%d,withByteAlign=%s",
                            mac, zipPath, maxFileSliceLength, withByteAlign);
                    // Each failed check reports through notifyError with its own code and starts
                    // no thread. A missing zip gives code 15; failing to create the unzip
                    // directory gives code 160.
                    if (zipPath == null || zipPath.isEmpty()) {
                        manager.notifyError(new SFError(15, "zipPath is null or empty"));
                    } else if (!FileUtils.exists(zipPath)) {
                        manager.notifyError(new SFError(15, "zip path is not exist.path=" + zipPath));
                    } else if (!FileUtils.createDir(manager.cacheDir)) {
                        manager.notifyError(new SFError(160, "fail to create unzip directory"));
                    } else {
                        SerialLog.info("SFWatchfaceFilePushManager", "create cache dir success.path=" + manager.cacheDir);
                        UnzipHelper unzipHelper = manager.unzipHelper;
                        String outputDir = manager.cacheDir;
                        PushTask pushTask = new PushTask(manager, zipPath, mac, pushType, maxFileSliceLength, withByteAlign);
                        SerialLog.infoFormatted("UnzipHelper", "unzipAsync zipFilePath=%s,outputDir=%s", zipPath, outputDir);
                        // PushTask is installed as the unzip callback before the thread starts, so
                        // completion cannot arrive before the push step is in place.
                        unzipHelper.callback = pushTask;
                        // 解压完成后再开始推送
                        new Thread(new UnzipTask(unzipHelper, zipPath, outputDir)).start();
                    }
                }
            }
        }
    }

    /**
     * 停止推送
     */
    public void stop() {
        FilePushManager manager = pushManager;
        synchronized (manager) {
            SerialLog.info("SFWatchfaceFilePushManager", "stop");
            // A second stop while one is still pending is ignored.
            if (manager.isStopping) {
                SerialLog.info("SFWatchfaceFilePushManager", "isStopping = true,return");
            } else {
                manager.isStopping = true;
                // Fast path: with no push running and no shell module, the shell is stopped at
                // once and isStopping is cleared before returning.
                if (!manager.isPushing) {
                    BleShell shell = manager.shell;
                    if (shell.module == null) {
                        shell.stopShell();
                        manager.isStopping = false;
                        return;
                    }
                }
                // Otherwise the shell is told to end the transfer, and PushStopTask runs on the
                // main thread after 1000 ms. isStopping stays true here, which makes pushWatchface
                // refuse new pushes in the meantime.
                manager.shell.terminatePushFile();
                manager.mainHandler.postDelayed(new PushStopTask(manager), 1000L);
            }
        }
    }

}

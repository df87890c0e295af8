/*
 * Keeps the phone's view of the watch's dial files and drives the setting of a picture dial,
 * through one shared instance reached as Holder.INSTANCE. updateWatchDials lists the device file
 * system. filterWatchFiles then keeps the dial files in pendingDials and starts a chain of delayed
 * scans, and DialInfoCallback sorts the replies into picFatFile, serverDials and systemDials.
 * convertBitmap turns the big picture and then the thumbnail into the device format. After that,
 * setCurrentWatchInfo hands control to DialCreateCallback and the file-progress listeners, which
 * call enableFatFile. Failures along these paths end in release, which clears the shared state and
 * the WatchManager.
 */
package jieli.watch.ops;

import android.bluetooth.BluetoothDevice;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.jieli.bmp_convert.BmpConvert;
import com.jieli.bmp_convert.OnConvertListener;
import com.jieli.jl_lansanix.model.FatFile;
import com.jieli.jl_rcsp.interfaces.watch.OnWatchOpCallback;
import com.jieli.jl_rcsp.model.base.BaseError;
import com.jieli.jl_rcsp.model.response.TargetInfoResponse;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import logging.LogUtil2;
import tasks.DelayedFileScan;
import unnamed.ChannelName;

public final class WatchFaceManager {
    public static final String TAG = WatchFaceManager.class.getSimpleName() + "-\u6770\u7406-";
    /**
     * The handler is bound to the main looper, so the delayed dial scans and the delayed enable
     * run on the UI thread.
     */
    public final Handler mainHandler;
    public final BmpConvert bmpConverter;
    public final ArrayList<FatFile> serverDials;
    public final ArrayList<FatFile> systemDials;
    public final ArrayList<FatFile> pendingDials; // tracks pending async callbacks
    /**
     * Set by DialInfoCallback from a dial reply; convertBitmap cannot finish a picture dial while
     * this is null.
     */
    public FatFile picFatFile;
    public String serverDialName;
    /**
     * bigPicInPath and bigPicOutPath are the inputs for the second conversion, which convertBitmap
     * starts once the bgp_w001 output is done, so they must be set before the first call.
     */
    public String bigPicInPath;
    public String bigPicOutPath;
    /**
     * bigPicPath and scalePicPath hold the finished outputs of the two conversions and are read
     * later by the file-progress listeners.
     */
    public String bigPicPath;
    public String pendingName;
    public String pendingPath;
    public String scalePicPath;
    public WatchFaceListener watchFaceListener;
    public DialInfoListener dialInfoListener;
    /**
     * Stops updateWatchDials from starting a second listing while one is in flight; it is cleared
     * when the listing returns, before the per-file scan has finished.
     */
    public volatile boolean updating;
    /**
     * Written from the file-system init status; release clears it.
     */
    public static volatile boolean initialized = false;

    public WatchFaceManager() {
        this.picFatFile = null;
        this.serverDialName = null;
        this.bigPicPath = null;
        this.scalePicPath = null;
        this.serverDials = new ArrayList<>();
        this.systemDials = new ArrayList<>();
        this.pendingDials = new ArrayList<>();
        this.bmpConverter = new BmpConvert();
        this.updating = false;
        this.mainHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * Resets all dial state, then queues every file whose path contains /watch in any letter case,
     * for example /WATCH1 but not /bgp_w000. The first DelayedFileScan runs after 100 ms. When no
     * file matches, nothing is scheduled and no listener is told.
     */
    public static void filterWatchFiles(WatchFaceManager manager, ArrayList<FatFile> files) {
        String tag = TAG;
        Log.e(tag, "******************\u5f00\u59cb\u83b7\u53d6\u6240\u6709\u8868\u76d8\u4fe1\u606f****************** fatFiles :" + files.size() + "\u4e2a");
        manager.systemDials.clear();
        manager.serverDials.clear();
        final ArrayList<FatFile> pendingList = manager.pendingDials;
        // picFatFile is cleared as well, so after a scan of a device with no picture dial it stays
        // null.
        manager.picFatFile = null;
        pendingList.clear();

        for (FatFile f : files) {
            Log.e(tag, "\u83b7\u53d6\u6770\u7406\u6587\u4ef6\u7cfb\u7edf\u6210\u529f fatFile = " + f.toString());
            String p = f.getPath();
            if (p.toLowerCase().contains("/watch")) {
                pendingList.add(f);
            }
        }
        int size = pendingList.size();
        if (size > 0) {
            manager.mainHandler.postDelayed(new DelayedFileScan(manager, 1), 100L);
        } else {
            Log.e(tag, "\u83b7\u53d6\u7684\u6587\u4ef6\u7cfb\u7edf\u4e3a\u7a7a ");
        }
    }

    /**
     * A call made while a listing is in flight only tells the current listener through
     * onGettingWatchDialInfo; the new listener argument is ignored in that case.
     */
    public void updateWatchDials(DialInfoListener listener) {
        if (this.updating) {
            DialInfoListener l = this.dialInfoListener;
            if (l != null) l.onGettingWatchDialInfo();
            return;
        }

        String tag = TAG;
        Log.e(tag, "------\u5f00\u59cb\u66f4\u65b0\u8868\u76d8\u7cfb\u7edf------");
        this.dialInfoListener = listener;
        Log.e(tag, "getWatchDialInfo=====================> listWatchList");
        // updating is set before the request, so a call made during listWatchList already sees it.
        this.updating = true;
        OnWatchOpCallback fsCallback = new OnWatchOpCallback() {
            @Override
            public void onSuccess(Object obj) {
                ArrayList<FatFile> files = (ArrayList<FatFile>) obj;
                Log.e(TAG, "\u3010getWatchDialInfo\u3011-\u83b7\u53d6\u6770\u7406\u6587\u4ef6\u7cfb\u7edf\u6210\u529f");
                filterWatchFiles(WatchFaceManager.this, files);
                updating = false;
            }

            @Override
            public void onFailed(BaseError e) {
                Log.e(TAG, "JL-SDK \u83b7\u53d6\u8868\u76d8\u5217\u8868\u5931\u8d25 222:" + e);
                Log.e(TAG, "\u83b7\u53d6\u8868\u76d8\u5217\u8868\u5931\u8d25\uff1a" + e.toString());
                updating = false;
                DialInfoListener l = WatchFaceManager.this.dialInfoListener;
                if (l != null) l.onWatchDialInfoGetFailed(e);
                // A failed listing releases the whole shared manager, which also drops the
                // listener that was just told.
                WatchFaceManager.Holder.INSTANCE.release();
            }
        };
        WatchManager.getInstance().listWatchList(fsCallback);
    }

    /**
     * Converts one image into the device's picture format, and the marker in the output path
     * decides what comes next. A bgp_w001 result records bigPicPath and chains a conversion of
     * bigPicInPath to bigPicOutPath. A bgp_w000 result records scalePicPath; when both outputs
     * exist and picFatFile is known, it selects the picture dial with a DialCreateCallback.
     */
    public void convertBitmap(String inPath, String outPath) {
        if (outPath.contains("bgp_w001")) {
            Log.i(TAG, "\u5f00\u59cb\u8f6c\u6362\u6770\u7406\u8868\u76d8\u5927\u56fe\uff1ainPath = " + inPath + ", outPath = " + outPath);
        }
        if (outPath.contains("bgp_w000")) {
            Log.i(TAG, "\u5f00\u59cb\u8f6c\u6362\u6770\u7406\u8868\u76d8\u7f29\u7565\u56fe\uff1ainPath = " + inPath + ", outPath = " + outPath);
        }
        Log.e(TAG, "\u8f6c\u6362\u4e3aJL\u7684\u56fe\u7247\u6587\u4ef6\u683c\u5f0f\uff1ainPath = " + inPath + " , outPath = " + outPath);
        WatchManager watchManager = WatchManager.getInstance();
        BluetoothDevice device = WatchManager.getInstance().device;
        TargetInfoResponse info = watchManager.rcspOp.getDeviceInfo(device);
        // Mode 0 is used only when device info is available and its SDK type is not 9; missing
        // device info or type 9 gives mode 1.
        int convertMode = (info != null && info.getSdkType() != 9) ? 0 : 1;
        OnConvertListener convertListener = new OnConvertListener() {
            @Override
            public void onStart(String path) {
                Log.e(TAG, "-bitmapConvert- \u5f00\u59cb\u8f6c\u6362 \u56fe\u7247 path = " + path);
            }

            @Override
            public void onStop(boolean result, String path) {
                Log.e(TAG, "-bitmapConvert-  \u8f6c\u6362\u5b8c\u6210 result = " + result + ", output = " + path);
                if (result) {
                    // The marker is tested on the path the converter reports, but the value stored
                    // is this call's outPath.
                    if (path.toLowerCase().contains("bgp_w000")) {
                        scalePicPath = outPath;
                        if (!TextUtils.isEmpty(bigPicPath) && !TextUtils.isEmpty(scalePicPath)) {
                            // Without a picture dial from the last scan, the flow stops here with
                            // only a log line, and no listener is told.
                            if (picFatFile == null) {
                                Log.e(TAG, "\u6770\u7406\u8868\u76d8\u83b7\u53d6\u7167\u7247\u8868\u76d8\u3010FatFile\u3011\u5931\u8d25");
                                return;
                            }
                            Log.e(TAG, "-transferScaleBGPFile- jlBGPFileScalePath  = " + scalePicPath + " , picFatFile = " + picFatFile);
                            if (picFatFile == null || scalePicPath == null) {
                                Log.e(TAG, "-transferScaleBGPFile- \u6770\u7406\u7167\u7247\u8868\u76d8sdk\u83b7\u53d6\u7167\u7247\u6587\u4ef6\u521d\u59cb\u5316\u5931\u8d25  \u91cd\u65b0\u5f00\u59cb ");
                                Log.e(TAG, "initWatchServiceDials=====================> listWatchList");
                                Log.e(TAG, "STEP.4-\u3010START\u3011==============================\u83b7\u53d6\u6587\u4ef6\u7cfb\u7edf==============================");
                                WatchManager.getInstance().listWatchList(new WatchListCallback(WatchFaceManager.this));
                                return;
                            }
                            WatchManager.getInstance().setCurrentWatchInfo(picFatFile.getPath(), new DialCreateCallback(WatchFaceManager.this));
                        } else {
                            Log.e(TAG, "\u7f29\u7565\u56fe\u5730\u5740\u548c\u5927\u56fe\u5730\u5740\u4e0d\u80fd\u4e3a\u7a7a");
                        }
                    } else if (path.toLowerCase().contains("bgp_w001")) {
                        bigPicPath = outPath;
                        // The chained call reuses this method, so its completion enters the
                        // bgp_w000 branch only if bigPicOutPath contains that marker.
                        convertBitmap(bigPicInPath, bigPicOutPath);
                    }
                }
            }
        };
        this.bmpConverter.bitmapConvert(convertMode, inPath, outPath, convertListener);
    }

    /**
     * Asks the watch to use the file at fatFilePath as its custom background, with
     * CustomBgPathCallback wrapping the result handler below. Success is only logged; failure
     * calls onFailed2 and releases the shared manager.
     */
    public void enableFatFile(String fatFilePath) {
        Log.e(TAG, ChannelName.concat("-enableFatFile- \u4f7f\u80fd\u8868\u76d8\u6210\u529f   fatFilePath = ", fatFilePath));
        OnWatchOpCallback callback = new OnWatchOpCallback() {
            @Override
            public void onSuccess(Object fatFile) {
                FatFile fatFile2 = (FatFile) fatFile;
                if (fatFile2 != null) {
                    Log.e(TAG, "-enableFatFile- \u4f7f\u80fd\u8868\u76d8\u6210\u529f   FatFile = " + fatFile2.toString());
                    return;
                }
                Log.e(TAG, "-enableFatFile- \u4f7f\u80fd\u8868\u76d8\u6210\u529f   FatFile = null ");
            }

            @Override
            public void onFailed(BaseError baseError) {
                Log.e(TAG, "-enableFatFile- onFailed   baseError " + baseError.toString());
                Locale locale = Locale.CHINA;
                baseError.getMessage();
                WatchFaceListener listener = WatchFaceManager.this.watchFaceListener;
                if (listener != null) {
                    listener.onFailed2();
                }

                Holder.INSTANCE.release();
            }
        };
        WatchManager watchManager = WatchManager.getInstance();
        watchManager.enableCustomWatchBg(fatFilePath, new CustomBgPathCallback(watchManager, fatFilePath, callback));
    }

    /**
     * Clears the dial lists, picFatFile, both listeners and the initialized flag, then releases
     * WatchManager; pendingDials, the picture paths and updating are left as they are. Exceptions
     * are printed and not rethrown, so callers always return normally.
     */
    public void release() {
        LogUtil2.error("\u3010\u6770\u7406\u3011-JLWatchFaceManager-release");
        try {
            this.systemDials.clear();
            this.serverDials.clear();
            this.picFatFile = null;
            this.serverDialName = "";
            this.watchFaceListener = null;
            this.dialInfoListener = null;
            initialized = false;
            WatchManager.getInstance().release();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public interface WatchFaceMarker {
    }

    /**
     * The holder idiom creates INSTANCE when Holder is first used; every release call in these
     * files goes through this instance rather than the manager a callback was given.
     */
    public static final class Holder {
        public static final WatchFaceManager INSTANCE = new WatchFaceManager();
    }

    public interface DialInfoListener {
        void onGettingWatchDialInfo();

        void onWatchDialInfoGetComplete();

        void onWatchDialInfoGetFailed(BaseError e);

        void onWatchDialInfoGetStart();

        /**
         * Receives the three sorted results from DialInfoCallback once no dial is left pending.
         */
        void onWatchDialInfoGetSuccess(List<FatFile> systemDials, List<FatFile> serverDials, FatFile picFatFile);
    }

    public interface WatchFaceListener {
        void onProgress();

        void onSucceeded();

        void onFailed2();

        void onStart2();

        void onStopped();

        void onCancelled();
    }

}

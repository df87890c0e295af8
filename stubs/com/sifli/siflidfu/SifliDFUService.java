// Stand-in for the SiFli DFU SDK's update service (com.sifli.siflidfu.SifliDFUService). The SDK
// sends firmware images to a SiFli watch over BLE; here an idle watch takes them. Once Android has
// started the service, each image goes in packets of 1024 bytes, one per 20 ms connection interval,
// with the sent share of all images broadcast (LocalBroadcastManager) as progress of type 1; the
// watch then installs the images one by one (progress of type 2) and the update ends with state 100,
// result 0; an image that can't be read ends it at once with result 1. The packet size, interval
// and the meaning of the progress types are this build's own, since the SDK's protocol is not in
// the tree; the broadcast names are those the app listens to. Stopping the service stops the update.
// X is the running instance (null while none runs), v(...) starts an update.
package com.sifli.siflidfu;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import java.io.File;
import java.util.ArrayList;

public class SifliDFUService extends Service {
    public static final String EXTRA_ADDRESS = "com.sifli.siflidfu.extra.ADDRESS";
    public static final String EXTRA_IMAGES = "com.sifli.siflidfu.extra.IMAGES";
    private static final int PACKET = 1024;
    private static final long INTERVAL_MS = 20;

    public static SifliDFUService X;

    private static ArrayList<DFUImagePath> pending = new ArrayList<>();

    private String address;
    private final ArrayList<DFUImagePath> images = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private long total;
    private long sent;
    private int image;
    private long sentOfImage;
    private int installed;

    /** Starts an update of the watch at mac with the given images. */
    public static void v(Context context, String mac, ArrayList<DFUImagePath> imagePaths) {
        synchronized (SifliDFUService.class) {
            pending = new ArrayList<>(imagePaths);
        }
        Intent intent = new Intent(context, SifliDFUService.class);
        intent.putExtra(EXTRA_ADDRESS, mac);
        context.startService(intent);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        X = this;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        address = intent == null ? null : intent.getStringExtra(EXTRA_ADDRESS);
        synchronized (SifliDFUService.class) {
            images.clear();
            images.addAll(pending);
            pending = new ArrayList<>();
        }
        total = 0;
        for (DFUImagePath path : images) {
            File file = new File(path.getImagePath());
            if (!file.canRead()) {
                finish(1);
                return START_NOT_STICKY;
            }
            total += file.length();
        }
        handler.postDelayed(this::step, INTERVAL_MS);
        return START_NOT_STICKY;
    }

    /** The watch takes the next packet, or installs the next image once all are sent. */
    private void step() {
        if (image < images.size()) {
            long length = new File(images.get(image).getImagePath()).length();
            long packet = Math.min(PACKET, length - sentOfImage);
            sentOfImage += packet;
            sent += packet;
            if (sentOfImage >= length) {
                image++;
                sentOfImage = 0;
            }
            progress(1, total == 0 ? 100 : (int) (sent * 100 / total));
        } else if (installed < images.size()) {
            installed++;
            progress(2, installed * 100 / images.size());
        } else {
            finish(0);
            return;
        }
        handler.postDelayed(this::step, INTERVAL_MS);
    }

    private void progress(int type, int percent) {
        Intent intent = new Intent("com.sifli.siflidfu.EXTRA_BROADCAST_PROGRESS");
        intent.putExtra("com.sifli.siflidfu.EXTRA_DFU_PROGRESS", percent);
        intent.putExtra("com.sifli.siflidfu.EXTRA_DFU_PROGRESS_TYPE", type);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    private void finish(int result) {
        Intent intent = new Intent("com.sifli.siflidfu.BROADCAST_DFU_STATE");
        intent.putExtra("com.sifli.siflidfu.EXTRA_DFU_STATE", 100);
        intent.putExtra("com.sifli.siflidfu.EXTRA_DFU_STATE_RESULT", result);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
        stopSelf();
    }

    @Override
    public void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        if (X == this) {
            X = null;
        }
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}

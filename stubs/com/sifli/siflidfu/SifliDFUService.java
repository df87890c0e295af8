// Stand-in for the SiFli DFU SDK's update service (com.sifli.siflidfu.SifliDFUService). The SDK
// sends firmware images to a SiFli watch over BLE; with no watch here, the service takes the
// images for the watch at the given address and then stops, as a watch that accepted the update
// would. X is the running instance (null while none runs), v(...) starts an update.
package com.sifli.siflidfu;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import java.util.ArrayList;

public class SifliDFUService extends Service {
    public static final String EXTRA_ADDRESS = "com.sifli.siflidfu.extra.ADDRESS";
    public static final String EXTRA_IMAGES = "com.sifli.siflidfu.extra.IMAGES";

    public static SifliDFUService X;

    private static ArrayList<DFUImagePath> pending = new ArrayList<>();

    private String address;
    private final ArrayList<DFUImagePath> images = new ArrayList<>();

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
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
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

/*
 * Caches the device advertising id in a static field and fills it from Google Play services on a
 * background thread, so callers get an empty or null value until a lookup has finished.
 */
package app.ads;

import android.content.Context;

import app.AppHolder;
import android.util.Log;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

public final class AdvertisingId {
    /**
     * Written by the lookup thread and read by callers; a null or empty value marks the id as not
     * yet loaded.
     */
    public static String advertisingId = "";

    public static String getAdvertisingId() {
        String str = advertisingId;
        // Each call made while the id is still null or empty starts another lookup thread.
        if (str == null || str.length() == 0) {
            // Loads the id in the background; this call returns the value known so far.
            new Thread(new Runnable() {
                @Override // java.lang.Runnable
                public final void run() {
                    try {
                        Context context = AppHolder.sApplication;
                        AdvertisingIdClient.Info info = AdvertisingIdClient.getAdvertisingIdInfo(context);
                        AdvertisingId.advertisingId = info.getId();
                        Log.println(4, "TAG", "advertisingId is " + AdvertisingId.advertisingId);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }).start();
        }
        return advertisingId;
    }
}

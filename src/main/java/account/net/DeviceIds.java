/*
 * Produces a device ID that persists across calls, and formats byte arrays as colon-separated hex.
 * getDeviceId returns the ID saved under "key_device_id" if there is one. Otherwise it tries a
 * device-info content provider's cpuid column, then CpuIdFallback, then the advertising ID, then a
 * random UUID, and saves whichever it uses. toColonHex formats the signing-certificate digest sent
 * by DeviceHeaderInterceptor.
 */
package account.net;

import app.ads.AdvertisingId;
import hardware.CpuIdFallback;

import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import java.util.UUID;

public final class DeviceIds {

    public static String getDeviceId(Context context) {
        SharedPreferences sharedPreferences = context.getApplicationContext().getSharedPreferences("AccountPrefs", Context.MODE_PRIVATE);
        String id = sharedPreferences.getString("key_device_id", "");
        // The zero UUID literal is treated the same as an empty ID, so either one makes the ID be
        // derived again.
        if (TextUtils.isEmpty(id) || "00000000-0000-0000-0000-000000000000".equals(id)) {

            String cpuId = "";
            ContentResolver resolver = context.getContentResolver();
            Uri uri = Uri.parse("content://com.hoffnung.DeviceInfoProvider");
            Cursor cursor = null;
            try {
                cursor = resolver.query(uri, null, null, null, null);
                if (cursor != null && cursor.getCount() > 0) {
                    cursor.moveToFirst();
                    cpuId = cursor.getString(cursor.getColumnIndex("cpuid"));
                    cursor.getString(cursor.getColumnIndex("clientid"));
                } else {
                    // The fallback runs only when the provider returns no rows; an exception skips
                    // it and leaves cpuId as "".
                    cpuId = CpuIdFallback.getCpuId(context);
                }
            } catch (Exception e) {
                Log.i("CloudManager", "get state fail, cause" + e.getMessage());
            } finally {
                if (cursor != null && !cursor.isClosed()) {
                    cursor.close();

                }
            }
            // Values shorter than four characters are dropped, for example "ab1" becomes "" and
            // falls through to the advertising ID.
            if (cpuId!=null && cpuId.length()<4) {
                cpuId="";
            }
            id = cpuId;
            if (TextUtils.isEmpty(id)) {
                id = AdvertisingId.getAdvertisingId();
            }
            if (TextUtils.isEmpty(id) || "00000000-0000-0000-0000-000000000000".equals(id)) {
                id = UUID.randomUUID().toString();
            }
            // Whatever source won is saved, so later calls return it without querying again.
            sharedPreferences.edit().putString("key_device_id", id).apply();
        }

        return id;
    }

    public static String toColonHex(byte[] bytes) {
        StringBuilder hexString = new StringBuilder(bytes.length * 2);
        for (int i = 0; i < bytes.length; i++) {
            // A negative byte is sign-extended, so -1 gives "ffffffff" and is cut to its last two
            // characters "ff", while 10 gives "a" and is padded to "0a".
            String h = Integer.toHexString(bytes[i]);
            int l = h.length();
            if (l == 1) h = "0" + h;
            if (l > 2) h = h.substring(l - 2, l);
            hexString.append(h.toUpperCase());
            if (i < bytes.length - 1) hexString.append(':');
        }
        return hexString.toString();
    }

}

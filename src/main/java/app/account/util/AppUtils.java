/*
 * Static helpers for the running app with no shared state. One builds an uppercase MD5 fingerprint
 * of the first signing certificate. One turns the screenshot-blocking FLAG_SECURE on or off on an
 * activity window. One checks whether the Chrome package is installed and enabled. The two package
 * lookups return a default value on failure instead of throwing.
 */
package app.account.util;

import account.ui.BaseThemedActivity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.view.WindowManager;

import java.security.MessageDigest;

public final class AppUtils {

    /**
     * Returns an empty string when the package lookup fails, MD5 is unavailable or there are no
     * signatures; only signatures[0] is hashed.
     */
    public static String getSignatureMd5(BaseThemedActivity activity) {
        try {
            PackageManager pm = activity.getPackageManager();
            PackageInfo packageInfo = pm.getPackageInfo(activity.getPackageName(), PackageManager.GET_SIGNATURES);
            MessageDigest digest = MessageDigest.getInstance("MD5");
            Signature[] signatures = packageInfo.signatures;
            if (signatures != null && signatures.length > 0) {
                byte[] signatureFingerprint = digest.digest(signatures[0].toByteArray());
                StringBuilder stringBuilder = new StringBuilder();
                for (byte signatureByte : signatureFingerprint) {
                    // Setting bit 8 forces three hex digits, so substring(1, 3) gives a
                    // zero-padded byte: 0x0A becomes 0x10A, then "10a", then "0a".
                    int byteInt = (signatureByte & 255) | 256;
                    stringBuilder.append(Integer.toHexString(byteInt).substring(1, 3));
                }
                // The 16 digest bytes give 32 uppercase hex characters.
                return stringBuilder.toString().toUpperCase();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    // Turns FLAG_SECURE on or off, only touching the window when the state changes
    public static void setSecureWindow(BaseThemedActivity activity, boolean secure) {
        if (secure) {
            if ((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SECURE) != 0)
                return;
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        } else {
            if ((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SECURE) == 0)
                return;
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
    }

    public static boolean isChromeEnabled(Context context) {
        boolean chrome = false;
        try {
            PackageManager packageManager = context.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo("com.android.chrome", 0);
            if (packageInfo != null) {
                ApplicationInfo applicationInfo = packageManager.getApplicationInfo("com.android.chrome", 0);
                // Chrome that is installed but disabled gives false; a missing package makes
                // getPackageInfo throw, which is caught and also gives false.
                chrome = applicationInfo.enabled;
            }

        } catch (Exception ignored) {
        }
        return chrome;
    }
}

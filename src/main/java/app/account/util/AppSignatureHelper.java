/*
 * Computes short hashes that identify this app from its package name and signing certificates, one
 * entry per certificate. The helper keeps the application context taken from an activity.
 * getSignatureHashes reads the package's signatures, hashes each one with SHA-256 and shortens the
 * result to 11 Base64 characters. Failures give an empty or shorter list instead of an exception.
 */
package app.account.util;

import account.ui.BaseThemedActivity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;

public final class AppSignatureHelper {

    public final Context context;

    public AppSignatureHelper(BaseThemedActivity baseThemedActivity) {
        // Keeps the application context rather than the activity, so the helper does not hold the
        // activity itself.
        this.context = baseThemedActivity.getApplicationContext();
    }

    // 11-character hashes built from the package name and each signing certificate
    public final ArrayList<String> getSignatureHashes() {
        Context context = this.context;
        ArrayList<String> appCodes = new ArrayList<>();
        try {
            String appPkg = context.getPackageName();
            PackageManager packageManager = context.getPackageManager();
            Signature[] signatures = packageManager.getPackageInfo(appPkg, PackageManager.GET_SIGNATURES).signatures;
            for (Signature signature : signatures) {
                // The hash input is the package name, one space, then the certificate as a
                // character string.
                String appInfo = appPkg + " " + signature.toCharsString();
                String hash = null;
                try {
                    MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
                    messageDigest.update(appInfo.getBytes(StandardCharsets.UTF_8));
                    byte[] hashSignature = Arrays.copyOfRange(messageDigest.digest(), 0, 9);
                    String base64Hash = Base64.encodeToString(hashSignature, Base64.NO_PADDING | Base64.NO_WRAP);
                    // The first 9 of SHA-256's 32 bytes encode to exactly 12 Base64 characters
                    // without padding, and the first 11 are kept.
                    hash = base64Hash.substring(0, 11);
                } catch (NoSuchAlgorithmException ignored) {
                }
                if (hash != null) {
                    appCodes.add("" + hash);
                }
            }
        } catch (Exception e) {
            // A failed package lookup, or a null signature array making the loop throw, ends here
            // and returns whatever was collected, possibly an empty list.
            e.printStackTrace();
        }
        return appCodes;
    }
}

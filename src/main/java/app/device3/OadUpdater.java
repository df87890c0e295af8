/*
 * Drives a firmware (OAD) update check. startVersionCheck records the cache directory and launches
 * an OadVersionCheckTask on a new thread, and that task and OadDownloadCallback later call
 * verifyCachedFile. The caller must set context and setting before starting. The two listeners are
 * optional, and this class sends its notifications through post. cacheDir is static, so every
 * instance shares the directory computed last.
 */
package app.device3;

import android.content.Context;

import com.veepoo.protocol.BaseOperation;
import com.veepoo.protocol.listener.oad.OnGetOadVersionListener;
import com.veepoo.protocol.listener.oad.OnUpdateCheckListener;
import com.veepoo.protocol.model.settings.OadSetting;

import java.io.File;
import java.io.FileInputStream;
import java.security.MessageDigest;
import java.util.HashMap;

import dispatch.IndexedRunnable;
import hex.HexDigits;

public final class OadUpdater extends BaseOperation {
    public Context context;
    public OadSetting setting;
    public OnUpdateCheckListener updateCheckListener;
    public OnGetOadVersionListener versionListener;
    /**
     * After a check starts, this holds the external files directory plus vpsdk and a trailing
     * separator. verifyCachedFile creates the directory if it is missing.
     */
    public static String cacheDir = "";

    /**
     * Parses through Float, so decimal text is truncated toward zero: "12.7" gives 12. Null, empty
     * or unparsable text gives 0; unparsable text also prints the stack trace first.
     */
    public static final int parseIntSafe(String string) {
        if (isNonEmpty(string)) {
            try {
                Object nval = Float.valueOf(string);
                return (int) ((Number) nval).floatValue();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return 0;
    }

    public static final boolean isNonEmpty(String string) {
        return string != null && !string.equals("");
    }

    public final void startVersionCheck() {
        File filesDir = this.context.getExternalFilesDir(null);
        cacheDir = filesDir + File.separator + "vpsdk" + File.separator;
        HashMap<String, Object> params = new HashMap<>();
        params.put("type", "android");
        params.put("devicetype", String.valueOf(this.setting.getDeviceNumber()));
        params.put("testVersion", this.setting.getDeviceTestVersion());
        // The network check runs on its own thread, so this method returns before any listener is
        // called.
        new Thread(new OadVersionCheckTask(this, params)).start();
    }

    // Checks the cached file against the expected MD5 and starts the OAD on a match.
    public final boolean verifyCachedFile(String filePath, String expectedMd5) {
        File cacheDirFile = new File(cacheDir);
        // mkdir creates only the last directory level, so the parent directory must already exist.
        if (!cacheDirFile.exists()) {
            cacheDirFile.mkdir();
        }

        boolean localHaveFile = new File(filePath).exists();
        OnUpdateCheckListener listener = this.updateCheckListener;
        boolean verifyFlag = false;

        if (localHaveFile) {
            String callbackMd5 = "";
            byte[] digest;
            try {
                FileInputStream fis = new FileInputStream(filePath);
                MessageDigest algorithm = MessageDigest.getInstance("MD5");

                byte[] buff = new byte[1024];
                int bytesRead = 0;

                // The file is read in 1024-byte chunks until read returns -1 or 0, so a file of
                // any size is hashed with a fixed buffer.
                do {
                    bytesRead = fis.read(buff);
                    if (bytesRead <= 0) break;
                    algorithm.update(buff, 0, bytesRead);
                } while (true);

                fis.close();
                digest = algorithm.digest();
            } catch (Exception e) {
                digest = null;
            }

            if (digest != null) {
                StringBuilder md5StrBuff = new StringBuilder(digest.length * 2);

                for (int i = 0; i < digest.length; i = i + 1) {
                    char[] hexDigits = HexDigits.DIGITS;
                    // The byte is sign-extended, but the masks keep only its two nibbles. For
                    // example, byte -6 gives 15 and 10, so each byte becomes exactly two
                    // characters from HexDigits.DIGITS.
                    int value = digest[i];
                    md5StrBuff.append(hexDigits[(value & 240) >>> 4]);
                    md5StrBuff.append(hexDigits[value & 15]);
                }

                callbackMd5 = md5StrBuff.toString();
            } else {
                callbackMd5 = "";
            }

            // Case is ignored on both sides, so an upper-case expected MD5 still matches.
            verifyFlag = callbackMd5.toLowerCase().equals(expectedMd5.toLowerCase());
            if (verifyFlag) {
                if (listener != null) {
                    post(new CheckSuccessNotifier(this, filePath));
                }
                // The OAD starts on a match even when no listener is set.
                new OadController(context, setting, listener).startOad();
            } else if (listener != null) {
                post(new com.google.android.material.search.u_2(this, 2));
            }
        } else {
            if (listener != null) {
                post(new IndexedRunnable(this, 1));
            }
        }

        // True only for an existing file whose digest matches. The version check task uses this to
        // skip the download.
        return localHaveFile && verifyFlag;
    }

    // Joins the dot-separated parts of a version ("1.2.3" -> 123).
    public static final int parseVersionCode(String version) {
        // Parts are joined without separators: "2.0.15" becomes "2015" and then 2015. Joined text
        // that fails to parse gives 0.
        String[] parts = version.split("\\.");
        String joined = "";

        for (String part : parts) {
            joined = joined + part;
        }

        return parseIntSafe(joined);
    }
}

/*
 * Static helpers with no shared state. One turns a Throwable into a three-element error list of
 * code, message and details. One checks by reflection whether an Android main Looper exists. One
 * hashes text to a lowercase MD5 hex string.
 */
package com.transsion.elrador.watch.trans_connect_watch_connect_plugin;

import android.util.Log;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class PluginUtils {

    public static final List toErrorList(Throwable error) {
        List list;
        // For a FlutterError, its own code and details are passed through with its message.
        if (error instanceof FlutterError) {
            Object code = ((FlutterError) error).getCode();
            list = CollectionsKt.listOf(new Object[]{code, error.getMessage(), ((FlutterError) error).getDetails()});
        } else {
            Object[] values = new Object[3];
            // For other errors, the simple class name such as "IllegalStateException" serves as
            // the code, and toString() serves as the message.
            values[0] = error.getClass().getSimpleName();
            values[1] = error.toString();
            Throwable cause = error.getCause();
            String stackTrace = Log.getStackTraceString(error);
            values[2] = "Cause: " + cause + ", Stacktrace: " + stackTrace;
            list = CollectionsKt.listOf(values);
        }

        return list;
    }

    public static boolean hasMainLooper() {
        try {
            // Reflection lets this run where android.os.Looper is absent, for example on a plain
            // JVM, where it returns false instead of failing to load.
            Class looperClass = Class.forName("android.os.Looper");
            Method getMainLooper = looperClass.getDeclaredMethod("getMainLooper");
            if (getMainLooper.invoke((Object) null) != null) {
                return true;
            }
        } catch (ClassNotFoundException e) {
            return false;
        } catch (NoSuchMethodException e) {
            return false;
        } catch (IllegalAccessException e) {
            return false;
        } catch (InvocationTargetException e) {
            return false;
        }

        // Also reached when getMainLooper() returns null.
        return false;
    }

    public static String md5Hex(String text) {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            // getBytes() uses the platform default charset, so non-ASCII text can hash differently
            // on platforms with different charsets.
            digest.update(text.getBytes());
            byte[] bytes = digest.digest();
            StringBuilder builder = new StringBuilder();
            int length = bytes.length;

            for (int i = 0; i < length; ++i) {
                // Masking with 255 maps a signed byte to 0..255. For example, byte -1 gives "ff",
                // and byte 10 gives "a", which the loop pads to "0a".
                String hex = Integer.toHexString(bytes[i] & 255);

                while (hex.length() < 2) {
                    hex = "0" + hex;
                }

                builder.append(hex);
            }

            return builder.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            // An empty string signals that MD5 was unavailable.
            return "";
        }
    }

}

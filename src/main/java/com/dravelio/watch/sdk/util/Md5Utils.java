/*
 * Streams the file through an MD5 digest in 8 KiB chunks and renders the 16-byte result as
 * lowercase hex.
 */
package com.dravelio.watch.sdk.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 of a file, as the 32 hex digits the watch keeps as a picture's id.
 */
public final class Md5Utils {
    private Md5Utils() {
    }

    public static String getFileMD5(File file) throws IOException {
        MessageDigest digest;
        try {
            digest = MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            // MD5 is an algorithm every Java platform must provide; wrapping keeps the caller's
            // single checked exception type.
            throw new IOException(e);
        }
        try (InputStream in = new FileInputStream(file)) {
            byte[] buffer = new byte[8192];
            int n;
            // read returns -1 at end of file, which stops the loop.
            while ((n = in.read(buffer)) > 0) {
                digest.update(buffer, 0, n);
            }
        }
        StringBuilder hex = new StringBuilder(32);
        for (byte b : digest.digest()) {
            // The 0xff mask keeps a negative byte from sign-extending, and %02x pads, so 0x05
            // prints as 05.
            hex.append(String.format("%02x", b & 0xff));
        }
        return hex.toString();
    }
}

/*
 * Stand-in for the Topstep/FC watch SDK's dial bin writer (not served): the tree names it but
 * holds no bin layout; the layout is this build's own (a real watch would not understand it): the
 * background's pixels as big-endian RGB565 from the start of the file, then one byte for the time
 * position (0 top, 1 bottom). A file too short for them fails as the SDK's writer does, with
 * WriterException code 1.
 */
package com.pritezo.melritec.sdk.v2.utils.dial;

import android.graphics.Bitmap;

import java.io.IOException;
import java.io.RandomAccessFile;

public final class DialWriter {

    public static final class WriterException extends Exception {
        public final int code;

        public WriterException(int code, Throwable cause) {
            super("dial bin write failed: " + code, cause);
            this.code = code;
        }
    }

    public static void write(RandomAccessFile file, Bitmap background, Bitmap preview, DialDrawer.Position position)
            throws IOException, WriterException {
        int w = background.getWidth();
        int h = background.getHeight();
        long needed = (long) w * h * 2 + 1;
        if (file.length() < needed) throw new WriterException(1, new java.io.EOFException());
        byte[] row = new byte[w * 2];
        int[] pixels = new int[w];
        file.seek(0);
        for (int y = 0; y < h; y++) {
            background.getPixels(pixels, 0, w, 0, y, w, 1);
            for (int x = 0; x < w; x++) {
                int c = pixels[x];
                int v = ((c >> 8) & 0xF800) | ((c >> 5) & 0x07E0) | ((c >> 3) & 0x001F);
                row[x * 2] = (byte) (v >> 8);
                row[x * 2 + 1] = (byte) v;
            }
            file.write(row);
        }
        file.write(position == DialDrawer.Position.TOP ? 0 : 1);
    }

    private DialWriter() { }
}

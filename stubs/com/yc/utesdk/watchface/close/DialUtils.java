/*
 * Stand-in for the UTE watch SDK's watch-face byte helpers (not served): byte order conversions of
 * the dial bin's fields (addresses big-endian, the other fields little-endian), RGB565 pixels
 * (stored high byte first), bitmap scaling, and writing a parsed bin back out (header frame, layer
 * frames, a two-byte end mark, then each distinct picture's data, as DialPreviewBuilder reads it).
 * The SDK's pixel compression is not known: encodePixels keeps the pixels as they are, so only
 * uncompressed pixels reach a packed bin. The checksum is a CRC-32 of the packed bytes.
 */
package com.yc.utesdk.watchface.close;

import android.graphics.Bitmap;
import android.graphics.Matrix;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.CRC32;

import log.Logger2;

public class DialUtils {
    private static DialUtils instance;

    public static synchronized DialUtils getInstance() {
        if (instance == null) {
            instance = new DialUtils();
        }
        return instance;
    }

    public static void log(String msg) {
        Logger2.debug(msg);
    }

    /** Reads the bytes as an unsigned little-endian number (first byte lowest). */
    public static int toIntLe(byte[] bytes) {
        int value = 0;
        for (int i = bytes.length - 1; i >= 0; i--) {
            value = (value << 8) | (bytes[i] & 0xff);
        }
        return value;
    }

    /** Reads the bytes as a big-endian number (first byte highest). */
    public static int toIntBe(byte[] bytes) {
        int value = 0;
        for (byte b : bytes) {
            value = (value << 8) | (b & 0xff);
        }
        return value;
    }

    /** The four bytes of value, lowest first. */
    public static byte[] intToBytes(int value) {
        return new byte[]{(byte) value, (byte) (value >> 8), (byte) (value >> 16), (byte) (value >> 24)};
    }

    /** An ARGB colour as RGB565. */
    public static int toRgb565(int color) {
        int r = (color >> 16) & 0xff;
        int g = (color >> 8) & 0xff;
        int b = color & 0xff;
        return ((r >> 3) << 11) | ((g >> 2) << 5) | (b >> 3);
    }

    /** A width x height image from RGB565 pixels stored high byte first. */
    public static Bitmap bytesToBitmap(int width, int height, byte[] data) {
        if (width <= 0 || height <= 0) return null;
        int[] colors = new int[width * height];
        for (int i = 0; i < colors.length && i * 2 + 1 < data.length; i++) {
            int rgb565 = ((data[i * 2] & 0xff) << 8) | (data[i * 2 + 1] & 0xff);
            int r = (rgb565 >> 11) & 0x1f;
            int g = (rgb565 >> 5) & 0x3f;
            int b = rgb565 & 0x1f;
            colors[i] = 0xff000000 | ((r << 3 | r >> 2) << 16) | ((g << 2 | g >> 4) << 8) | (b << 3 | b >> 2);
        }
        return Bitmap.createBitmap(colors, width, height, Bitmap.Config.RGB_565);
    }

    public static Bitmap scaleBitmap(Bitmap bitmap, float scaleX, float scaleY) {
        Matrix matrix = new Matrix();
        matrix.postScale(scaleX, scaleY);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    public static Bitmap resizeBitmap(Bitmap bitmap, float scaleX, float scaleY) {
        return scaleBitmap(bitmap, scaleX, scaleY);
    }

    public static byte[] encodePixels(int width, int height, byte[] pixels) {
        return pixels.clone();
    }

    /** Header frame, layer frames, the end mark, then each distinct picture once, in layer order. */
    public static byte[] buildFileBytes(DialFileData fileData) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(fileData.headerBytes, 0, fileData.headerBytes.length);
        for (DialBlock block : fileData.blocks) {
            out.write(block.data, 0, 24);
        }
        out.write(0);
        out.write(0);
        List<DialPicData> written = new ArrayList<>();
        for (DialPicData pic : fileData.picDataList) {
            boolean seen = false;
            for (DialPicData done : written) {
                if (done == pic) {
                    seen = true;
                    break;
                }
            }
            if (!seen) {
                out.write(pic.data, 0, pic.data.length);
                written.add(pic);
            }
        }
        return out.toByteArray();
    }

    public int checksum(byte[] data) {
        CRC32 crc = new CRC32();
        crc.update(data, 0, data.length);
        return (int) crc.getValue();
    }
}

/*
 * Keeps one shared CompressEngine in CompressEngine.instance, created wherever it is first needed.
 * Initializing CompressorHolder gives the engine a new NativeLib and loads "nativelib";
 * setCallback puts a callback on the engine and on its NativeLib if one is present. compressBitmap
 * reads every pixel into channel arrays, picks a level from the bitmap config and starts a thread
 * running CompressTask. Because the holder replaces the NativeLib, setCallback has to be called
 * after the holder is initialized, or that NativeLib never gets the callback.
 */
package app.bitmap.compress;

import android.graphics.Bitmap;
import android.graphics.Bitmap.Config;

import com.soldenor.api.CompressParam;
import com.soldenor.nativelib.NativeLib;
import com.caltenex.ble.util.BleLog;

import app.compress.CompressCallback;
import app.compress.CompressEngine;

public final class BitmapCompressor {
    /**
     * The static block runs once, on first access to instance.
     */
    public static final class CompressorHolder {
        public static final BitmapCompressor instance;

        static {
            BitmapCompressor compressor = new BitmapCompressor();
            if (CompressEngine.instance == null) {
                CompressEngine.instance = new CompressEngine();
            }
            CompressEngine.instance.nativeLib = new NativeLib();
            System.loadLibrary("nativelib");
            instance = compressor;
        }
    }

    public static void setCallback(CompressCallback compressCallback) {
        if (CompressEngine.instance == null) {
            CompressEngine.instance = new CompressEngine();
        }
        CompressEngine instance = CompressEngine.instance;
        instance.callback = compressCallback;
        NativeLib nativeLib = instance.nativeLib;
        if (nativeLib != null) {
            nativeLib.callback = compressCallback;
        }
    }

    public static void compressBitmap(Bitmap bitmap) {
        int i;
        Config config = bitmap.getConfig();
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        BleLog.i("width: " + width + ", height: " + height);
        // Per-channel planes; RGB_565 channels are reduced to 5/6/5 bits
        byte[] red = new byte[(width * height)];
        byte[] green = new byte[(width * height)];
        byte[] blue = new byte[(width * height)];
        byte[] alpha = new byte[(width * height)];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int pixel = bitmap.getPixel(x, y);
                // Row-major order: in a 10-wide bitmap, pixel (3, 2) goes to index 23.
                int index = (y * width) + x;
                int alphaValue = (pixel >> 24) & 255;
                int redValue = (pixel >> 16) & 255;
                int greenValue = (pixel >> 8) & 255;
                i = pixel & 255;
                // Pixel 0xFF8040C0 gives red 128, green 64 and blue 192; RGB_565 stores 16, 16 and
                // 24, and other configs store the full values.
                if (config == Config.RGB_565) {
                    red[index] = (byte) (redValue >> 3);
                    green[index] = (byte) (greenValue >> 2);
                    blue[index] = (byte) (i >> 3);
                } else {
                    red[index] = (byte) redValue;
                    green[index] = (byte) greenValue;
                    blue[index] = (byte) i;
                }
                alpha[index] = (byte) alphaValue;
            }
        }
        CompressParam compressParam = new CompressParam();
        // ARGB_8888 gives level 1, RGB_565 gives 2, and any other or null config gives 0.
        if (config == Config.ARGB_8888) {
            i = 1;
        } else {
            i = config == Config.RGB_565 ? 2 : 0;
        }
        compressParam.level = i;
        BleLog.i("compress: " + compressParam.level);
        // The thread is started but not joined, so compressBitmap returns at once.
        new Thread(new CompressTask(compressParam)).start();
    }
}

// Stand-in for the Jieli watch SDK's bitmap converter (com.jieli.bmp_convert.BmpConvert), which no
// registry serves. It decodes the picture and writes it as a raw dial bitmap: the bytes 'J' 'L',
// the convert type, the pixel format, width and height (little-endian 16 bit), then the pixels.
package com.jieli.bmp_convert;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import java.io.BufferedOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class BmpConvert {
    private boolean released;

    public void bitmapConvert(int type, String inFilePath, String outFilePath, OnConvertListener listener) {
        bitmapConvert(type, inFilePath, outFilePath, new ConvertParam(), listener);
    }

    public void bitmapConvert(int type, String inFilePath, String outFilePath, ConvertParam param,
            OnConvertListener listener) {
        listener.onStart(inFilePath);
        boolean ok = !released && convert(type, inFilePath, outFilePath, param == null ? 0 : param.format);
        listener.onStop(ok, ok ? outFilePath : null);
    }

    public void release() {
        released = true;
    }

    private static boolean convert(int type, String in, String out, int format) {
        Bitmap bitmap = in == null ? null : BitmapFactory.decodeFile(in);
        if (bitmap == null || out == null) {
            return false;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int pixelFormat = format == 1 ? (bitmap.hasAlpha() ? 3 : 0) : format;
        try (OutputStream os = new BufferedOutputStream(new FileOutputStream(out))) {
            os.write('J');
            os.write('L');
            os.write(type);
            os.write(pixelFormat);
            os.write(width & 0xff);
            os.write((width >> 8) & 0xff);
            os.write(height & 0xff);
            os.write((height >> 8) & 0xff);
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    int c = bitmap.getPixel(x, y);
                    int r = (c >> 16) & 0xff, g = (c >> 8) & 0xff, b = c & 0xff;
                    if (pixelFormat == 2) {
                        int v = ((r >> 3) << 11) | ((g >> 2) << 5) | (b >> 3);
                        os.write(v & 0xff);
                        os.write((v >> 8) & 0xff);
                    } else {
                        if (pixelFormat == 3) {
                            os.write((c >>> 24) & 0xff);
                        }
                        os.write(r);
                        os.write(g);
                        os.write(b);
                    }
                }
            }
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}

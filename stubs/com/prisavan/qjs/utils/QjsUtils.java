/*
 * Stand-in for the prisavan JS watch-face SDK's file helpers (not in the tree): the face's work
 * folder under the cache (qjs_temp/dyn/dynamic_app/<face name>), its scripts, and its zip. The
 * SDK's image encoder (pictures to the watch's .bin/.agif images) is not in the tree and its
 * format is not known here: exportBin refuses, so a face is never packed with made-up images (the
 * face's make() stops there and its sync ends on the caller's failure path).
 */
package com.prisavan.qjs.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class QjsUtils {
    private static final String WORK_DIR = "qjs_temp" + "/dyn/dynamic_app";

    /** Deletes what the folder holds; the folder itself stays. */
    public static void clearDirectory(File dir) {
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                clearDirectory(file);
            }
            file.delete();
        }
    }

    public static void createQjsTmpDir(String name, Context context) {
        projectDir(name, context).mkdirs();
    }

    public static void exportBin(Bitmap bitmap, int color, boolean alpha, boolean rotate, String fileName,
                                 String name, Context context) {
        throw new IllegalStateException("watch-face image encoder not available: " + fileName);
    }

    public static void exportBin(byte[] data, int color, boolean alpha, boolean rotate, String fileName,
                                 String name, Context context) {
        throw new IllegalStateException("watch-face image encoder not available: " + fileName);
    }

    public static byte[] convertFileToByteArray(String path) throws IOException {
        return Files.readAllBytes(new File(path).toPath());
    }

    /** The picture with every visible pixel in the given RGB colour, its alpha kept. */
    public static Bitmap changeBitmapColor(Bitmap bitmap, int color) {
        Bitmap result = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        ColorMatrix matrix = new ColorMatrix(new float[]{
                0, 0, 0, 0, (color >> 16) & 0xff,
                0, 0, 0, 0, (color >> 8) & 0xff,
                0, 0, 0, 0, color & 0xff,
                0, 0, 0, 1, 0});
        Paint paint = new Paint();
        paint.setColorFilter(new ColorMatrixColorFilter(matrix));
        new Canvas(result).drawBitmap(bitmap, 0, 0, paint);
        return result;
    }

    public static void writeMainJS(String js, boolean isAod, String name, Context context) {
        File file = new File(projectDir(name, context), isAod ? "aod/main.js" : "main.js");
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            out.write(js.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException("cannot write " + file, e);
        }
    }

    /** Zips the face's folder to qjs_temp/<name>.zip; null when that fails. */
    public static String packageQjs(String name, Context context) {
        File dir = projectDir(name, context);
        File zip = new File(new File(context.getCacheDir(), "qjs_temp"), name + ".zip");
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
            addToZip(out, dir, "");
            return zip.getAbsolutePath();
        } catch (IOException e) {
            zip.delete();
            return null;
        }
    }

    private static void addToZip(ZipOutputStream out, File dir, String prefix) throws IOException {
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                addToZip(out, file, prefix + file.getName() + "/");
                continue;
            }
            out.putNextEntry(new ZipEntry(prefix + file.getName()));
            try (InputStream in = new FileInputStream(file)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) > 0) {
                    out.write(buffer, 0, n);
                }
            }
            out.closeEntry();
        }
    }

    private static File projectDir(String name, Context context) {
        return new File(new File(context.getCacheDir(), WORK_DIR), name);
    }
}

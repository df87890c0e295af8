/*
 * Stand-in for the UTE watch SDK's custom watch-face store (not served). It holds the state of the
 * watch face being made (shape, resource folder, text colour, background, the packed bytes waiting
 * to be sent, the preview size, the order of the dial's parts) and reads the watch face's template
 * from its resource folder: "dial.bin" (the dial bin the watch shows), "preview.png" (the default
 * picture) and "background.png". The folder is a directory on disk when one of that name exists,
 * else a folder of the app's assets (the SDK ships its templates as assets, e.g.
 * "DialCustom/dial_1006_circle_360x360"). A missing file is an IOException, as in the SDK.
 */
package com.yc.utesdk.watchface.close;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.yc.utesdk.utils.open.PreferenceHelper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public class WatchFaceDataManager {
    private static WatchFaceDataManager instance;

    public Bitmap background;
    public int dialType;
    public String folderDial = "";
    public int watchFaceShape = 2;
    public boolean isMyFontColorChange;
    public List<?> dialOrderList;
    public byte[] pendingData = new byte[0];
    public PreviewScaleInfo previewScaleInfo;

    public static synchronized WatchFaceDataManager getInstance() {
        if (instance == null) {
            instance = new WatchFaceDataManager();
        }
        return instance;
    }

    /** Whether the text names something (not null, not empty). */
    public boolean isAvailable(String value) {
        return value != null && !value.isEmpty();
    }

    /** The template dial bin of the current folder. */
    public byte[] buildDialBytes(Bitmap background, int dialType, boolean compress) throws IOException {
        this.background = background;
        this.dialType = dialType;
        try (InputStream in = open("dial.bin")) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        }
    }

    public Bitmap loadDefaultBitmap() throws IOException {
        try (InputStream in = open("preview.png")) {
            return BitmapFactory.decodeStream(in);
        }
    }

    public Bitmap loadBackgroundBitmap() throws IOException {
        try (InputStream in = open("background.png")) {
            return BitmapFactory.decodeStream(in);
        }
    }

    private InputStream open(String name) throws IOException {
        File dir = new File(folderDial);
        if (dir.isDirectory()) {
            return new FileInputStream(new File(dir, name));
        }
        Context context = PreferenceHelper.getInstance().context;
        if (context == null) {
            throw new IOException("no context for the watch-face assets");
        }
        return context.getAssets().open(folderDial + "/" + name);
    }
}

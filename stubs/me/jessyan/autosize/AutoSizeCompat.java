// Stand-in for AndroidAutoSize's AutoSizeCompat (JitPack only): sets the resources' density so
// that the screen's width (or height) spans the given design size in dp.
package me.jessyan.autosize;

import android.content.res.Resources;
import android.util.DisplayMetrics;

public final class AutoSizeCompat {
    private AutoSizeCompat() {
    }

    public static void autoConvertDensity(Resources resources, float sizeInDp, boolean isBaseOnWidth) {
        AutoSizeConfig config = AutoSizeConfig.getInstance();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        if (config.initDensity == -1) {
            config.initDensity = metrics.density;
            config.initScaledDensity = metrics.scaledDensity;
        }
        int screen = isBaseOnWidth ? config.screenWidth : config.screenHeight;
        if (screen == 0) {
            screen = isBaseOnWidth ? metrics.widthPixels : metrics.heightPixels;
        }
        float targetDensity = screen / sizeInDp;
        metrics.density = targetDensity;
        metrics.densityDpi = (int) (targetDensity * 160);
        metrics.scaledDensity = targetDensity * (config.initScaledDensity / config.initDensity);
    }
}

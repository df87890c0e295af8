/*
 * Static helpers around Drawable. setTint forwards to the API 21 wrapper, and unwrap strips one
 * WrappedDrawable layer. Each method of the nested classes forwards straight to the same-named
 * Drawable method, grouped by the API level that RequiresApi gives the class.
 */
package app.drawable.compat;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.RequiresApi;
import androidx.annotation.ColorInt;
import annotations4.MethodClassAnnotation;
import androidx.annotation.NonNull;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public final class DrawableCompat {
    /**
     * No SDK version check is made here; the call goes to DrawableApi21 on every platform.
     */
    public static void setTint(@NonNull Drawable drawable, @ColorInt int color) {
        DrawableApi21.setTint(drawable, color);
    }

    /**
     * Only one layer is removed, so an inner drawable that is itself a WrappedDrawable is returned
     * as it is. The cast to T is unchecked, so a wrong T fails with ClassCastException where the
     * result is assigned.
     */
    public static <T extends Drawable> T unwrap(@NonNull Drawable drawable) {
        if (drawable instanceof WrappedDrawable) {
            return (T) ((WrappedDrawable) drawable).getWrappedDrawable();
        }
        return (T) drawable;
    }

    /**
     * Layout-direction getter and setter, which Drawable offers from API 17.
     */
    @RequiresApi(17)
    public static final class DrawableApi17 {
        @MethodClassAnnotation
        public static int getLayoutDirection(Drawable drawable) {
            return drawable.getLayoutDirection();
        }

        @MethodClassAnnotation
        public static boolean setLayoutDirection(Drawable drawable, int value) {
            return drawable.setLayoutDirection(value);
        }
    }

    /**
     * Theme, color filter, inflation, hotspot and tint calls, each a one-line forward to Drawable.
     */
    @RequiresApi(21)
    public static final class DrawableApi21 {
        @MethodClassAnnotation
        public static void applyTheme(Drawable drawable, Resources.Theme t) {
            drawable.applyTheme(t);
        }

        @MethodClassAnnotation
        public static boolean canApplyTheme(Drawable drawable) {
            return drawable.canApplyTheme();
        }

        @MethodClassAnnotation
        public static ColorFilter getColorFilter(Drawable drawable) {
            return drawable.getColorFilter();
        }

        @MethodClassAnnotation
        public static void inflate(Drawable drawable, Resources r, XmlPullParser parser, AttributeSet attrs, Resources.Theme t) throws XmlPullParserException, IOException {
            drawable.inflate(r, parser, attrs, t);
        }

        @MethodClassAnnotation
        public static void setHotspot(Drawable drawable, float x, float y) {
            drawable.setHotspot(x, y);
        }

        @MethodClassAnnotation
        public static void setHotspotBounds(Drawable drawable, int left, int top, int right, int bottom) {
            drawable.setHotspotBounds(left, top, right, bottom);
        }

        /**
         * Target of DrawableCompat.setTint.
         */
        @MethodClassAnnotation
        public static void setTint(Drawable drawable, int tint) {
            drawable.setTint(tint);
        }

        @MethodClassAnnotation
        public static void setTintList(Drawable drawable, ColorStateList tint) {
            drawable.setTintList(tint);
        }

        @MethodClassAnnotation
        public static void setTintMode(Drawable drawable, PorterDuff.Mode tintMode) {
            drawable.setTintMode(tintMode);
        }
    }
}

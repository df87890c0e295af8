/*
 * Holds the data for one swipe-menu entry (icon, background, sizes, colour, alpha, position and
 * accessibility text) and exposes it through getters. Icons are rendered once per drawable
 * resource by the static loadBitmap into a map that every item shares, and getImage reads that map
 * by the item's resId, so loadBitmap must run for that id first. The image field alone decides
 * whether the item is text or image, and that choice picks the width returned. The context field
 * must be set before the setters that resolve resources.
 */
package com.transsion.widgetslib.view.swipmenu;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import androidx.annotation.ColorRes;

import com.transsion.widgetslib.R;

import java.util.HashMap;

public final class SwipeMenuItem {
    public Context context;
    public Bitmap image;
    public ColorDrawable background;
    public int resId;
    public int textWidth;
    public int imageWidth;
    public int textSize;
    public int style;
    /**
     * Stays -1 until a caller assigns a height, and getHeight returns it unchanged.
     */
    public int height = -1;
    public int titleColor;
    public int iconAlpha;
    public int position;
    public String contentDescription;
    /**
     * Keyed by drawable resource id and shared by all items; nothing here removes entries.
     */
    public static final HashMap<Integer, Bitmap> bitmapCache = new HashMap<>();

    // Renders the drawable into a bitmap and caches it by resource id.
    public static Bitmap loadBitmap(int resId , Context context) {
        Drawable drawable = context.getDrawable(resId);
        // Sized from the drawable's intrinsic dimensions; createBitmap throws if either is zero or
        // negative.
        Bitmap bitmap = Bitmap.createBitmap(
                drawable.getIntrinsicWidth(),
                drawable.getIntrinsicHeight(),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        // A repeated call for the same id replaces the earlier entry.
        bitmapCache.put(resId, bitmap);
        return bitmap;
    }

    public Drawable getBackground() {
        return background;
    }

    public Drawable getCircleBackground() {
        return null;
    }

    public String getContentDescription() {
        return contentDescription;
    }

    public int getHeight() {
        return height;
    }

    public int getIconAlpha() {
        return iconAlpha;
    }

    public Bitmap getImage() {
        // The lookup uses resId, not the image field, so an id never passed to loadBitmap yields
        // null.
        if(bitmapCache != null && !bitmapCache.isEmpty()) {
            return bitmapCache.get(resId);
        }else{
            return null;
        }
    }

    public int getPosition() {
        return position;
    }

    public int getResId() {
        return resId;
    }

    public String getText() {
        return null;
    }

    public int getTextAppearance() {
        return 0;
    }

    public int getTextSize() {
        return textSize;
    }

    public Typeface getTextTypeface() {
        return null;
    }

    public int getTitleColor() {
        return titleColor;
    }

    // 0 for a text item, 1 for an image item
    public int getType() {
        return (image == null) ? 0 : 1;
    }

    public int getWeight() {
        return 0;
    }

    public int getWidth() {
        // Type 0 (image null) uses textWidth, otherwise imageWidth as set by setIsHios.
        return getType() == 0 ? textWidth : imageWidth;
    }

    public void setContentDescription(String contentDescription) {
        this.contentDescription = contentDescription;
    }

    public void setIconColorResForAlpha(@ColorRes int iconColor) {
        // Only the alpha byte is kept, so a colour of 0x80FFFFFF gives 128.
        int alpha = Color.alpha(context.getColor(iconColor));
        this.iconAlpha = alpha;
    }

    public void setIsHios(boolean isHios) {
        this.imageWidth = context.getResources().getDimensionPixelSize(isHios
                ? R.dimen.os_dimen_sm_icon_item_width_hios
                : R.dimen.os_dimen_sm_icon_item_width_xos);
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }
}

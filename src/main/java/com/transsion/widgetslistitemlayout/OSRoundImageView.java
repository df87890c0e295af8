package com.transsion.widgetslistitemlayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;

import androidx.appcompat.widget.AppCompatImageView;

import java.util.Arrays;

public class OSRoundImageView extends AppCompatImageView {
    /** x and y radius of each corner, as Path.addRoundRect takes them. */
    private final float[] mRadii = new float[8];
    private final Path mClipPath = new Path();

    @Override
    public final void draw(final Canvas canvas) {
        // The whole view, background included, is clipped to its bounds with rounded corners.
        mClipPath.reset();
        mClipPath.addRoundRect(0, 0, getWidth(), getHeight(), mRadii, Path.Direction.CW);
        canvas.save();
        canvas.clipPath(mClipPath);
        super.draw(canvas);
        canvas.restore();
    }


    protected OSRoundImageView(Context context){
        super(context);
    }

    /**
     * Negative radii are ignored without invalidating; zero is accepted.
     */
    public void setRadius(final float radius) {
        if (radius < 0.0f) {
            return;
        }
        Arrays.fill(mRadii, radius);
        invalidate();
    }
}

package com.transsion.widgetslistitemlayout;

import android.graphics.Canvas;

import androidx.appcompat.widget.AppCompatImageView;

import java.util.Arrays;

public class OSRoundImageView extends AppCompatImageView {

    @Override
    public final void draw(final Canvas canvas) {
        throw null;
    }


    protected OSRoundImageView(){
        super(null);
    }

    /**
     * Negative radii are ignored without invalidating; zero is accepted.
     */
    public void setRadius(final float radius) {
        if (radius < 0.0f) {
            return;
        }
        Arrays.fill((float[]) null, radius);
        invalidate();
    }
}

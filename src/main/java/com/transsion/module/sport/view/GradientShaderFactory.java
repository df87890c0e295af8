/*
 * Builds a horizontal three-stop gradient for a ShapeDrawable that fades one color resource from
 * opaque to transparent. resize runs whenever the drawable gets new bounds and reads the color
 * through the fragment at that moment. The fragment must therefore be attached, or requireContext
 * throws.
 */
package com.transsion.module.sport.view;

import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.drawable.ShapeDrawable;

import com.transsion.module.sport.R;

import androidx.annotation.NonNull;

public final class GradientShaderFactory extends ShapeDrawable.ShaderFactory {

    public final boolean reversed;

    public final SportFragment fragment;

    public GradientShaderFactory(boolean reversed, SportFragment fragment) {
        this.reversed = reversed;
        this.fragment = fragment;
    }

    @Override
    public @NonNull Shader resize(int width, int height) {
        int[] colors = new int[3];
        for (int colorIndex = 0; colorIndex < 3; colorIndex++) {
            // Stop 0 uses the color as defined. Stop 1 keeps its RGB with alpha 0xE1, and stop 2
            // keeps its RGB with alpha 0. For example, 0xFF123456 gives 0xE1123456 and 0x00123456.
            colors[colorIndex] = colorIndex == 0
                    ? fragment.requireContext().getColor(R.color.sport_color_FBFBFB_111)
                    : (colorIndex == 1
                    ? fragment.requireContext().getColor(R.color.sport_color_FBFBFB_111) & 0xffffff | 0xe1000000
                    : fragment.requireContext().getColor(R.color.sport_color_FBFBFB_111) & 0xffffff
            );
        }

        float[] positions = new float[3];
        for (int posIndex = 0; posIndex < 3; posIndex++) {
            positions[posIndex] = posIndex == 0
                    ? 0.0f
                    : (posIndex == 1 ? 0.5f : 1.0f);
        }

        float halfHeight = height / 2.0f;
        // The gradient runs along the vertical midline. By default it goes from the right edge to
        // the left, so the opaque end sits on the right; reversed flips that.
        float originX = (reversed ? 0 : width);
        float targetX = (reversed ? width : 0);

        return new LinearGradient(
                originX,
                halfHeight,
                targetX,
                halfHeight,
                colors,
                positions,
                Shader.TileMode.CLAMP
        );
    }
}

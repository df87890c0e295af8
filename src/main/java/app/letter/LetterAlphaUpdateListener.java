/*
 * Maps each animated value onto the letter bubble's alpha and scale, then redraws the layout, so
 * the bubble grows and appears as the value rises.
 */
package app.letter;

import android.animation.ValueAnimator;

import com.transsion.widgetslib.view.letter.LetterSelectorLayout;

public final class LetterAlphaUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final LetterSelectorLayout layout;

    public LetterAlphaUpdateListener(LetterSelectorLayout letterSelectorLayout) {
        this.layout = letterSelectorLayout;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        float f = (Float) valueAnimator.getAnimatedValue();
        // With values 0 to 200 the bubble goes from alpha 0 and scale 0.6 to alpha 255 and scale
        // about 1.0. For example, 100 gives alpha 127 (127.5 truncated) and scale 0.8.
        this.layout.bubbleAlpha = (int) (((f / 200.0f) * 255.0f) + 0.0f);
        this.layout.bubbleScale = ((f / 200.0f) * 0.39999998f) + 0.6f;
        this.layout.invalidate();
    }
}

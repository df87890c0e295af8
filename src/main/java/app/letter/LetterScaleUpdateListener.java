/*
 * Shrinks the bubble as the animated value rises and redraws it. Scale is 1 - value/200 * 0.4, so
 * 0 gives 1.0, 100 gives 0.8 and 200 gives about 0.6.
 */
package app.letter;

import android.animation.ValueAnimator;

import com.transsion.widgetslib.view.letter.LetterSelectorLayout;

public final class LetterScaleUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final LetterSelectorLayout layout;

    public LetterScaleUpdateListener(LetterSelectorLayout letterSelectorLayout) {
        this.layout = letterSelectorLayout;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        this.layout.bubbleScale = 1.0f - (((Float) valueAnimator.getAnimatedValue()).floatValue() / 200.0f) * 0.39999998f;
        this.layout.invalidate();
    }
}

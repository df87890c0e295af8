/*
 * Fades the letter bubble by turning each animated value into its alpha, falling linearly as the
 * value rises: 0 gives 255, 50 gives 127 after truncating 127.5, and 100 gives 0.
 */
package app.letter;

import android.animation.ValueAnimator;

import com.transsion.widgetslib.view.letter.LetterSelectorLayout;

public final class LetterFadeUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final LetterSelectorLayout layout;

    public LetterFadeUpdateListener(LetterSelectorLayout letterSelectorLayout) {
        this.layout = letterSelectorLayout;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        this.layout.bubbleAlpha = (int) (255.0f - ((Float) valueAnimator.getAnimatedValue()).floatValue() / 100.0f * 255.0f);
    }
}

/*
 * Clears the bubble when the show animation stops: both a cancel and a normal end set its scale to
 * 0 and mark the layout idle, and a normal end also redraws.
 */
package app.letter;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.transsion.widgetslib.view.letter.LetterSelectorLayout;

public final class LetterShowAnimatorListener extends AnimatorListenerAdapter {

    public final LetterSelectorLayout layout;

    public LetterShowAnimatorListener(LetterSelectorLayout letterSelectorLayout) {
        this.layout = letterSelectorLayout;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationCancel(Animator animator) {
        this.layout.bubbleScale = 0.0f;
        this.layout.animating = false;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        // Unlike the hide listener, neither path sets animationCancelled or posts another round.
        this.layout.bubbleScale = 0.0f;
        this.layout.animating = false;
        this.layout.invalidate();
    }
}

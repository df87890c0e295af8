/*
 * Ends or stops one round of the bubble animation. A cancel clears the bubble and marks the layout
 * cancelled. A normal end resets the bubble and posts the layout's animation runnable again after
 * its delay.
 */
package app.letter;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.transsion.widgetslib.view.letter.LetterSelectorLayout;

public final class LetterHideAnimatorListener extends AnimatorListenerAdapter {

    public final LetterSelectorLayout layout;

    public LetterHideAnimatorListener(LetterSelectorLayout letterSelectorLayout) {
        this.layout = letterSelectorLayout;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationCancel(Animator animator) {
        this.layout.bubbleScale = 0.0f;
        this.layout.animating = false;
        // Android also calls onAnimationEnd after a cancel; this flag makes that call skip
        // rescheduling.
        this.layout.animationCancelled = true;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        // Schedule the next round only when nothing else is still running
        if (!this.layout.animationCancelled && this.layout.animating && this.layout.scaleAnimator != null && !this.layout.scaleAnimator.isRunning() && this.layout.alphaAnimator != null && !this.layout.alphaAnimator.isRunning()) {
            this.layout.resetBubble();
            // A view with no handler gets nothing posted, and animating is read again after
            // resetBubble.
            if (this.layout.getHandler() == null || !this.layout.animating) {
                return;
            }
            this.layout.getHandler().postDelayed(this.layout.animationRunnable, this.layout.animationDelay);
        }
    }
}

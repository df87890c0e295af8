/*
 * Runnable that starts the scale and alpha animators together, but only when the scale animator
 * exists and is not already running, so a repeated run does not restart it mid-way.
 */
package app.letter;

import com.transsion.widgetslib.view.letter.LetterSelectorLayout;

public final class LetterAnimatorStarter implements Runnable {

    public final LetterSelectorLayout layout;

    public LetterAnimatorStarter(LetterSelectorLayout letterSelectorLayout) {
        this.layout = letterSelectorLayout;
    }

    @Override // java.lang.Runnable
    public final void run() {
        if (this.layout.scaleAnimator != null && !this.layout.scaleAnimator.isRunning()) {
            this.layout.scaleAnimator.start();
            this.layout.alphaAnimator.start();
        }
    }
}

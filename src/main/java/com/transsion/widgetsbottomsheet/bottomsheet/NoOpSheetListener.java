/*
 * Animation-end callback that does nothing when the fade animation finishes.
 */
package com.transsion.widgetsbottomsheet.bottomsheet;

import app.animation2.PageFadeAnimator;

public final class NoOpSheetListener implements PageFadeAnimator.AnimationEndCallback {
    @Override
    public final void onAnimationFinished() {
    }
}

/*
 * Fixes the path interpolator's control points at (0.2, 0) and (0.1, 1).
 */
package app.animation;

import android.view.animation.PathInterpolator;

public final class StandardEaseInterpolator extends PathInterpolator {

    public StandardEaseInterpolator() {
        super(0.2f, 0.0f, 0.1f, 1.0f);
    }
}

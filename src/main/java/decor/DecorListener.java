package decor;

import android.view.View;

/**
 * Moves the decorated view's content by the over-scroll offset, so it follows the finger past an
 * edge and settles back at 0.
 */
public final class DecorListener {
    public final View view;
    public final Class<?> targetClass;

    public DecorListener(View view, Class<?> targetClass) {
        this.view = view;
        this.targetClass = targetClass;
    }

    public void onOffset(float offset) {
        if (targetClass == null || targetClass.isInstance(view)) {
            view.setTranslationY(offset);
        }
    }
}

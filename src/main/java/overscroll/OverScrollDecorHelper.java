package overscroll;

import android.view.View;
import android.widget.ScrollView;

/**
 * Whether the over-scroll bounce is put on scroll views, and which views take it.
 */
public final class OverScrollDecorHelper {
    public static boolean enabled = true;
    public static Class<?> targetClass = ScrollView.class;

    public static boolean canDecorate(View view, Class<?> target) {
        return view != null && target != null && target.isInstance(view);
    }
}

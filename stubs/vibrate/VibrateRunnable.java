// Stand-in for the haptic tick of the maker's widgets library (vibrate.VibrateRunnable, not served
// by any registry): posted by a view, it performs that view's haptic feedback of the given
// HapticFeedbackConstants type.
package vibrate;

import android.view.View;

import java.lang.ref.WeakReference;

public class VibrateRunnable implements Runnable {
    private final WeakReference<View> view;
    private final int feedbackType;

    public VibrateRunnable(View view, int feedbackType) {
        this.view = new WeakReference<>(view);
        this.feedbackType = feedbackType;
    }

    @Override
    public void run() {
        View v = view.get();
        if (v != null) {
            v.performHapticFeedback(feedbackType);
        }
    }
}

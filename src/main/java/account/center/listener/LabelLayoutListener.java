package account.center.listener;

import android.view.View;
import android.view.ViewTreeObserver;

import com.transsion.xuanniao.account.center.view.EditAddressActivity;

/**
 * Once the blank space under the form is laid out, scrolls the form to its end so the label row
 * and the label popup below it are in view; it runs once.
 */
public final class LabelLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final EditAddressActivity activity;

    public LabelLayoutListener(EditAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGlobalLayout() {
        activity.scrollView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        activity.scrollView.fullScroll(View.FOCUS_DOWN);
    }
}

package listener;

import android.view.View;

import com.sybenex.widgetlib.TwoButtonView;

/**
 * The data-binding listener of a TwoButtonView's top button: a tap goes to the binding's
 * onClick, under listener slot 2 (slot 1 is the binding's ItemClickListener).
 */
public final class TopButtonClickHandler implements TwoButtonView.OnSecondClickListener {
    final TopButtonCallback mListener;

    public TopButtonClickHandler(TopButtonCallback listener) {
        mListener = listener;
    }

    @Override
    public void onClick(View view) {
        mListener.onClick(2, view);
    }

    public interface TopButtonCallback {
        void onClick(int sourceId, View view);
    }
}

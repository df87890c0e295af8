package callback;

import android.widget.CompoundButton;

/**
 * The data-binding checked-change listener of the device module's layouts: it passes each change
 * on to the binding with the id of the view's listener slot.
 */
public final class CheckChangeListener implements CompoundButton.OnCheckedChangeListener {
    final CheckedCallback mListener;
    final int mSourceId;

    public CheckChangeListener(CheckedCallback listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onCheckedChanged(CompoundButton callbackArg_0, boolean callbackArg_1) {
        mListener.onCheckedChanged(mSourceId, callbackArg_0, callbackArg_1);
    }

    public interface CheckedCallback {
        void onCheckedChanged(int sourceId, CompoundButton callbackArg_0, boolean callbackArg_1);
    }
}

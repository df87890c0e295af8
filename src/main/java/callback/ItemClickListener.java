package callback;

import android.view.View;

/**
 * The data-binding click listener of the device module's layouts: it passes each click on to the
 * binding with the id of the view's listener slot, so one binding tells its views apart.
 */
public final class ItemClickListener implements View.OnClickListener {
    final ClickCallback mListener;
    final int mSourceId;

    public ItemClickListener(ClickCallback listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View callbackArg_0) {
        mListener.onClick(mSourceId, callbackArg_0);
    }

    public interface ClickCallback {
        void onClick(int sourceId, View callbackArg_0);
    }
}

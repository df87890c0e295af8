package account.center.listener;

import com.transsion.xuanniao.account.center.view.EditAddressActivity;

/**
 * Opens the address label popup under the label row, unless the screen is closing.
 */
public final class LabelPopupRunnable implements Runnable {
    public final EditAddressActivity activity;

    public LabelPopupRunnable(EditAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (activity.isFinishing() || activity.labelPopup == null) {
            return;
        }
        activity.labelPopup.showAsDropDown(activity.labelLayout);
    }
}

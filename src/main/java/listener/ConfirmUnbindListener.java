/*
 * Forwards the third-party type fixed at construction to the screen's bind state when the dialog's
 * button is pressed. The button index is not looked at.
 */
package listener;

import android.content.DialogInterface;

import com.transsion.xuanniao.account.bind.third.view.TripartiteListActivity;

/**
 * "Unbind" in the unbind dialog: unbinds the third-party type from the account.
 */
public final class ConfirmUnbindListener implements DialogInterface.OnClickListener {
    public final TripartiteListActivity activity;
    public final int thirdType;

    public ConfirmUnbindListener(TripartiteListActivity activity, int thirdType) {
        this.activity = activity;
        this.thirdType = thirdType;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The activity's bind state does the unbinding; this listener only passes on the type it
        // was built with.
        activity.bindState.unbindThird(thirdType);
    }
}

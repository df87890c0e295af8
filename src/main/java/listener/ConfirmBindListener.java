package listener;

import android.content.DialogInterface;

import com.transsion.xuanniao.account.bind.third.view.TripartiteListActivity;

/**
 * "Open" in the bind-authorization dialog: asks the server for a bind token for the third-party
 * type; the screen then opens the bind page with it (onTokenReady).
 */
public final class ConfirmBindListener implements DialogInterface.OnClickListener {
    public final TripartiteListActivity activity;
    public final int thirdType;

    public ConfirmBindListener(TripartiteListActivity activity, int thirdType) {
        this.activity = activity;
        this.thirdType = thirdType;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.bindState.requestToken(thirdType);
    }
}

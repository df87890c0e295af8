package listener;

import android.content.DialogInterface;

import com.transsion.xuanniao.account.center.view.UserCenterActivity;

/**
 * "Not now" in the no-password tip of the user center: closes the tip and leaves nothing pending.
 */
public final class SkipPasswordClickListener implements DialogInterface.OnClickListener {
    public final UserCenterActivity activity;

    public SkipPasswordClickListener(UserCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.pendingSecurityAction = UserCenterActivity.NONE_STATE;
        dialog.dismiss();
    }
}

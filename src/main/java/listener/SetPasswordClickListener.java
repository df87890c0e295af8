package listener;

import android.content.DialogInterface;
import android.content.Intent;

import com.transsion.xuanniao.account.center.view.UserCenterActivity;
import com.transsion.xuanniao.account.pwd.view.SetPwdActivity;

/**
 * "Set password" in the no-password tip of the user center: opens the set-password screen and, once
 * a password is set, goes on to the safe center (pending action 2).
 */
public final class SetPasswordClickListener implements DialogInterface.OnClickListener {
    public final UserCenterActivity activity;

    public SetPasswordClickListener(UserCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.pendingSecurityAction = 2;
        Intent intent = new Intent(activity, SetPwdActivity.class);
        intent.putExtra("setPwdType", 0);
        activity.startActivityForResult(intent, activity.requestSetPassword);
    }
}

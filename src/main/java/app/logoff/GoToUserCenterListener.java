/*
 * Click handler that sends the user from the logoff-success screen to the user center activity.
 */
package app.logoff;

import android.content.Intent;
import android.view.View;

import com.transsion.xuanniao.account.center.view.UserCenterActivity;
import com.transsion.xuanniao.account.logoff.view.LogoffSuccessActivity;

public final class GoToUserCenterListener implements View.OnClickListener {

    public final LogoffSuccessActivity activity;

    public GoToUserCenterListener(LogoffSuccessActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int i = LogoffSuccessActivity.NO_VALUE;
        LogoffSuccessActivity activity = this.activity;
        Intent intent = new Intent(activity, UserCenterActivity.class);
        // The value is Intent.FLAG_ACTIVITY_CLEAR_TOP, so if a user center activity already sits
        // in the task, the activities above it are finished instead of another copy being stacked
        // on top.
        intent.setFlags(67108864);
        activity.startActivity(intent);
    }
}

/*
 * Counts down in one-second ticks for LogoffActivity, writing the remaining seconds into its
 * logoff button and its millisUntilFinished field. When time runs out it shows the next label,
 * re-enables the button and zeroes the field.
 */
package logoff.ui;

import android.os.CountDownTimer;

import com.transsion.xuanniao.account.R;
import com.transsion.xuanniao.account.logoff.view.LogoffActivity;

import java.util.Locale;

public final class LogoffCountdownTimer extends CountDownTimer {
    public final LogoffActivity activity;

    public LogoffCountdownTimer(LogoffActivity activity,long millisInFuture){
        super(millisInFuture,1000);
        this.activity=activity;
    }

    @Override
    public void onFinish() {
        String text=String.format(Locale.getDefault(), activity.getString(R.string.xn_next));
        activity.logoffButton.setText(text);
        activity.logoffButton.setEnabled(true);
        activity.millisUntilFinished=0;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division drops the fraction, so 4999 ms remaining shows as 4.
        String text=String.format(Locale.getDefault(), activity.getString(R.string.xn_logout_next), (millisUntilFinished / 1000));
        activity.logoffButton.setText(text);
        activity.millisUntilFinished =millisUntilFinished;
    }
}
